// Stand-in for Play Billing's Purchase: a purchase as the purchases listener gets it.
package com.android.billingclient.api;

public class Purchase extends PurchaseHistoryRecord {
    public Purchase(String purchaseToken) {
        super(purchaseToken);
    }
}
