/*
 * Robolectric tests that start MainActivity through Harness, wait until the loading screen has
 * handed on, and check what billing leads to: the state on BillingManager, the destination, the
 * brick count, and the subscription sheet's texts and buttons. The purchase test adds a record to
 * d_2.subscriptions before starting; two others reach the sheet by tapping the title.
 */
package incusk.houses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.ads2.AdManager;
import app.ads2.BillingManager;
import app.ads2.BrickStore;
import app.ads2.ManagerCallback;
import app.ads2.SubscriptionState;
import app.subscription.ui.SubscriptionBottomSheet;
import app.subscription.ui.pages.SubPage3Fragment;
import dev.quaritia.fullanizess.sthirteen.App;
import dev.quaritia.fullanizess.sthirteen.MainActivity;
import h.b.a.a.d_2;

@RunWith(RobolectricTestRunner.class)
public class BillingTest extends Harness {

    /**
     * Waits on the destination rather than a fixed time, since where the loading screen hands on
     * depends on billing: cards with no purchase, the subscription screen with one.
     */
    private static MainActivity start() {
        MainActivity activity = Harness.setup();
        Harness.idleUntil(() -> Harness.destination(activity) != R.id.loadingFragment);
        return activity;
    }

    /** Opens the sheet as a user does: no rewarded video, tap the title. */
    private static SubscriptionBottomSheet sheet(MainActivity activity) {
        AdManager.INSTANCE.setRewardedVideoAvailable(false);
        activity.findViewById(R.id.title_text).performClick();
        Harness.idleFor(500);
        // The sheet sits in the current screen's child manager under the tag sub; the cast passes
        // null through if it did not open.
        return (SubscriptionBottomSheet) Harness.screen(activity).getChildFragmentManager().findFragmentByTag("sub");
    }

    @Test
    public void noPurchaseLeavesNoneAndGoesToCards() {
        MainActivity activity = start();
        assertTrue(((d_2) BillingManager.Companion.getBillingClient()).a());
        assertEquals(SubscriptionState.NONE, BillingManager.Companion.getState());
        assertEquals(R.id.nav_cards_fragment, Harness.destination(activity));
        assertEquals(0, BrickStore.INSTANCE.getBricks());
    }

    @Test
    public void aPurchaseSubscribesOnceAndShowsTheSubscriptionScreen() {
        PurchaseHistoryRecord record = new PurchaseHistoryRecord("token-1");
        d_2.subscriptions.add(record);
        MainActivity activity = start();
        assertEquals(SubscriptionState.ACTIVE, BillingManager.Companion.getState());
        assertEquals(R.id.subscriptionFragment, Harness.destination(activity));
        // Acknowledgement runs on an IO coroutine, so the test idles until the record's
        // acknowledged flag is set instead of reading it at once.
        Harness.idleUntil(() -> record.acknowledged);
        // A second history answer through a new ManagerCallback must not pay the bonus twice:
        // bricks stay at 500, not 1000.
        BillingManager.Companion.getBillingClient().queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS,
                new ManagerCallback(new BillingManager(App.Companion.getINSTANCE())));
        Harness.idleFor(200);
        assertEquals(500, BrickStore.INSTANCE.getBricks());

        View root = activity.getWindow().getDecorView();
        Harness.layout(root, 720, 1280);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        assertEquals(3, tabs.getTabCount());
        // Tabs 1 and 2 are selected in turn; after each, idling and a new layout, the pager's
        // current item must equal that index, so tab 2 gives item 2.
        for (int i = 1; i < 3; i++) {
            tabs.getTabAt(i).select();
            Harness.idleFor(1000);
            Harness.layout(root, 720, 1280);
            assertEquals(i, pager.getCurrentItem());
        }
        Fragment screen = Harness.screen(activity);
        // f2 is the tag ViewPager2's fragment adapter gives the fragment for item id 2, the third
        // page when ids equal positions.
        Fragment page3 = screen.getChildFragmentManager().findFragmentByTag("f2");
        assertTrue(page3 instanceof SubPage3Fragment);
        page3.requireView().findViewById(R.id.sub_positive_btn).performClick();
        Harness.idleFor(500);
        assertTrue(screen.getChildFragmentManager().findFragmentByTag("sub") instanceof SubscriptionBottomSheet);
        page3.requireView().findViewById(R.id.sub_negative_btn).performClick();
        Harness.idleFor(500);
        assertEquals(R.id.nav_cards_fragment, Harness.destination(activity));
    }

    @Test
    public void theDisclaimerReadsDayWeekAndMonthTrials() throws Exception {
        SubscriptionBottomSheet sheet = sheet(start());
        TextView footer = sheet.getBinding().footerText;
        assertEquals("3-day free trial, then $2.99 per week. Cancel any time.", footer.getText().toString());
        // Each case is trial period, billing period and expected footer. The ISO 8601 periods P1W,
        // P1M and P1D read as week, month and day, so P1W then P1M gives a 1-week trial, then per
        // month.
        String[][] cases = {{"P1W", "P1M", "1-week free trial, then $4.99 per month. Cancel any time."},
                {"P1M", "P1D", "1-month free trial, then $4.99 per day. Cancel any time."}};
        for (String[] c : cases) {
            // setValue on the main thread notifies active observers before it returns, so the
            // footer is already updated on the next line.
            BillingManager.Companion.getSkuDetails().setValue(new SkuDetails("{\"productId\":\"more_houses\",\"type\":\"subs\","
                    + "\"price\":\"$4.99\",\"freeTrialPeriod\":\"" + c[0] + "\",\"subscriptionPeriod\":\"" + c[1] + "\"}"));
            assertEquals(c[2], footer.getText().toString());
        }
    }

    @Test
    public void subscribeIsAnsweredUnpaid() {
        MainActivity activity = start();
        SubscriptionBottomSheet sheet = sheet(activity);
        assertTrue(sheet.getBinding().titleText.getText().toString().contains("500 bricks"));
        for (TextView line : new TextView[]{sheet.getBinding().titleText, sheet.getBinding().subtitleText, sheet.getBinding().bodyText}) {
            assertEquals(1, ((Spanned) line.getText()).getSpans(0, line.length(), ImageSpan.class).length);
        }
        // The primary button starts the purchase flow. The expected answer is response code 1, the
        // library's USER_CANCELED, so the state stays NONE and no activity is started.
        sheet.getBinding().primaryButton.performClick();
        Harness.idleFor(500);
        assertEquals(SubscriptionState.NONE, BillingManager.Companion.getState());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(l -> l.msg.contains("response code: 1")));
        // The secondary button leaves for cards, and the sheet must be gone, either being removed
        // or no longer added.
        sheet.getBinding().secondaryButton.performClick();
        Harness.idleFor(500);
        assertEquals(R.id.nav_cards_fragment, Harness.destination(activity));
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }
}
