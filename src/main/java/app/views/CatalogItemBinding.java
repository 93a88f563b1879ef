/*
 * Gives typed access to the views of the catalog_item layout. inflate builds the layout with the
 * given inflater and looks up the picture, name, like icon and cost views under the root by id. It
 * passes them with the root to the constructor, and callers then read the public fields.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import incusk.houses.R;

public final class CatalogItemBinding {
    public final LinearLayout rootView;
    public final SimpleDraweeView itemPicture;
    public final TextView itemName;
    public final ImageView itemLikeIcon;
    public final TextView itemCost;

    public CatalogItemBinding(LinearLayout rootView, SimpleDraweeView itemPicture, TextView itemName, ImageView itemLikeIcon, TextView itemCost) {
        this.rootView = rootView;
        this.itemPicture = itemPicture;
        this.itemName = itemName;
        this.itemLikeIcon = itemLikeIcon;
        this.itemCost = itemCost;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static CatalogItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflater returns parent, not the new layout, so the cast
        // then needs parent to be a LinearLayout.
        View root = inflater.inflate(R.layout.catalog_item, parent, attachToParent);
        return new CatalogItemBinding((LinearLayout) root, (SimpleDraweeView) root.findViewById(R.id.item_picture), (TextView) root.findViewById(R.id.item_name), (ImageView) root.findViewById(R.id.item_like_icon), (TextView) root.findViewById(R.id.item_cost));
    }
}
