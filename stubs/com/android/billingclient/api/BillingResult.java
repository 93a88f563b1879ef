// Stand-in for Play Billing's BillingResult: response code a and debug message b (built as h.b.a.a.g_2).
package com.android.billingclient.api;

public class BillingResult {
    public int a;
    public String b = "";

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
