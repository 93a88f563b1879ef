// Stand-in for Play Billing's PurchaseHistoryRecord: a purchase known by its token; acknowledged is set by the client.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String purchaseToken;
    public boolean acknowledged;

    public PurchaseHistoryRecord(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
