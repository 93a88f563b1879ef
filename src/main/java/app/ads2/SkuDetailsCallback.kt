/*
 * Keeps the first SKU of a details answer in the caller's shared reference and posts it to
 * BillingManager's skuDetails LiveData, which delivers it on the main thread whatever thread
 * answered.
 */
package app.ads2

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlin.jvm.internal.Ref

class SkuDetailsCallback(private val details: Ref.ObjectRef<SkuDetails>) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        // .. only the first SKU is kept; an empty answer posts nothing.
        val first = skuDetailsList?.firstOrNull() ?: return
        details.element = first
        BillingManager.skuDetails.postValue(first)
    }
}
