// Stand-in for Play Billing's SkuDetails: one product's details read from its JSON (a), parsed in b.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String a;
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        a = json;
        b = new JSONObject(json);
    }

    public String getSku() {
        return b.optString("productId");
    }

    public String getType() {
        return b.optString("type");
    }

    public String getFreeTrialPeriod() {
        return b.optString("freeTrialPeriod");
    }

    public String getSubscriptionPeriod() {
        return b.optString("subscriptionPeriod");
    }

    /** The package name. */
    public String e() {
        return b.optString("packageName");
    }
}
