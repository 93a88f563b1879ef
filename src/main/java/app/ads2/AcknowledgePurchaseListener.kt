package app.ads2

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult

/**
 * .. the result of an acknowledgement needs no action; a failed one is retried on the next start.
 */
object AcknowledgePurchaseListener : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
    }
}
