/*
 * Holds the views of the dialog_buy_house layout: a CardView root with a picture, a text and
 * negative and positive buttons. inflate builds the layout and finds each child by id from the
 * returned root before handing all five views to the constructor.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import com.facebook.drawee.view.SimpleDraweeView;

import incusk.houses.R;

public final class DialogBuyHouseBinding {
    public final CardView rootView;
    public final SimpleDraweeView itemPicture;
    public final TextView dialogText;
    public final Button dialogNegativeBtn;
    public final Button dialogPositiveBtn;

    public DialogBuyHouseBinding(CardView rootView, SimpleDraweeView itemPicture, TextView dialogText, Button dialogNegativeBtn, Button dialogPositiveBtn) {
        this.rootView = rootView;
        this.itemPicture = itemPicture;
        this.dialogText = dialogText;
        this.dialogNegativeBtn = dialogNegativeBtn;
        this.dialogPositiveBtn = dialogPositiveBtn;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static DialogBuyHouseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_buy_house, parent, attachToParent);
        // A missing id leaves its field null, since findViewById returns null and casting null
        // does not throw; a view of another type throws ClassCastException here.
        return new DialogBuyHouseBinding((CardView) root, (SimpleDraweeView) root.findViewById(R.id.item_picture), (TextView) root.findViewById(R.id.dialog_text), (Button) root.findViewById(R.id.dialog_negative_btn), (Button) root.findViewById(R.id.dialog_positive_btn));
    }
}
