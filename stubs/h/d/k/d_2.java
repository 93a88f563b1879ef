// Stand-in for PRDownloader's cancel task: marks the request cancelled and stops its download.
package h.d.k;

import com.downloader.DownloadRequest;

public final class d_2 implements Runnable {
    private final DownloadRequest request;

    public d_2(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.q = DownloadRequest.CANCELLED;
        if (request.f != null) request.f.cancel(true);
    }
}
