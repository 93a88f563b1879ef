// Stand-in for PRDownloader's pause listener (the stand-in never pauses).
package com.downloader;

public interface OnPauseListener {
    default void onPause() {
    }
}
