package app.ads

import com.ironsource.mediationsdk.IronSource
import com.startapp.sdk.adsbase.StartAppAd
import dev.quaritia.fullanizess.sthirteen.loadingscreen.LoadingFragment

/**
 * Callback that receives a success flag from the loading screen. On true it records the last shown
 * time and moves on to the next screen. On false it first shows an ad: an IronSource interstitial
 * if one is ready, otherwise a StartApp ad in the fragment's activity. It then records the time
 * and navigates straight away, without waiting for that ad to close.
 */
internal class ShowAdThenCloseLambda(private val f: LoadingFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            LoadingFragment.updateLastShownTime(f)
            LoadingFragment.navigateNext(f)
        } else {
            val context = f.requireActivity()
            when {
                IronSource.isInterstitialReady() ->
                    IronSource.showInterstitial()

                else -> StartAppAd.showAd(context)
            }
            LoadingFragment.updateLastShownTime(f)
            LoadingFragment.navigateNext(f)
        }
    }
}
