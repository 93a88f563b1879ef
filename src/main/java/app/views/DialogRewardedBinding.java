/*
 * Holds the CardView root of the dialog_rewarded layout and its positive and close buttons;
 * inflate builds the layout and finds both buttons by id under the root.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.cardview.widget.CardView;

import incusk.houses.R;

public final class DialogRewardedBinding {
    public final CardView rootView;
    public final Button dialogPositiveBtn;
    public final Button closeBtn;

    public DialogRewardedBinding(CardView rootView, Button dialogPositiveBtn, Button closeBtn) {
        this.rootView = rootView;
        this.dialogPositiveBtn = dialogPositiveBtn;
        this.closeBtn = closeBtn;
    }

    public CardView getRoot() {
        return rootView;
    }

    /**
     * A parent passed without attaching only supplies layout params for the root; attaching makes
     * the inflater return the parent itself, which the CardView cast then needs to be.
     */
    public static DialogRewardedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rewarded, parent, attachToParent);
        return new DialogRewardedBinding((CardView) root, (Button) root.findViewById(R.id.dialog_positive_btn), (Button) root.findViewById(R.id.close_btn));
    }
}
