// Stand-in for PRDownloader: starts a request builder for an HTTP download into dirPath/fileName.
package com.downloader;

public final class PRDownloader {
    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }
}
