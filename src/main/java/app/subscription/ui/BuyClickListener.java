/*
 * Starts a purchase of one SkuDetails when the bound view is clicked. It wraps the SKU in a list,
 * checks it, fills an f_2 with the purchase options, and asks the shared billing client from
 * BillingManager to build a buy intent. The request is submitted through client.g and awaited for
 * at most 5000 ms. A zero response code starts ProxyBillingActivity with the returned
 * PendingIntent. A client capability the request lacks, a non-zero code, a timeout or an exception
 * is passed to client.e as a g_2 result instead of being thrown. Only a null SKU throws, and a
 * null billing client makes the click do nothing.
 */
package app.subscription.ui;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;

import h.b.a.a.c;
import h.b.a.a.d_2;
import h.b.a.a.f0;
import h.b.a.a.f_2;
import h.b.a.a.g_2;
import h.b.a.a.s;
import h.b.a.a.y;

import app.ads2.BillingManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handler bound to one SkuDetails and the sheet that shows it; TrialTextObserver creates a
 * new one each time new details arrive.
 */
public final class BuyClickListener implements View.OnClickListener {
            /**
             * The single product this click buys; if it is null, onClick throws
             * IllegalArgumentException at the null-SKU check.
             */
            public final SkuDetails skuDetails;

            /**
             * Supplies the activity that starts the billing screen and whose launch intent is
             * checked for PROXY_PACKAGE.
             */
            public final SubscriptionBottomSheet sheet;

    @Override
    public final void onClick(View view) {
        SubscriptionBottomSheet subscriptionBottomSheet = this.sheet;
        SkuDetails skuDetails = this.skuDetails;

        int i = SubscriptionBottomSheet.ZERO_CODE;
        Intrinsics.checkNotNullParameter(subscriptionBottomSheet, "this$0");
        // requireActivity throws IllegalStateException when the sheet is not attached, so a late
        // click fails here before any billing work.
        Activity activity = subscriptionBottomSheet.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ArrayList skuDetailsList = new ArrayList();
        skuDetailsList.add(skuDetails);
        // An empty list and, in the loop, any null entry are rejected by throwing rather than by
        // reporting through the client.
        if (skuDetailsList.isEmpty()) throw new IllegalArgumentException("SkuDetails must be provided.");
        for (int index = 0, size = skuDetailsList.size(); index < size; ++index) {
            if (((SkuDetails) skuDetailsList.get(index)) == null) throw new IllegalArgumentException("SKU cannot be null.");
        }
        if (skuDetailsList.size() > 1) {
            SkuDetails firstDetails = (SkuDetails) skuDetailsList.get(0);
            String type = firstDetails.getType();
            for (int index = 0, size2 = skuDetailsList.size(); index < size2; index++) {
                SkuDetails otherDetails = (SkuDetails) skuDetailsList.get(index);
                // A pair passes when either SKU has type play_pass_subs; otherwise the types must
                // match, so for example subs beside inapp throws.
                if (!"play_pass_subs".equals(type) && !"play_pass_subs".equals(otherDetails.getType()) && !type.equals(otherDetails.getType())) {
                    throw new IllegalArgumentException("SKUs should have the same type.");
                }
            }
            // The same play_pass_subs exemption applies to the e() value, which is later sent as
            // skuPackageName.
            String packageName = firstDetails.e();
            for (int index = 0, size3 = skuDetailsList.size(); index < size3; index++) {
                SkuDetails otherDetails = (SkuDetails) skuDetailsList.get(index);
                if (!"play_pass_subs".equals(type) && !"play_pass_subs".equals(otherDetails.getType()) && !packageName.equals(otherDetails.e())) {
                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                }
            }
        }
        // Only a is derived from the SKU: it is true when the first SKU's e() value is non-empty.
        // Every other option is null, zero or false.
        f_2 flowParams = new f_2();
        flowParams.a = !((SkuDetails) skuDetailsList.get(0)).e().isEmpty();
        flowParams.b = null;
        flowParams.d = null;
        flowParams.c = null;
        flowParams.e = 0;
        flowParams.f = skuDetailsList;
        flowParams.g = false;
        Intrinsics.checkNotNullExpressionValue(flowParams, "newBuilder()\n           …sku)\n            .build()");
        BillingManager.Companion billingManager = BillingManager.Companion;
        // A null client ends the click silently, with no result reported anywhere.
        c billingClient = billingManager.getBillingClient();
        if (billingClient != null) {
            d_2 client = (d_2) billingClient;
            // When client.a() is false, s.m is passed to client.e and no intent is built.
            if (!client.a()) {
                client.e(s.m);
            } else {
                ArrayList skus = new ArrayList();
                skus.addAll(flowParams.f);
                SkuDetails details = (SkuDetails) skus.get(0);
                String skuType = details.getType();
                // Only subs SKUs need client.h_3; without it the else branch reports s.o. Other
                // types skip this check.
                if (!skuType.equals("subs") || client.h_3) {
                    boolean defaultExtraParams = false;
                    // With the values set above, this is true exactly when flowParams.a is true.
                    boolean hasExtraParams = (flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a) ? true : defaultExtraParams;
                    // Extra params need client.j, so without it the click ends with s.g instead of
                    // sending a request without them.
                    if (hasExtraParams && !client.j) {
                        g_2 result = s.g;
                        h.f.b.c.d.e.a.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        client.e(result);
                    } else if (skus.size() > 1 && !client.o) {
                        g_2 result = s.p;
                        h.f.b.c.d.e.a.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        client.e(result);
                    } else {
                        // Joins the SKUs' string forms with ", " for the log line; a single SKU
                        // gives its string form alone.
                        String skusText = "";
                        for (int i2 = 0; i2 < skus.size(); i2++) {
                            skusText = skusText + skus.get(i2);
                            if (i2 < skus.size() - 1) {
                                skusText = skusText + ", ";
                            }
                        }
                        // The StringBuilder size is only a capacity hint: the two variable lengths
                        // plus 41, the length of "Constructing buy intent for " (28) and ", item
                        // type: " (13).
                        h.f.b.c.d.e.a.e("BillingClient", h.b.b.a.a.l(new StringBuilder(String.valueOf(skusText).length() + 41 + String.valueOf(skuType).length()), "Constructing buy intent for ", skusText, ", item type: ", skuType));
                        Future future;
                        // With j the request carries a Bundle of extra params and runs as an f0
                        // task; without it a y task gets only the details and the type.
                        if (client.j) {
                            // Extra params sent along with the buy intent request
                            Bundle extraParams = new Bundle();
                            // The client's b value always goes in. Each later key is added only
                            // when its source is non-empty, non-zero or true, so options that are
                            // not set never appear in the Bundle.
                            extraParams.putString("playBillingLibraryVersion", client.b);
                            int prorationMode = flowParams.e;
                            // Zero means no proration mode, so the key is left out.
                            if (prorationMode != 0) {
                                extraParams.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                extraParams.putString("accountId", flowParams.b);
                            }
                            if (!TextUtils.isEmpty(flowParams.d)) {
                                extraParams.putString("obfuscatedProfileId", flowParams.d);
                            }
                            if (flowParams.g) {
                                extraParams.putBoolean("vr", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                extraParams.putString("oldSkuPurchaseToken", flowParams.c);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putString("paymentsPurchaseParams", null);
                            }
                            // Added only when both k and p are set on the client.
                            if (client.k && client.p) {
                                extraParams.putBoolean("enablePendingPurchases", true);
                            }
                            // The offer-token, offer-id, offer-type and docid lists get one entry
                            // per SKU, with empty strings and zeros included, so index i in each
                            // matches skus[i]. skuDetailsTokens gets only non-empty tokens. Each
                            // has flag records whether any entry was non-empty.
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> offerIds = new ArrayList<>();
                            ArrayList<Integer> offerTypes = new ArrayList<>();
                            ArrayList<String> serializedDocids = new ArrayList<>();
                            int skuCount = skus.size();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            boolean hasOfferType = false;
                            boolean hasSerializedDocid = false;
                            for (int index = 0; index < skuCount; index++) {
                                SkuDetails item = (SkuDetails) skus.get(index);
                                if (!item.b.optString("skuDetailsToken").isEmpty()) {
                                    skuDetailsTokens.add(item.b.optString("skuDetailsToken"));
                                }
                                String offerIdToken = "";
                                // The offer token comes from parsing item.a as JSON again, while
                                // the other fields come from item.b. optString and optInt return
                                // "" and 0 for a missing key.
                                try {
                                    offerIdToken = new JSONObject(item.a).optString("offer_id_token");
                                } catch (JSONException e) {
                                    // Malformed JSON leaves the token empty
                                }
                                String offerId = item.b.optString("offer_id");
                                int offerType = item.b.optInt("offer_type");
                                String serializedDocid = item.b.optString("serializedDocid");
                                offerIdTokens.add(offerIdToken);
                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                offerIds.add(offerId);
                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                offerTypes.add(Integer.valueOf(offerType));
                                hasOfferType |= offerType != 0;
                                hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                serializedDocids.add(serializedDocid);
                            }
                            if (!skuDetailsTokens.isEmpty()) {
                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            // An offer token needs client.m; without it s.h is reported and the
                            // method returns before any request is submitted.
                            if (hasOfferIdToken) {
                                if (!client.m) {
                                    client.e(s.h);
                                    return;
                                }
                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            }
                            // Each list is sent only if at least one SKU had a non-empty value.
                            // For example, offer_type missing on every SKU gives all zeros, so
                            // SKU_OFFER_TYPE_LIST is left out.
                            if (hasOfferId) {
                                extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                            }
                            if (hasOfferType) {
                                extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                            }
                            if (hasSerializedDocid) {
                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                            }
                            boolean hasSkuPackageName;
                            // hasSkuPackageName also decides whether request version 15 can be
                            // chosen below.
                            if (!TextUtils.isEmpty(details.e())) {
                                extraParams.putString("skuPackageName", details.e());
                                hasSkuPackageName = true;
                            } else {
                                hasSkuPackageName = false;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                extraParams.putString("accountName", null);
                            }
                            // The first SKU travels as details; only SKUs from index 1 on go into
                            // additionalSkus and additionalSkuTypes, in list order.
                            if (skus.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                for (int index = 1; index < skus.size(); index++) {
                                    additionalSkus.add(((SkuDetails) skus.get(index)).getSku());
                                    additionalSkuTypes.add(((SkuDetails) skus.get(index)).getType());
                                }
                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                            // A PROXY_PACKAGE extra on the activity's launch intent is forwarded
                            // with that package's installed versionName. When the package is not
                            // installed, the version is sent as "package not found" instead of
                            // failing.
                            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                extraParams.putString("proxyPackage", proxyPackage);
                                try {
                                    extraParams.putString("proxyPackageVersion", client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    extraParams.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            int requestVersion;
                            // n together with a package name gives 15, otherwise k gives 9,
                            // otherwise 7 when g is set or 6. Since g is false here, a client
                            // without n or k gets 6.
                            if (client.n && hasSkuPackageName) {
                                requestVersion = 15;
                            } else if (client.k) {
                                requestVersion = 9;
                            } else {
                                requestVersion = flowParams.g ? 7 : 6;
                            }
                            // Both branches submit the task through client.g with 5000 and
                            // client.c; the Future is awaited right after.
                            future = client.g(new f0(client, requestVersion, details, skuType, flowParams, extraParams), 5000L, null, client.c);
                        } else {
                            future = client.g(new y(client, details, skuType), 5000L, null, client.c);
                        }
                        try {
                            // Blocks the calling thread for up to 5000 ms. A TimeoutException or
                            // CancellationException maps to s.n, and any other exception, an
                            // interrupt or a failure inside the task included, maps to s.m.
                            Bundle bundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            int responseCode = h.f.b.c.d.e.a.a(bundle, "BillingClient");
                            String debugMessage = h.f.b.c.d.e.a.d(bundle, "BillingClient");
                            if (responseCode != 0) {
                                // 52 is a capacity hint: 41 characters of fixed text plus up to 11
                                // for an int such as -2147483648. A new g_2 carries the code and
                                // debug message to client.e.
                                h.f.b.c.d.e.a.f("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                g_2 errorResult = new g_2();
                                errorResult.a = responseCode;
                                errorResult.b = debugMessage;
                                client.e(errorResult);
                                return;
                            }
                            // On success the PendingIntent under BUY_INTENT is handed to
                            // ProxyBillingActivity, started from the sheet's activity; the
                            // purchase outcome is not handled in this method.
                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent) bundle.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                        } catch (TimeoutException | CancellationException e) {
                            // 68 is a capacity hint equal to the fixed text around skusText (50
                            // plus 18 characters); the exception message below uses 69 because
                            // "Exception" is one letter longer than "Time out".
                            h.f.b.c.d.e.a.f("BillingClient", new StringBuilder(String.valueOf(skusText).length() + 68).append("Time out while launching billing flow: ; for sku: ").append(skusText).append("; try to reconnect").toString());
                            g_2 timeoutResult = s.n;
                            client.e(timeoutResult);
                            return;
                        } catch (Exception e2) {
                            h.f.b.c.d.e.a.f("BillingClient", new StringBuilder(String.valueOf(skusText).length() + 69).append("Exception while launching billing flow: ; for sku: ").append(skusText).append("; try to reconnect").toString());
                            g_2 failureResult = s.m;
                            client.e(failureResult);
                            return;
                        }
                        g_2 okResult = s.l;
                        return;
                    }
                } else {
                    g_2 result = s.o;
                    h.f.b.c.d.e.a.f("BillingClient", "Current client doesn't support subscriptions.");
                    client.e(result);
                }
            }
        }
    }

    /**
     * Only stores the two references; all billing work waits for a click.
     */
    public BuyClickListener(SubscriptionBottomSheet subscriptionBottomSheet, SkuDetails skuDetails) {
        this.sheet = subscriptionBottomSheet;
        this.skuDetails = skuDetails;
    }
}
