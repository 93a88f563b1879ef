/*
 * Turns the billing client's purchase-history answers and purchase-flow updates into the
 * subscription state kept on BillingManager's companion. A response code of 0, the library's OK,
 * with at least one record goes through subscribed. subscribed sets ACTIVE, grants the
 * subscription bonus to the manager's app and then acknowledges each record by its purchase token.
 * Only the history answer sets NONE; a failed flow update changes nothing.
 */
package app.ads2

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ManagerCallback(private val manager: BillingManager) : PurchaseHistoryResponseListener, PurchasesUpdatedListener {

    override fun onPurchaseHistoryResponse(billingResult: BillingResult, records: List<PurchaseHistoryRecord>?) {
        // .. a failed query or an empty history both mean no subscription.
        if (billingResult.responseCode == 0 && !records.isNullOrEmpty()) subscribed(records)
        else BillingManager.state = SubscriptionState.NONE
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // .. a cancelled or failed flow brings no purchase and leaves the state as it is.
        if (billingResult.responseCode == 0 && !purchases.isNullOrEmpty()) subscribed(purchases)
    }

    private fun subscribed(records: List<PurchaseHistoryRecord>) {
        BillingManager.state = SubscriptionState.ACTIVE
        BrickStore.grantSubBonus(manager.app)
        records.forEach {
            // A new IO scope per record, so the callback returns before any acknowledgement runs,
            // and the acknowledgements finish in no fixed order.
            CoroutineScope(Dispatchers.IO).launch {
                acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken))
            }
        }
    }
}
