// Stand-in for Play Billing's billing result as BuyClickListener builds it: a BillingResult.
package h.b.a.a;

import com.android.billingclient.api.BillingResult;

public class g_2 extends BillingResult {
    public g_2() {
    }

    g_2(int code, String message) {
        a = code;
        b = message;
    }
}
