/*
 * Holds the dialog_select layout's CardView root, its picture and its RecyclerView; inflate builds
 * the layout and finds the two children by id under the returned root.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

import incusk.houses.R;

public final class DialogSelectBinding {
    public final CardView rootView;
    public final SimpleDraweeView itemPicture;
    public final RecyclerView selectRecycler;

    public DialogSelectBinding(CardView rootView, SimpleDraweeView itemPicture, RecyclerView selectRecycler) {
        this.rootView = rootView;
        this.itemPicture = itemPicture;
        this.selectRecycler = selectRecycler;
    }

    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent and no attaching: the CardView comes back detached and without
     * layout params from a parent, so whoever shows it must add it.
     */
    public static DialogSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select, parent, attachToParent);
        return new DialogSelectBinding((CardView) root, (SimpleDraweeView) root.findViewById(R.id.item_picture), (RecyclerView) root.findViewById(R.id.select_recycler));
    }
}
