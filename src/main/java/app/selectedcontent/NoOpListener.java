/*
 * Shared single start-or-resume listener for the downloader library, declared without members of
 * its own.
 */
package app.selectedcontent;

import com.downloader.OnStartOrResumeListener;

public final class NoOpListener implements OnStartOrResumeListener {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
