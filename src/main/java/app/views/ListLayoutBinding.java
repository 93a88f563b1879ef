package app.views;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * titleText is filled from dividerText; the view named cardView is accepted and dropped.
     */
    public ListLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView cardView, TextView dividerText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = dividerText;
    }
}
