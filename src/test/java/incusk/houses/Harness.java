package incusk.houses;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.function.BooleanSupplier;

import app.ads2.AdManager;
import app.ads2.BillingManager;
import app.ads2.BrickStore;
import app.ads2.SubscriptionState;
import app.catalog.data.ContentLoader;
import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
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
    private static final List<ActivityController<MainActivity>> activities = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws java.io.IOException {
        ContentServer.startDefault();
    }

    @Before
    public void resetState() {
        reset();
    }

    /**
     * Destroys the test's activities, so that their windows and observers of the process-wide
     * LiveData don't go on laying out and drawing in the next test, then lets the content requests
     * still under way answer and runs what they and App posted: a post that the next test's fresh
     * main looper drops would leave its LiveData waiting on it for good.
     */
    @After
    public void closeActivities() {
        for (ActivityController<MainActivity> controller : activities) controller.close();
        activities.clear();
        settle();
    }

    /** Creates MainActivity and takes it to resumed as Android does; it is destroyed after the test. */
    public static MainActivity setup() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        activities.add(controller);
        return controller.setup().get();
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

    /**
     * Loads the mod list from the content server as the app does and returns what it posted,
     * after the load that App started has answered.
     */
    public static ModList load() {
        settle();
        ModList before = ContentLoader.INSTANCE.getModListLiveData().getValue();
        ContentLoader.INSTANCE.loadContent();
        idleUntil(() -> ContentLoader.INSTANCE.getModListLiveData().getValue() != before);
        settle();
        return ContentLoader.INSTANCE.getModListLiveData().getValue();
    }

    /** Waits until no content request is under way, then runs what their answers posted. */
    private static void settle() {
        idleUntil(Harness::volleyIdle);
        idleFor(0);
    }

    /** True when every Volley dispatcher waits on an empty queue: no content request is under way. */
    private static boolean volleyIdle() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof NetworkDispatcher || thread instanceof CacheDispatcher) {
                BlockingQueue<?> queue = ReflectionHelpers.getField(thread, thread instanceof NetworkDispatcher ? "mQueue" : "mCacheQueue");
                if (!queue.isEmpty() || thread.getState() != Thread.State.WAITING) return false;
            }
        }
        return true;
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
        MainActivity activity = setup();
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
