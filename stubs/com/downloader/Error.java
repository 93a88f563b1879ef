// Stand-in for PRDownloader's download error.
package com.downloader;

public final class Error {
    public final String message;

    public Error(String message) {
        this.message = message;
    }
}
