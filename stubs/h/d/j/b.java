// Stand-in for PRDownloader's request queue: running requests by download id.
package h.d.j;

import com.downloader.DownloadRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class b {
    private static final b INSTANCE = new b();
    private final AtomicInteger lastId = new AtomicInteger();
    public final Map<Integer, DownloadRequest> b = new ConcurrentHashMap<>();

    public static b a() {
        return INSTANCE;
    }

    /**
     * Unlike PRDownloader's queue, this only numbers and records the request and starts no
     * download.
     */
    public void add(DownloadRequest request) {
        request.p = lastId.incrementAndGet();
        b.put(request.p, request);
    }
}
