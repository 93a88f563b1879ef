// Stand-in for Play Billing's BillingClient: the client API the app calls; h.b.a.a.d_2 does the work.
package com.android.billingclient.api;

import android.content.Context;

import h.b.a.a.d_2;

public abstract class BillingClient implements h.b.a.a.c {
    public static final class SkuType {
        public static final String SUBS = "subs";
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pending;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pending = true;
            return this;
        }

        /**
         * This stub builds without a listener and without enablePendingPurchases, unlike Play
         * Billing, whose build() throws in those cases.
         */
        public BillingClient build() {
            return new d_2(context, listener, pending);
        }
    }
}
