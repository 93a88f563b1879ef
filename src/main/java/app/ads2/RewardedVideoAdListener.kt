/*
 * Copies IronSource rewarded video events into AdManager state. Availability goes straight into
 * rewardedVideoAvailable, and appOpenShowing stays true from open until close, so showAppOpenAd
 * will not show an app open ad over the video.
 */
package app.ads2

import android.app.Activity
import app.ads2.AdManager.appOpenShowing
import app.ads2.AdManager.rewardedVideoAvailable
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener

class RewardedVideoAdListener(private val activity: Activity) : RewardedVideoListener {
    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        rewardedVideoAvailable = available
    }

    override fun onRewardedVideoAdOpened() {
        appOpenShowing = true
    }

    override fun onRewardedVideoAdStarted() {
    }

    override fun onRewardedVideoAdEnded() {
    }

    override fun onRewardedVideoAdRewarded(placement: Placement?) {
        // The reward callback is the only event here that reaches BrickStore, so opening or
        // finishing the video alone adds nothing.
        BrickStore.addBrick(activity)
    }

    override fun onRewardedVideoAdShowFailed(ironSourceError: IronSourceError?) {
    }

    override fun onRewardedVideoAdClosed() {
        appOpenShowing = false
    }

    override fun onRewardedVideoAdClicked(placement: Placement?) {
    }
}
