/*
 * Checks the brick currency end to end: buying a catalog mod through its confirmation dialog,
 * being refused and offered the rewarded dialog when short, earning ten bricks from a watched
 * video, and the subscriber bonus on start. Each test writes the preference file the app reads,
 * lets Harness.load pull it into BrickStore, and launches MainActivity through Harness. Dialogs
 * are then driven by clicking their buttons and taking the newest AlertDialog. Assertions look at
 * BrickStore, the stored preferences and the views together, so a purchase must update all three.
 */
package incusk.houses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ads2.BillingManager;
import app.ads2.BrickStore;
import app.ads2.SubscriptionState;
import dev.quaritia.fullanizess.sthirteen.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class BricksTest extends Harness {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("super_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The load comes before the launch so the bricks and purchases written to the preferences are
     * already in BrickStore and ContentLoader when the screens bind.
     */
    private static MainActivity start(int screen) {
        Harness.load();
        return Harness.launch(screen);
    }

    private static AlertDialog tapFirstCatalogRow(MainActivity activity) {
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // Clicking row 0 opens that mod's buy dialog. The 100 ms idle lets the main looper show
        // the dialog before the newest one is read.
        rows.getChildAt(0).performClick();
        Harness.idleFor(100);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Returns the newest dialog after the click, which may be a follow-up dialog the button opened
     * rather than the one that was clicked.
     */
    private static AlertDialog tap(AlertDialog dialog, int button) {
        dialog.findViewById(button).performClick();
        Harness.idleFor(100);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String text(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString();
    }

    @Test
    public void buyingWithEnoughBricksPaysAndStoresThePurchase() {
        // 100 bricks against the first mod's cost of 100 leaves exactly 0, so the balance
        // equalling the price must be enough to buy.
        prefs.edit().putInt("bricks_total", 100).commit();
        MainActivity activity = start(R.id.nav_catalog_fragment);
        AlertDialog done = tap(tapFirstCatalogRow(activity), R.id.dialog_positive_btn);
        assertEquals(activity.getString(R.string.buy_mod_success), text(done));
        assertEquals(0, BrickStore.INSTANCE.getBricks());
        assertEquals(0, prefs.getInt("bricks_total", -1));
        // Purchased ids are stored as a bracketed list; 101 is the id of the first catalog row.
        assertEquals("[101]", prefs.getString("purchased_ids", ""));
        // Closing the success dialog lets the row rebind: its price turns into Purchased and the
        // title bar balance reads 0.
        tap(done, R.id.dialog_positive_btn);
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        assertEquals("Purchased", ((TextView) rows.getChildAt(0).findViewById(R.id.item_cost)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void buyingWithTooFewBricksOffersTheRewardedDialog() {
        // Nothing is written to bricks_total, so the balance is the 0 left by Harness.reset, below
        // the 100 the first mod costs.
        MainActivity activity = start(R.id.nav_catalog_fragment);
        AlertDialog refused = tap(tapFirstCatalogRow(activity), R.id.dialog_positive_btn);
        assertEquals(activity.getString(R.string.buy_mod_not_enought_bricks), text(refused));
        // The refusal dialog keeps only its positive button, and that button leads on to the
        // rewarded dialog.
        assertEquals(View.GONE, refused.findViewById(R.id.dialog_negative_btn).getVisibility());
        assertTrue(prefs.getString("purchased_ids", "").isEmpty());
        AlertDialog rewarded = tap(refused, R.id.dialog_positive_btn);
        assertTrue(rewarded.isShowing());
        assertTrue(rewarded.findViewById(R.id.close_btn) != null);
    }

    @Test
    public void aWatchedRewardedVideoAddsTenBricksToEveryTitle() {
        // Tab 0 selects nothing, leaving the cards screen that follows loading; the balance in the
        // title bar is tapped to reach the rewarded offer.
        MainActivity activity = start(0);
        activity.findViewById(R.id.title_text).performClick();
        Harness.idleFor(100);
        tap(ShadowAlertDialog.getLatestAlertDialog(), R.id.dialog_positive_btn);
        // 500 ms gives the rewarded video time to finish and credit its reward before the checks.
        Harness.idleFor(500);
        assertEquals(10, BrickStore.INSTANCE.getBricks());
        assertEquals(10, prefs.getInt("bricks_total", -1));
        assertEquals("10", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        // Switching to the liked tab checks that the title bar balance comes from shared state,
        // not from the screen that earned it.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_liked_fragment);
        Harness.idleFor(500);
        assertEquals("10", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
    }

    @Test
    public void aSubscriberGetsTenBricksOnAStartAfterTheInterval() {
        // 8,700,000 ms is 145 minutes before now, stored as the last start so that this start
        // falls after the interval.
        prefs.edit().putLong("last_start", System.currentTimeMillis() - 8_700_000L).commit();
        Harness.load();
        // The subscription is made active after the load and before setup, so MainActivity sees a
        // subscriber when it starts; the test then waits for navigation to reach the subscription
        // screen.
        BillingManager.Companion.setState(SubscriptionState.ACTIVE);
        MainActivity activity = Harness.setup();
        Harness.idleUntil(() -> Harness.destination(activity) == R.id.subscriptionFragment);
        assertEquals(10, BrickStore.INSTANCE.getBricks());
        // Granting the bonus also rewrites last_start to the current time; this check allows up to
        // a minute of test time for that.
        assertTrue(System.currentTimeMillis() - prefs.getLong("last_start", 0) < 60_000);
        BillingManager.Companion.setState(SubscriptionState.NONE);
    }
}
