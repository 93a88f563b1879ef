package app.views;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainLayoutBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout contentFrame;

    /**
     * The parameter order differs from the field order: the content frame comes before the bottom
     * navigation.
     */
    public MainLayoutBinding(ConstraintLayout rootView, FrameLayout contentFrame, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.bottomNavigation = bottomNavigation;
    }
}
