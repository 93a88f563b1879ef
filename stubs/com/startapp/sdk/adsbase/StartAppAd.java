// Stand-in for StartApp's StartAppAd: shows nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppAd {
    public static void showAd(Context context) {
    }
}
