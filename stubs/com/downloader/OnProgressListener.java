// Stand-in for PRDownloader's progress listener, called on the main looper.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
