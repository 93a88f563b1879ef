// Stand-in for PRDownloader's request: an HttpURLConnection download on the background executor, via a temp file, reporting on the main looper.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;

public final class DownloadRequest {
    public static final int CANCELLED = 5;
    public final String url;
    public final String c;
    public final String d;
    public volatile int q;
    public volatile Future<?> f;
    public int p;
    private OnStartOrResumeListener startListener;
    private OnProgressListener progressListener;
    private OnDownloadListener listener;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.c = dirPath;
        this.d = fileName;
    }

    public static final class Builder {
        private final DownloadRequest request;

        Builder(String url, String dirPath, String fileName) {
            request = new DownloadRequest(url, dirPath, fileName);
        }

        public DownloadRequest build() {
            return request;
        }
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
        return this;
    }

    /**
     * The listener is dropped and never called in this stub, unlike PRDownloader, which calls it
     * when a download is paused.
     */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public int start(OnDownloadListener listener) {
        this.listener = listener;
        h.d.j.b.a().add(this);
        f = h.d.f.a.a().b.d.submit(this::run);
        return p;
    }

    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (q != CANCELLED) r.run();
        });
    }

    private void progress(long done, long total) {
        if (progressListener != null) post(() -> progressListener.onProgress(new Progress(done, total)));
    }

    /**
     * Each run starts again from byte zero with no Range header, unlike PRDownloader, which
     * resumes from its partial temp file.
     */
    private void run() {
        File temp = new File(h.c.c.a.V(c, d));
        HttpURLConnection connection = null;
        try {
            if (startListener != null) post(startListener::onStartOrResume);
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code >= 400) throw new IOException("HTTP " + code + " for " + url);
            long total = connection.getContentLengthLong();
            new File(c).mkdirs();
            long done = 0;
            long shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (q == CANCELLED) break;
                    out.write(buffer, 0, n);
                    done += n;
                    if (total <= 0 || done * 100 / total != shown) {
                        shown = total <= 0 ? -1 : done * 100 / total;
                        progress(done, total);
                    }
                }
            }
            if (q == CANCELLED) {
                temp.delete();
                return;
            }
            if (total <= 0) progress(done, done);
            File target = new File(c, d);
            target.delete();
            if (!temp.renameTo(target)) throw new IOException("cannot move " + temp + " to " + target);
            post(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            temp.delete();
            post(() -> listener.onError(new Error(e.toString())));
        } finally {
            if (connection != null) connection.disconnect();
            h.d.j.b.a().b.remove(p);
        }
    }
}
