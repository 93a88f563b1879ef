/*
 * Drives the detail screen of one free mod through its action button. The button's label walks
 * from Download to Unpack, Install and Start game, and each step shows a progress dialog that
 * closes at 100. Before each test the base class resets shared state, then the catalog is
 * launched, Beach House is opened from row 1, and the screen and its button are kept in fields for
 * the helpers. Downloading goes through a file picker that lists the mod's two files, while the
 * later steps open their progress dialog directly. Further tests cover the chooser that hands the
 * file on, a failed download and a cancelled step.
 */
package incusk.houses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.ads2.AdManager;
import contentserver.ContentServer;
import dev.quaritia.fullanizess.sthirteen.MainActivity;
import dev.quaritia.fullanizess.sthirteen.selectedcontent.SelectedContentFragment;

@RunWith(RobolectricTestRunner.class)
public class SelectedContentTest extends Harness {
    /**
     * Set by openBeachHouse before each test; the helpers click this button and read its label.
     */
    private SelectedContentFragment screen;
    private Button button;

    /** Opens "Beach House" (two files) from the catalog with storage permissions granted. */
    @Before
    public void openBeachHouse() {
        // The download writes into external storage, so both storage permissions are granted
        // before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        MainActivity activity = Harness.launch(R.id.nav_catalog_fragment);
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        // Laying the list out first gives row 1 a view to click; row 1 is Beach House, the free
        // mod.
        Harness.layout(rows, 720, 2000);
        rows.getChildAt(1).performClick();
        Harness.idleUntil(() -> Harness.screen(activity) instanceof SelectedContentFragment);
        screen = (SelectedContentFragment) Harness.screen(activity);
        button = screen.getBinding().itemActionBtn;
    }

    /** Taps the action button and returns the dialog it opened. */
    private Dialog tap() {
        button.performClick();
        Harness.idleFor(100);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the picker, checks that it lists both files in order, and taps the given row. It
     * returns the dialog that replaced the picker, which is the download's progress dialog.
     */
    private Dialog pick(int row) {
        Dialog picker = tap();
        RecyclerView files = picker.findViewById(R.id.select_recycler);
        Harness.layout(files, 720, 1000);
        assertEquals("Beach House", ((Button) files.getChildAt(0)).getText().toString());
        assertEquals("Beach House furniture", ((Button) files.getChildAt(1)).getText().toString());
        files.getChildAt(row).performClick();
        assertFalse(picker.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private void step(String now, String next) {
        assertEquals(now, button.getText().toString());
        // Only the step that leads to Unpack, the download, goes through the picker, and it takes
        // row 0; the other steps open their progress dialog straight away.
        Dialog progress = next.equals("Unpack") ? pick(0) : tap();
        assertTrue(progress.isShowing());
        // Waits on the label itself rather than a fixed time, up to Harness's 30 s limit.
        Harness.idleUntil(() -> !button.getText().toString().equals(now));
        assertEquals(next, button.getText().toString());
        assertFalse(progress.isShowing());
        // The dialog is closed by now, but its progress bar keeps its last value, which must be
        // the full 100.
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.progress_bar)).getProgress());
    }

    @Test
    public void theButtonStepsThroughDownloadUnpackInstallAndStartGame() {
        assertEquals("Beach House", screen.getBinding().itemName.getText().toString());
        // Three gallery images give three dots; moving the pager to page 1 without animation must
        // select dot 1 at once.
        assertEquals(3, screen.getBinding().galleryDots.getTabCount());
        screen.getBinding().itemGallery.setCurrentItem(1, false);
        assertEquals(1, screen.getBinding().galleryDots.getSelectedTabPosition());
        step("Download", "Unpack");
        // The picked file is saved in the app's external downloads folder; 202 bytes is the size
        // of the file the test server sends.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "beach_house.mcpack");
        assertEquals(202, file.length());
        step("Unpack", "Install");
        step("Install", "Start game");
    }

    @Test
    public void startGameOpensAChooserForMinecraft() {
        // Reaches the Start game label by running the whole step test first.
        theButtonStepsThroughDownloadUnpackInstallAndStartGame();
        button.performClick();
        // The click starts a chooser that wraps a view intent for the named package. The intent
        // points at the downloaded file through the app's content provider and grants read access,
        // so the other app can open it.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.mojang.minecraftpe", view.getPackage());
        assertEquals(Uri.parse("content://incusk.houses.provider/downloads/beach_house.mcpack"), view.getData());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void aFailedDownloadPutsTheButtonBackToDownload() throws Exception {
        // With the server stopped, the download of row 1, the furniture file, fails.
        ContentServer.startDefault().stop();
        try {
            assertTrue(pick(1).isShowing());
            // A result of -1 marks the failed download; after it the label is back to Download and
            // the picker opens again.
            Harness.idleUntil(() -> screen.getDownloadModel().getResult().getValue() == -1);
            assertEquals("Download", button.getText().toString());
            assertTrue(pick(1).isShowing());
        } finally {
            // Restores the default server for the tests that follow.
            Harness.startServer();
        }
    }

    @Test
    public void cancellingAStepShowsAnAdAndStopsIt() {
        step("Download", "Unpack");
        // With the label at Unpack, this tap opens the unpack progress dialog directly.
        Dialog progress = tap();
        boolean toggle = AdManager.INSTANCE.getToggleShown();
        // Cancelling shows an ad, which is seen here only as AdManager's toggle changing value.
        progress.cancel();
        Harness.idleFor(10);
        assertNotEquals(toggle, AdManager.INSTANCE.getToggleShown());
        // After 8 s the cancelled step has been stopped, and the label is back to Download rather
        // than on to Install.
        Harness.idleFor(8000);
        assertEquals("Download", button.getText().toString());
    }
}
