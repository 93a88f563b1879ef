/*
 * Runs when the billing client finishes connecting. On success it requests the details of the
 * "more_houses" subscription and the subscription purchase history; on failure it marks the
 * subscription as NONE.
 */
package app.ads2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SkuDetailsQuery(private val manager: BillingManager) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // 0 is BillingResponseCode.OK.
        if (billingResult.responseCode == 0) {
            with(manager) {
                // Filled in by the SKU details callback
                val details = Ref.ObjectRef<SkuDetails>()

                val params = SkuDetailsParams.newBuilder().apply {
                    setSkusList(arrayListOf("more_houses"))
                    setType(BillingClient.SkuType.SUBS)
                }

                // The details query is launched on an IO coroutine and not awaited, so the
                // purchase history request below can start before the details arrive.
                CoroutineScope(Dispatchers.IO).launch {
                    BillingManager.billingClient?.querySkuDetailsAsync(
                        params.build(),
                        SkuDetailsCallback(details)
                    )
                }

                BillingManager.billingClient?.apply {
                    // this@with is the manager, passed so the history callback can reach it.
                    queryPurchaseHistoryAsync(
                        BillingClient.SkuType.SUBS,
                        ManagerCallback(this@with)
                    )
                }
            }
        } else {
            BillingManager.state = SubscriptionState.NONE
        }
    }

    /**
     * Disconnection is not acted on, so the stored state keeps its last value.
     */
    override fun onBillingServiceDisconnected() = Unit
}
