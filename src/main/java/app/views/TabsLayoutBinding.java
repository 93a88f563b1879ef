package app.views;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabsLayoutBinding {
    public final TabLayout tabLayout;
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager;

    /**
     * Every view passed in is kept, unlike most bindings in this package.
     */
    public TabsLayoutBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
