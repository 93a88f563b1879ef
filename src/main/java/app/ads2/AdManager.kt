package app.ads2

import android.app.Activity
import android.content.Context
import app.ads2.SubscriptionState.ACTIVE as NO_ADS
import app.ads2.SubscriptionState.NONE as ONLY_FULL_SCREEN_ADS
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ironsource.mediationsdk.IronSource
import com.startapp.sdk.adsbase.StartAppAd
import incusk.houses.R
import java.util.Date

/**
 * .. ad state and rules shared by every screen.
 */
object AdManager {

// .. a loaded app open ad is used for at most 4 hours
private const val APP_OPEN_TTL = 14_400_000L

/**
 * .. minimum gap between ads in the NO_ADS state: 3 × 60 × 1000 = 180,000 ms.
 */
private const val THREE_MINUTES_IN_MILLIS = 180_000L

var rewardedVideoAvailable = false

var appOpenEnabled = false

var toggleShown = false

var appOpenShowing = false

var appOpenLoaded = false

var appOpenLoadTime = 0L

var lastAdShowTime = 0L

var appOpenAd: AppOpenAd? = null

/**
 * .. an ad loaded at time t is usable while now − t < 14,400,000 ms (under 4 h); a null ad never
 * counts.
 */
fun isAppOpenAdAvailable() =
    appOpenAd != null && Date().time - appOpenLoadTime < APP_OPEN_TTL

@Suppress("NOTHING_TO_INLINE")
inline fun loadAppOpenAd(context: Context, noinline adLoaded: (Boolean) -> Unit) {
    // .. reuse a fresh ad instead of loading a second one; the caller still gets true.
    if (isAppOpenAdAvailable()) {
        adLoaded(true)
        return
    }
    // .. the result arrives later through AppOpenLoadCallback, which stores the ad and its load
    // time.
    AppOpenAd.load(
        context,
        context.getString(R.string.admob_open_ad),
        AdRequest.Builder().build(),
        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
        AppOpenLoadCallback(adLoaded)
    )
}

fun showInterstitialOrFallback(activity: Activity) {
    if (IronSource.isInterstitialReady())
        IronSource.showInterstitial() // .. show IS ad
    else
        StartAppAd.showAd(activity) // .. show SA ad
}

fun showAppOpenAd(activity: Activity, adShowed: (Boolean) -> Unit) {
    if (!appOpenEnabled) return // .. return if the app open ad is turned off
    if (!isAppOpenAdAvailable()) { // .. no fresh ad: report it and load a new one
        adShowed(false)
        loadAppOpenAd(activity, NoOpBooleanCallback)
        return
    }
    if (appOpenShowing) return // .. return if an ad is showing right now
    // .. the callback is set before show, so display, dismissal and failure are all caught.
    appOpenAd!!.run {
        fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null // .. set opened ad to null
                appOpenShowing = false // .. set showing state to false
                loadAppOpenAd(
                    activity,
                    NoOpBooleanLambda
                ) // .. load the new ad
                adShowed(true) // .. set onShown state to true
            }

            // .. on failure the ad is dropped, so the next call loads a new one.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null // .. drop the ad that failed to show
                showInterstitialOrFallback(activity) // .. show interstitial or fallback
                adShowed(true) // .. the fallback took its place, so the caller goes on
            }

            override fun onAdShowedFullScreenContent() {
                appOpenShowing = true // .. set showing state to true
            }
        }
    }
    appOpenAd!!.show(activity)
}

@JvmStatic
fun showAdByState(activity: Activity) {
    // .. NO_ADS allows at most one ad every three minutes, ONLY_FULL_SCREEN_ADS shows on every
    // second call, and other states show nothing.
    when (BillingManager.state) {
        NO_ADS -> {
            if (Date().time - lastAdShowTime > THREE_MINUTES_IN_MILLIS) {
                // .. set before showing, so a failed show still starts the three minute wait.
                lastAdShowTime = Date().time
                showInterstitialOrFallback(activity)
            }
        }
        ONLY_FULL_SCREEN_ADS -> {
            // .. toggleShown starts false, so the first call is skipped and the second one shows.
            if (toggleShown) showInterstitialOrFallback(activity)
            toggleShown = !toggleShown
        }
        else -> Unit
    }
}

/**
 * .. both paths update shared state so isAppOpenAdAvailable stays accurate; a failure clears the
 * ad and zeroes its load time.
 */
class AppOpenLoadCallback(private val adLoaded: (Boolean) -> Unit) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        appOpenAd = ad
        appOpenLoaded = true
        appOpenLoadTime = Date().time
        adLoaded(true)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        appOpenAd = null
        appOpenLoadTime = 0L
        adLoaded(false)
    }
}
}
