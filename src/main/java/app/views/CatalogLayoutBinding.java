/*
 * Holds typed references to the catalog_layout views that the catalog code reads. These are the
 * root, the recycler that CatalogListObserver fills, and the title text that
 * CatalogCounterObserver updates.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import incusk.houses.R;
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
     * labelText is dropped and titleText comes from headingText. contentFrame is stored as given,
     * but bind always passes null for it.
     */
    public CatalogLayoutBinding(ConstraintLayout rootView, FrameLayout contentFrame, RecyclerView recyclerView, TextView labelText, TextView headingText) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.recyclerView = recyclerView;
        this.titleText = headingText;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CatalogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CatalogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.catalog_layout, parent, attachToParent));
    }

    /**
     * contentFrame is never looked up, so when a binding comes from bind, its contentFrame is
     * null.
     */
    public static CatalogLayoutBinding bind(View root) {
        return new CatalogLayoutBinding((ConstraintLayout) root, null, (RecyclerView) root.findViewById(R.id.recycler_view), null, (TextView) root.findViewById(R.id.title_text));
    }
}
