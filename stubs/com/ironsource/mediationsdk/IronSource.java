// Stand-in for IronSource: shows nothing; reports rewarded videos, interstitials and an unfilled banner to the app's listeners on the main looper.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {
    private static boolean started;
    private static boolean interstitialReady;
    private static InterstitialListener interstitial;
    private static RewardedVideoListener rewarded;

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void init(Activity activity, String appKey) {
        started = true;
        // In this stub, rewarded video is reported as available right away, with no ad loaded.
        announceRewarded();
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitial = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewarded = listener;
        announceRewarded();
    }

    private static void announceRewarded() {
        RewardedVideoListener l = rewarded;
        if (started && l != null) post(() -> l.onRewardedVideoAvailabilityChanged(true));
    }

    public static void showRewardedVideo() {
        showRewardedVideo("DefaultRewardedVideo");
    }

    public static void showRewardedVideo(String placement) {
        RewardedVideoListener l = rewarded;
        if (l == null) return;
        post(() -> {
            if (!started) {
                l.onRewardedVideoAdShowFailed(new IronSourceError(509, "Not started"));
                return;
            }
            l.onRewardedVideoAdOpened();
            // The reward is given with no video played, where IronSource rewards only after the
            // user watches.
            l.onRewardedVideoAdRewarded(new Placement(placement));
            l.onRewardedVideoAdClosed();
        });
    }

    public static void loadInterstitial() {
        post(() -> {
            // Every load succeeds at once with no ad fetched, so onInterstitialAdLoadFailed is
            // never called here.
            interstitialReady = true;
            if (interstitial != null) interstitial.onInterstitialAdReady();
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        boolean ready = interstitialReady;
        interstitialReady = false;
        post(() -> {
            InterstitialListener l = interstitial;
            if (l == null) return;
            if (!ready) {
                l.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
                return;
            }
            l.onInterstitialAdOpened();
            l.onInterstitialAdShowSucceeded();
            l.onInterstitialAdClosed();
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        post(() -> {
            // Every banner load fails as unfilled here, so onBannerAdLoaded is never called.
            if (banner.getBannerListener() != null)
                banner.getBannerListener().onBannerAdLoadFailed(new IronSourceError(606, "No fill"));
        });
    }
}
