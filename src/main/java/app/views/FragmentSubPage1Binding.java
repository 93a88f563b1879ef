/*
 * Holds the fragment_sub_page1 layout's LinearLayout root and its one TextView, found by the id
 * text once inflate has built the layout.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import incusk.houses.R;

public final class FragmentSubPage1Binding {
    public final LinearLayout rootView;
    public final TextView text;

    public FragmentSubPage1Binding(LinearLayout rootView, TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attaching, so the returned root is detached and gets no layout params from
     * a parent until it is added somewhere.
     */
    public static FragmentSubPage1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubPage1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sub_page1, parent, attachToParent);
        return new FragmentSubPage1Binding((LinearLayout) root, (TextView) root.findViewById(R.id.text));
    }
}
