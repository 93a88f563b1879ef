package incusk.houses;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.function.BooleanSupplier;

import app.ads2.AdManager;
import app.ads2.BillingManager;
import app.ads2.BrickStore;
import app.ads2.SubscriptionState;
import app.catalog.data.ContentLoader;
import contentserver.ContentServer;
import dev.quaritia.fullanizess.sthirteen.cards.CardsFragment;
import dev.quaritia.fullanizess.sthirteen.data.content.ModList;
import h.b.a.a.d_2;
import dev.quaritia.fullanizess.sthirteen.MainActivity;

/**
 * Base of the tests: starts the content stand-in before App is created, resets the process-wide
 * state before each test, and drives the main looper and the navigation host.
 */
public abstract class Harness {

    @BeforeClass
    public static void startServer() throws java.io.IOException {
        ContentServer.startDefault();
    }

    @Before
    public void resetState() {
        reset();
    }

    /** Puts the process-wide state back as a fresh process has it. */
    public static void reset() {
        BrickStore.INSTANCE.setBricks(0);
        BrickStore.INSTANCE.setSubBonusGiven(false);
        BrickStore.INSTANCE.setLastStart(0L);
        BillingManager.Companion.setState(SubscriptionState.NONE);
        d_2.subscriptions.clear();
        ContentLoader.INSTANCE.setLikedIds(new LinkedHashSet<>());
        ContentLoader.INSTANCE.setPurchasedIds(new LinkedHashSet<>());
        CardsFragment.pendingCount = 0;
        AdManager.INSTANCE.setToggleShown(false);
        AdManager.INSTANCE.setLastAdShowTime(0L);
        AdManager.INSTANCE.setAppOpenAd(null);
        AdManager.INSTANCE.setAppOpenLoaded(false);
    }

    /** Loads the mod list from the content server as the app does and returns what it posted. */
    public static ModList load() {
        ModList before = ContentLoader.INSTANCE.getModListLiveData().getValue();
        ContentLoader.INSTANCE.loadContent();
        idleUntil(() -> ContentLoader.INSTANCE.getModListLiveData().getValue() != before);
        return ContentLoader.INSTANCE.getModListLiveData().getValue();
    }

    /** Runs the main looper in steps of 100 ms until the condition holds (at most 30 s of waiting). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Launches MainActivity as Android does, waits until the loading screen hands on, taps the
     * given tab (0 for none) and lays the screen out at 720 x 1280.
     */
    public static MainActivity launch(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> destination(activity) != R.id.loadingFragment);
        if (tab != 0) activity.binding.bottomNavigation.setSelectedItemId(tab);
        idleFor(500);
        layout(activity.getWindow().getDecorView(), 720, 1280);
        return activity;
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static NavHostFragment navHost(MainActivity activity) {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
    }

    public static NavController nav(MainActivity activity) {
        return navHost(activity).getNavController();
    }

    public static int destination(MainActivity activity) {
        return nav(activity).getCurrentDestination() == null ? 0 : nav(activity).getCurrentDestination().getId();
    }

    public static Fragment screen(MainActivity activity) {
        return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Lays the view tree out at the given size so that a test can tap and draw it. */
    public static void layout(View root, int width, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }
}
