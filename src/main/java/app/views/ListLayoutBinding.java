/*
 * Holds typed references to the list_layout root, its recycler view and a title text.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import incusk.houses.R;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * The third argument is ignored, and titleText takes the fourth. bind passes null as the
     * third, so only the root, recycler and text are looked up.
     */
    public ListLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView cardView, TextView dividerText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleText = dividerText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.list_layout, parent, attachToParent));
    }

    /**
     * A missing id leaves that field null, and a view of the wrong type throws ClassCastException.
     */
    public static ListLayoutBinding bind(View root) {
        return new ListLayoutBinding((ConstraintLayout) root, (RecyclerView) root.findViewById(R.id.recycler_view), null, (TextView) root.findViewById(R.id.title_text));
    }
}
