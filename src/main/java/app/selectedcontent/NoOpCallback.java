/*
 * Shared single pause listener for the downloader library, declared without members of its own.
 */
package app.selectedcontent;

import com.downloader.OnPauseListener;

public final class NoOpCallback implements OnPauseListener {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
