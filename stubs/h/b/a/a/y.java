// Stand-in for Play Billing's buy intent request: with no store here every request comes back unpaid (USER_CANCELED).
package h.b.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class y implements Callable<Bundle> {
    private final String sku;

    public y(d_2 client, SkuDetails details, String skuType) {
        sku = details.getSku();
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 1);
        answer.putString("DEBUG_MESSAGE", "No store in the stand-in: " + sku + " was not bought.");
        return answer;
    }
}
