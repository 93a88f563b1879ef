/*
 * Holds the fragment_sub_page3 layout's LinearLayout root, its TextView and two buttons, each
 * found by id after inflate builds the layout. In BillingTest, a tap on sub_positive_btn opens the
 * subscription sheet and a tap on sub_negative_btn leaves for the cards screen.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import incusk.houses.R;

public final class FragmentSubPage3Binding {
    public final LinearLayout rootView;
    public final TextView text;
    public final Button subPositiveBtn;
    public final Button subNegativeBtn;

    public FragmentSubPage3Binding(LinearLayout rootView, TextView text, Button subPositiveBtn, Button subNegativeBtn) {
        this.rootView = rootView;
        this.text = text;
        this.subPositiveBtn = subPositiveBtn;
        this.subNegativeBtn = subNegativeBtn;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSubPage3Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubPage3Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sub_page3, parent, attachToParent);
        // The cast needs the root to be a LinearLayout, which with attachToParent true means the
        // parent itself.
        return new FragmentSubPage3Binding((LinearLayout) root, (TextView) root.findViewById(R.id.text), (Button) root.findViewById(R.id.sub_positive_btn), (Button) root.findViewById(R.id.sub_negative_btn));
    }
}
