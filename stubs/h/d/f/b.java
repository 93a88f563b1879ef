// Stand-in for PRDownloader's executor supplier: d runs downloads in the background, c runs on the main looper.
package h.d.f;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b {
    public final ExecutorService d = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "downloader");
        thread.setDaemon(true);
        return thread;
    });
    public final Executor c = r -> new Handler(Looper.getMainLooper()).post(r);
}
