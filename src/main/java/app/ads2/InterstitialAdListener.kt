/*
 * Reacts to IronSource interstitial events for one activity. It holds the shared appOpenShowing
 * flag true while an interstitial is open, which keeps AdManager.showAppOpenAd from showing an app
 * open ad over it. On close it clears the flag and loads the next interstitial, and when showing
 * fails it shows a StartApp ad instead.
 */
package app.ads2

import android.app.Activity
import app.ads2.AdManager.appOpenShowing
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.startapp.sdk.adsbase.StartAppAd

class InterstitialAdListener(private val activity: Activity) : InterstitialListener {
    override fun onInterstitialAdReady() {
    }

    override fun onInterstitialAdLoadFailed(ironSourceError: IronSourceError) {
    }

    override fun onInterstitialAdOpened() {
        appOpenShowing = true
    }

    override fun onInterstitialAdClosed() {
        appOpenShowing = false
        IronSource.loadInterstitial()
    }

    override fun onInterstitialAdClicked() {
    }

    override fun onInterstitialAdShowFailed(ironSourceError: IronSourceError) {
        StartAppAd.showAd(activity)
    }

    override fun onInterstitialAdShowSucceeded() {
    }
}
