// Stand-in for PRDownloader's start-or-resume listener.
package com.downloader;

public interface OnStartOrResumeListener {
    default void onStartOrResume() {
    }
}
