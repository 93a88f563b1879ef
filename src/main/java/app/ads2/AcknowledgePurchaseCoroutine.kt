/*
 * Builds the params and acknowledges through the billing client, doing nothing while it is null.
 */
package app.ads2

import com.android.billingclient.api.AcknowledgePurchaseParams

suspend fun acknowledgePurchase(params: AcknowledgePurchaseParams.Builder) {
    BillingManager.billingClient?.acknowledgePurchase(params.build(), AcknowledgePurchaseListener)
}
