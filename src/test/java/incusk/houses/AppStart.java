package incusk.houses;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import dev.quaritia.fullanizess.sthirteen.MainActivity;

/**
 * The start command (see README): starts the content stand-in, lets Robolectric create App and
 * launch MainActivity from the manifest, runs the main looper until the loading screen has handed
 * on, prints where it went and the brick count, and writes a picture of the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends Harness {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.idleUntil(() -> Harness.destination(activity) != R.id.loadingFragment);
        Harness.idleFor(1000);
        View root = activity.getWindow().getDecorView();
        String name = activity.getResources().getResourceEntryName(Harness.destination(activity));
        TextView title = root.findViewById(R.id.title_text);
        System.out.println("Reached: " + name);
        System.out.println("Bricks on screen: " + (title == null ? "-" : title.getText()));

        Harness.layout(root, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
    }
}
