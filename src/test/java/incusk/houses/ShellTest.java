/*
 * Covers the app shell around the screens: the loading screen and its progress bar, bottom
 * navigation between tabs, the liked list, and how often interstitial ads show with and without a
 * subscription. It also covers the path taken when an app-open ad fails, and the reminder
 * notification. Most tests start MainActivity through start, which waits for navigation to leave
 * the loading screen. They then act on the navigation bar, AdManager or BillingManager, whose
 * state Harness resets before each test. The ad tests install their own interstitial listener to
 * count opened ads or call the ad callbacks directly. The notification test calls the receiver by
 * hand with the alarm that was already scheduled when the test began.
 */
package incusk.houses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;

import app.ads2.AdManager;
import app.ads2.BillingManager;
import app.ads2.SubscriptionState;
import dev.quaritia.fullanizess.sthirteen.MainActivity;
import dev.quaritia.fullanizess.sthirteen.notification.AlarmReceiver;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ShellTest extends Harness {


    /**
     * The loading bar must have reached 100 by the time navigation leaves the loading screen; the
     * last 500 ms let the next screen settle.
     */
    private static MainActivity start() {
        MainActivity activity = Harness.setup();
        ProgressBar bar = activity.findViewById(R.id.download_progress);
        Harness.idleUntil(() -> Harness.destination(activity) != R.id.loadingFragment);
        assertEquals(100, bar.getProgress());
        Harness.idleFor(500);
        return activity;
    }

    @Test
    public void theLoadingScreenHandsOnToTheCardsScreenWithItsTabSelected() {
        // After loading, the cards screen is current with its tab checked, the bar shown and the
        // content frame hidden.
        MainActivity activity = start();
        assertEquals(R.id.nav_cards_fragment, Harness.destination(activity));
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.getVisibility());
        assertTrue(activity.binding.bottomNavigation.getMenu().findItem(R.id.nav_cards_fragment).isChecked());
        assertEquals(View.GONE, activity.binding.contentFrame.getVisibility());
    }

    @Test
    public void theTabsLeadToTheirScreensAndTheSubscriptionScreenHidesTheBar() {
        MainActivity activity = start();
        // Cards is visited last, so it is the checked tab when the subscription screen opens, and
        // the check below can see it become unchecked.
        for (int tab : new int[]{R.id.nav_liked_fragment, R.id.nav_catalog_fragment, R.id.nav_cards_fragment}) {
            activity.binding.bottomNavigation.setSelectedItemId(tab);
            Harness.idleFor(300);
            assertEquals(tab, Harness.destination(activity));
            assertTrue(activity.binding.bottomNavigation.getMenu().findItem(tab).isChecked());
        }
        Harness.nav(activity).navigate(R.id.subscriptionFragment);
        Harness.idleFor(300);
        assertEquals(View.GONE, activity.binding.bottomNavigation.getVisibility());
        assertFalse(activity.binding.bottomNavigation.getMenu().findItem(R.id.nav_cards_fragment).isChecked());
    }

    @Test
    public void theLikedScreenListsOnlyLikedModsInListOrder() {
        // The liked ids are stored 104 first and 102 second. Yet the screen lists Beach House
        // (102) before Modern Villa (104), because rows follow the mod list's order, not the
        // stored order.
        RuntimeEnvironment.getApplication().getSharedPreferences("super_prefs", Context.MODE_PRIVATE).edit()
                .putString("liked_ids", "[104,102]").commit();
        // Loading before start puts the stored likes into ContentLoader before the liked screen
        // binds.
        Harness.load();
        MainActivity activity = start();
        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_liked_fragment);
        Harness.idleFor(300);
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        Harness.layout(rows, 720, 1200);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Beach House", ((TextView) rows.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        assertEquals("Modern Villa", ((TextView) rows.getChildAt(1).findViewById(R.id.item_name)).getText().toString());
    }

    @Test
    public void adsShowOnEverySecondCallWithoutSubscriptionAndOnceInThreeMinutesWithOne() {
        MainActivity activity = start();
        int[] shown = {0};
        // Counts opened interstitials; reloading on close keeps an ad ready for the next call.
        IronSource.setInterstitialListener(new InterstitialListener() {
            public void onInterstitialAdReady() { }
            public void onInterstitialAdLoadFailed(IronSourceError error) { }
            public void onInterstitialAdOpened() { shown[0]++; }
            public void onInterstitialAdClosed() { IronSource.loadInterstitial(); }
            public void onInterstitialAdClicked() { }
            public void onInterstitialAdShowFailed(IronSourceError error) { }
            public void onInterstitialAdShowSucceeded() { }
        });
        // Loads the first interstitial and lets it become ready before the calls.
        IronSource.loadInterstitial();
        Harness.idleFor(100);
        // Four calls without a subscription give two shown ads, one for every second call.
        for (int i = 0; i < 4; i++) {
            AdManager.showAdByState(activity);
            Harness.idleFor(100);
        }
        assertEquals(2, shown[0]);
        // With a subscription, two calls in a row add only one ad, taking the count from 2 to 3,
        // because the second call falls inside the three-minute gap.
        BillingManager.Companion.setState(SubscriptionState.ACTIVE);
        AdManager.showAdByState(activity);
        Harness.idleFor(100);
        AdManager.showAdByState(activity);
        Harness.idleFor(100);
        assertEquals(3, shown[0]);
        // 181,000 ms is just over three minutes (180,000 ms), so moving the last show time that
        // far back lets the next call show an ad.
        AdManager.INSTANCE.setLastAdShowTime(System.currentTimeMillis() - 181_000L);
        AdManager.showAdByState(activity);
        Harness.idleFor(100);
        assertEquals(4, shown[0]);
    }

    @Test
    public void anAppOpenAdThatFailsToShowIsDroppedAndTheCallerGoesOn() {
        MainActivity activity = start();
        Boolean[] reported = {null};
        // An ad and a load time of now are put in place so showAppOpenAd has an ad to work with.
        AdManager.INSTANCE.setAppOpenAd(new AppOpenAd());
        AdManager.INSTANCE.setAppOpenLoadTime(System.currentTimeMillis());
        AdManager.INSTANCE.showAppOpenAd(activity, shown -> { reported[0] = shown; return Unit.INSTANCE; });
        // The failure is delivered by calling the callback that showAppOpenAd installed on the ad.
        // The caller's function then receives true, and the ad is cleared.
        AdManager.INSTANCE.getAppOpenAd().getFullScreenContentCallback().onAdFailedToShowFullScreenContent(new AdError(0, "not shown"));
        assertEquals(Boolean.TRUE, reported[0]);
        assertNull(AdManager.INSTANCE.getAppOpenAd());
    }

    @Test
    public void theScheduledAlarmPostsANotificationThatOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // The test schedules no alarm itself, so this alarm was set when the application started.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        // The receiver is called directly with the intent saved in the alarm's PendingIntent.
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        new AlarmReceiver().onReceive(app, broadcast);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification goes on channel 1500, which the receiver has also created, and its text
        // is one of the notification_text strings.
        assertEquals("1500", notification.getChannelId());
        assertNotNull(manager.getNotificationChannel("1500"));
        assertEquals(app.getString(R.string.notification_title), notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(Arrays.asList(app.getResources().getStringArray(R.array.notification_text))
                .contains(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
        // The notification's content intent opens MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
