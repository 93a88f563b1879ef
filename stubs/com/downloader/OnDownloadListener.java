// Stand-in for PRDownloader's download listener: the download completed or failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
