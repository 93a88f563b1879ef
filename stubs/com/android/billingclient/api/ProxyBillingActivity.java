// Stand-in for Play Billing's purchase screen host; the stand-in answers unpaid, so nothing starts it.
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
