/*
 * Holds the selected_content layout's views: a LinearLayout root with the ViewPager2 gallery, the
 * TabLayout of gallery dots, name, cost and description texts, and an action button. inflate
 * builds the layout and finds the six children by id under the returned root, so the caller gets
 * every view without further lookups.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import incusk.houses.R;

public final class SelectedContentBinding {
    public final LinearLayout rootView;
    public final ViewPager2 itemGallery;
    public final TabLayout galleryDots;
    public final TextView itemName;
    public final TextView itemCost;
    public final TextView itemDescription;
    public final Button itemActionBtn;

    public SelectedContentBinding(LinearLayout rootView, ViewPager2 itemGallery, TabLayout galleryDots, TextView itemName, TextView itemCost, TextView itemDescription, Button itemActionBtn) {
        this.rootView = rootView;
        this.itemGallery = itemGallery;
        this.galleryDots = galleryDots;
        this.itemName = itemName;
        this.itemCost = itemCost;
        this.itemDescription = itemDescription;
        this.itemActionBtn = itemActionBtn;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching: the root comes back detached, without layout params from a
     * parent, for the caller to place.
     */
    public static SelectedContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SelectedContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.selected_content, parent, attachToParent);
        // A missing id leaves that field null; a view whose class differs from its cast throws
        // ClassCastException.
        return new SelectedContentBinding((LinearLayout) root, (ViewPager2) root.findViewById(R.id.item_gallery), (TabLayout) root.findViewById(R.id.gallery_dots), (TextView) root.findViewById(R.id.item_name), (TextView) root.findViewById(R.id.item_cost), (TextView) root.findViewById(R.id.item_description), (Button) root.findViewById(R.id.item_action_btn));
    }
}
