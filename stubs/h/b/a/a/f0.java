// Stand-in for Play Billing's buy intent request with extra params; answered unpaid as y is.
package h.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

public class f0 extends y {
    public f0(d_2 client, int requestVersion, SkuDetails details, String skuType, f_2 flowParams, Bundle extraParams) {
        super(client, details, skuType);
    }
}
