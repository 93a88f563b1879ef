/*
 * Checks what a content load produces from the test server: the parsed mod list with costs, like
 * and purchase flags merged in from the stored preferences, picture links taken out of the
 * descriptions, and the brick balance. It also checks how the catalog rows render that list. Each
 * test starts with 30 bricks, mod 102 liked and mod 101 purchased in the preferences, so the
 * assertions can tie list positions to those ids.
 */
package incusk.houses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import contentserver.ContentServer;
import dev.quaritia.fullanizess.sthirteen.MainActivity;
import dev.quaritia.fullanizess.sthirteen.data.content.ModContent;
import dev.quaritia.fullanizess.sthirteen.data.content.ModList;

@RunWith(RobolectricTestRunner.class)
public class ContentTest extends Harness {

    @Before
    public void setUp() throws Exception {
        // Starting the server here covers the empty-answer test, which leaves the default server
        // stopped.
        Harness.startServer();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("super_prefs", Context.MODE_PRIVATE).edit()
                .putInt("bricks_total", 30).putString("liked_ids", "[102]").putString("purchased_ids", "[101]").commit();
    }

    @Test
    public void loadingMarksCostsFlagsAndTakesPicturesOutOfTheText() {
        ModList list = Harness.load();
        assertTrue(list.getSuccess());
        assertEquals(5, list.size());
        ModContent first = list.get(0);
        assertEquals(100, first.getCost());
        assertEquals(0, list.get(1).getCost());
        assertEquals(100, list.get(4).getCost());
        // Index 0 is mod 101, so it is marked purchased. Index 1 is mod 102, so it is liked, while
        // index 2 is not.
        assertTrue(first.getUserPurchasedThisMod());
        assertTrue(list.get(1).getUserLikeThisMod());
        assertFalse(list.get(2).getUserLikeThisMod());
        // The first description yields three picture links resolved against the server's /files/
        // path. The text that remains is just the sentence, up to surrounding whitespace.
        assertEquals(3, first.getAllImages().size());
        assertTrue(first.getAllImages().get(0).endsWith("/files/oak_cabin_1.png"));
        assertEquals("A small wooden cabin with a porch and a warm fireplace.", first.getDescription().getValue().trim());
        // The 30 bricks written in setUp reach BrickStore's LiveData during the load.
        assertEquals(Integer.valueOf(30), app.ads2.BrickStore.INSTANCE.getBricksLiveData().getValue());
    }

    @Test
    public void anEmptyAnswerPostsAFailedList() throws Exception {
        ContentServer.startDefault().stop();
        ContentServer empty = new ContentServer(ContentServer.PORT, "/contentserver/empty.json");
        empty.start();
        try {
            // An empty answer must still post a new list, only with success false; otherwise
            // Harness.load would time out waiting for the value to change.
            assertFalse(Harness.load().getSuccess());
        } finally {
            empty.stop();
        }
    }

    @Test
    public void catalogRowsShowNamesPricesLikesAndPurchases() {
        Harness.load();
        MainActivity activity = Harness.launch(R.id.nav_catalog_fragment);
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // A 2000 px tall layout makes the RecyclerView create views for all five rows, so
        // getChildAt reaches each of them.
        Harness.layout(rows, 720, 2000);
        assertEquals(5, rows.getAdapter().getItemCount());
        String[] costs = new String[5];
        for (int i = 0; i < 5; i++) {
            costs[i] = ((TextView) rows.getChildAt(i).findViewById(R.id.item_cost)).getText().toString();
        }
        assertEquals("Oak Cabin", ((TextView) rows.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        // Row 0 is purchased, so its price gives way to Purchased. Row 1 costs 0 and reads Free,
        // and row 2 shows its cost of 100.
        assertEquals("Purchased", costs[0]);
        assertEquals("Free", costs[1]);
        assertEquals("100", costs[2]);
        // The like icon carries a colour filter only on the liked row.
        assertNotNull(((ImageView) rows.getChildAt(1).findViewById(R.id.item_like_icon)).getColorFilter());
        assertEquals(null, ((ImageView) rows.getChildAt(2).findViewById(R.id.item_like_icon)).getColorFilter());
    }
}
