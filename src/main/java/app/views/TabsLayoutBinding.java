/*
 * Holds typed references to the tabs_layout views: the ConstraintLayout root, a TabLayout and a
 * ViewPager2.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import incusk.houses.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsLayoutBinding {
    public final TabLayout tabLayout;
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager;

    public TabsLayoutBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root is the layout's own ConstraintLayout and is
     * not yet attached to any view group.
     */
    public static TabsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.tabs_layout, parent, attachToParent));
    }

    public static TabsLayoutBinding bind(View root) {
        // Both views are found by id. A missing id leaves that field null, and a view of another
        // type throws ClassCastException.
        return new TabsLayoutBinding((ConstraintLayout) root, (TabLayout) root.findViewById(R.id.tab_layout), (ViewPager2) root.findViewById(R.id.view_pager));
    }
}
