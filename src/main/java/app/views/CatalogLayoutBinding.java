package app.views;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CatalogLayoutBinding {
    public final FrameLayout contentFrame;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * titleText takes headingText, the last argument; labelText is accepted but never stored in
     * any field.
     */
    public CatalogLayoutBinding(ConstraintLayout rootView, FrameLayout contentFrame, RecyclerView recyclerView, TextView labelText, TextView headingText) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.titleText = headingText;
    }
}
