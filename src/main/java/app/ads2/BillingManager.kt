/*
 * Keeps the billing client, subscription details and state in a companion object shared by every
 * BillingManager instance.
 */
package app.ads2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import dev.quaritia.fullanizess.sthirteen.App
import androidx.lifecycle.MutableLiveData

class BillingManager(val app: App) {

    companion object {
        /**
         * Null until assigned; SkuDetailsQuery reaches it only through safe calls.
         */
        var billingClient: BillingClient? = null

        val skuDetails = MutableLiveData<SkuDetails>()
        var state: SubscriptionState = SubscriptionState.NONE
    }
}
