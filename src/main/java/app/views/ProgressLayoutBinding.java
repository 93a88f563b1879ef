package app.views;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressLayoutBinding {
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;

    /**
     * progressBar holds downloadProgress; the icon is accepted but not kept.
     */
    public ProgressLayoutBinding(ConstraintLayout rootView, ImageView progressIcon, ProgressBar downloadProgress) {
        this.rootView = rootView;
        this.progressBar = downloadProgress;
    }
}
