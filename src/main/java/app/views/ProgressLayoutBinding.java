/*
 * Wraps the progress_layout layout, a ConstraintLayout root that holds a progress bar.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import incusk.houses.R;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressLayoutBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;

    /**
     * The icon argument is dropped, and bind passes null for it. progressBar takes the
     * downloadProgress view.
     */
    public ProgressLayoutBinding(ConstraintLayout rootView, ImageView progressIcon, ProgressBar downloadProgress) {
        this.rootView = rootView;
        this.progressBar = downloadProgress;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProgressLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.progress_layout, parent, attachToParent));
    }

    public static ProgressLayoutBinding bind(View root) {
        // The progress bar is looked up by the download_progress id. If that id is missing,
        // progressBar is null.
        return new ProgressLayoutBinding((ConstraintLayout) root, null, (ProgressBar) root.findViewById(R.id.download_progress));
    }
}
