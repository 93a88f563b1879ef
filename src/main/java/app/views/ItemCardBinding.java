/*
 * Gives typed access to the item_card layout: a CardView root with picture, name, description and
 * cost views and trash and like buttons. inflate builds the layout and finds the six children by
 * id under the returned root, in that order. It hands them with the root to the constructor, whose
 * public fields callers then read.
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

public final class ItemCardBinding {
    public final CardView rootView;
    public final SimpleDraweeView itemPicture;
    public final TextView itemName;
    public final TextView itemDescription;
    public final TextView itemCost;
    public final Button itemTrashBtn;
    public final Button itemLikeBtn;

    public ItemCardBinding(CardView rootView, SimpleDraweeView itemPicture, TextView itemName, TextView itemDescription, TextView itemCost, Button itemTrashBtn, Button itemLikeBtn) {
        this.rootView = rootView;
        this.itemPicture = itemPicture;
        this.itemName = itemName;
        this.itemDescription = itemDescription;
        this.itemCost = itemCost;
        this.itemTrashBtn = itemTrashBtn;
        this.itemLikeBtn = itemLikeBtn;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card, parent, attachToParent);
        // A missing id gives a null field rather than an error, while a child of the wrong type
        // fails here with ClassCastException.
        return new ItemCardBinding((CardView) root, (SimpleDraweeView) root.findViewById(R.id.item_picture), (TextView) root.findViewById(R.id.item_name), (TextView) root.findViewById(R.id.item_description), (TextView) root.findViewById(R.id.item_cost), (Button) root.findViewById(R.id.item_trash_btn), (Button) root.findViewById(R.id.item_like_btn));
    }
}
