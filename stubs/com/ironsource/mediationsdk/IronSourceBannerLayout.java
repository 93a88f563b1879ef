// Stand-in for IronSource's IronSourceBannerLayout: an empty frame holding its BannerListener.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

/**
 * The frame stays empty here, where IronSource's layout holds the loaded banner.
 */
public final class IronSourceBannerLayout extends FrameLayout {
    private BannerListener listener;

    IronSourceBannerLayout(Activity activity) {
        super(activity);
    }

    public BannerListener getBannerListener() {
        return listener;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
