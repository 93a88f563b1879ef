package app.ads2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import dev.quaritia.fullanizess.sthirteen.App
import f.n.t

class BillingManager(val app: App) {

    /**
     * Shared by all instances, so every query reads and writes one client and state.
     */
    companion object {
        var billingClient: BillingClient? = null

        val skuDetails = t<SkuDetails>()
        var state: SubscriptionState = SubscriptionState.NONE
    }
}
