/*
 * Exercises the swipeable card stack on the first screen after loading. A right drag likes the top
 * mod and persists its id, and tapping a card either opens the detail screen or offers a purchase,
 * depending on its cost. An empty server answer brings up a reload button with a limited number of
 * retries. Touches are built as MotionEvents and dispatched straight into the stack view, and the
 * main looper is advanced by hand through Harness between steps. The empty-answer test swaps the
 * content server on the fixed port and restores the default one afterwards.
 */
package incusk.houses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.cards.listeners.ItemAdapter;
import contentserver.ContentServer;
import dev.quaritia.fullanizess.sthirteen.MainActivity;
import dev.quaritia.fullanizess.sthirteen.cards.CardsFragment;
import dev.quaritia.fullanizess.sthirteen.data.content.ModContent;

@RunWith(RobolectricTestRunner.class)
public class CardsTest extends Harness {


    /**
     * Tab 0 selects nothing, leaving the cards screen that the loading screen hands on to.
     */
    private static MainActivity cardsScreen() {
        Harness.load();
        return Harness.launch(0);
    }

    private static CardsFragment cards(MainActivity activity) {
        return (CardsFragment) Harness.screen(activity);
    }

    /**
     * Builds one pointer event with no meta keys; all events of one gesture share the same down
     * time. Each event is recycled after dispatch because MotionEvent.obtain takes it from a pool.
     */
    private static void touch(View view, int action, float x, float y, long down, long at) {
        MotionEvent event = MotionEvent.obtain(down, at, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingTheTopCardRightLikesItAndStoresItsId() {
        MainActivity activity = cardsScreen();
        CardsFragment fragment = cards(activity);
        View stack = fragment.getBinding().stackView;
        // The top item is read before the drag, because after the swipe index 0 is no longer the
        // top card.
        ModContent top = (ModContent) ((ItemAdapter) fragment.getBinding().stackView.getAdapter()).getList().get(0);
        long down = SystemClock.uptimeMillis();
        float x = stack.getWidth() / 2f, y = stack.getHeight() / 2f;
        touch(stack, MotionEvent.ACTION_DOWN, x, y, down, down);
        // Ten moves of 40 px, one every 40 ms, drag the card 400 px right of centre; the up event
        // comes 40 ms after the last move, at the same x.
        for (int i = 1; i <= 10; i++) touch(stack, MotionEvent.ACTION_MOVE, x + 40 * i, y, down, down + 40L * i);
        touch(stack, MotionEvent.ACTION_UP, x + 400, y, down, down + 440);
        // A full second lets the swipe animation end and the like be stored before the checks.
        Harness.idleFor(1000);
        assertTrue(top.getUserLikeThisMod());
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("super_prefs", Context.MODE_PRIVATE)
                .getString("liked_ids", "");
        assertTrue(stored, stored.contains(String.valueOf(top.getId())));
        // After one swipe, topPosition has moved from 0 to 1.
        assertEquals(1, fragment.getCardLayoutManager().u.topPosition);
    }

    @Test
    public void tappingAFreeCardOpensItAndAPricedOneOffersToBuyIt() {
        MainActivity activity = cardsScreen();
        CardsFragment fragment = cards(activity);
        boolean sawFree = false, sawPriced = false;
        // Each pass swipes one card, until both a free and a priced mod have been tapped; items
        // that are not ModContent are only swiped past.
        while (!(sawFree && sawPriced)) {
            View top = fragment.getCardLayoutManager().b1();
            Object item = ((ItemAdapter) fragment.getBinding().stackView.getAdapter()).getList().get(fragment.getCardLayoutManager().u.topPosition);
            if (item instanceof ModContent && !sawFree && ((ModContent) item).getCost() == 0) {
                top.performClick();
                Harness.idleFor(500);
                assertEquals(R.id.nav_selected_fragment, Harness.destination(activity));
                // After going back, the fragment is fetched again and the window is laid out again
                // at 720 x 1280, so the next tap hits a measured card.
                activity.onBackPressed();
                Harness.idleFor(500);
                fragment = cards(activity);
                Harness.layout(activity.getWindow().getDecorView(), 720, 1280);
                sawFree = true;
            } else if (item instanceof ModContent && !sawPriced && ((ModContent) item).getCost() != 0) {
                top.performClick();
                Harness.idleFor(200);
                // A priced card opens the buy dialog. The dialog is dismissed so that the next
                // pass acts on the stack rather than on the dialog.
                assertNotNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_positive_btn));
                ShadowAlertDialog.getLatestAlertDialog().dismiss();
                sawPriced = true;
            }
            fragment.getBinding().stackView.swipe();
            Harness.idleFor(500);
        }
    }

    @Test
    public void afterAnEmptyAnswerTheReloadButtonAppearsAndReloadsAtMostThreeTimes() throws Exception {
        // The default server is stopped so its port can serve the empty answer instead.
        ContentServer.startDefault().stop();
        ContentServer empty = new ContentServer(ContentServer.PORT, "/contentserver/empty.json");
        empty.start();
        try {
            MainActivity activity = cardsScreen();
            View reload = activity.findViewById(R.id.action_button);
            for (int tap = 0; tap < 3; tap++) {
                // Each wait of 5100 ms is long enough for the reload button to appear after an
                // empty load.
                Harness.idleFor(5100);
                assertEquals(View.VISIBLE, reload.getVisibility());
                reload.performClick();
                assertEquals(View.GONE, reload.getVisibility());
                // Waits until the reload has been counted and its progress bar hidden, so the next
                // wait starts from a finished load.
                Harness.idleUntil(() -> CardsFragment.pendingCount > 0 && activity.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
            }
            Harness.idleFor(5100);
            // After three reloads the count stays at 3 and the button does not come back, so the
            // fourth wait finds it gone.
            assertEquals(3, CardsFragment.pendingCount);
            assertEquals(View.GONE, reload.getVisibility());
        } finally {
            empty.stop();
            // Restarting the default server lets later tests in this class load content, since
            // startServer otherwise runs only once per class.
            Harness.startServer();
        }
    }
}
