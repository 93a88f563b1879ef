/*
 * Holds typed references to the main_layout views: the ConstraintLayout root, a FrameLayout
 * content area and a BottomNavigationView.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import incusk.houses.R;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainLayoutBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout contentFrame;

    public MainLayoutBinding(ConstraintLayout rootView, FrameLayout contentFrame, BottomNavigationView bottomNavigation) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.bottomNavigation = bottomNavigation;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MainLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a non-null parent, LayoutInflater returns the parent. bind then
     * casts that parent to ConstraintLayout and searches it for both ids.
     */
    public static MainLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.main_layout, parent, attachToParent));
    }

    public static MainLayoutBinding bind(View root) {
        // Both children are found by id. If either id is absent, that field is null rather than
        // causing an error here.
        return new MainLayoutBinding((ConstraintLayout) root, (FrameLayout) root.findViewById(R.id.content_frame), (BottomNavigationView) root.findViewById(R.id.bottom_navigation));
    }
}
