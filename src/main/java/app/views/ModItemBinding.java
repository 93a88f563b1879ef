/*
 * Wraps the mod_item layout, a CardView root, and keeps only its progress bar and action button.
 * CardStackBinding nests it for the item panel that ModListObserver hides.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import incusk.houses.R;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ModItemBinding {
    public final CardView rootView;
    public final Button actionButton;
    public final ProgressBar progressBar;

    /**
     * Only rootView, the eighth argument and the ninth argument are stored. The other six view
     * arguments are accepted but dropped, and bind passes null for them.
     */
    public ModItemBinding(CardView rootView, TextView titleView, TextView descriptionView, ImageView imageView, TextView avgReviewsView, SimpleDraweeView thumbnailView, ImageView imageLabelView, ProgressBar imageViewProgressBar, Button testBDialog2) {
        this.rootView = rootView;
        this.progressBar = imageViewProgressBar;
        this.actionButton = testBDialog2;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ModItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.mod_item, parent, attachToParent));
    }

    public static ModItemBinding bind(View root) {
        // root must be non-null, since findViewById is called on it. It must also be a CardView,
        // otherwise the cast throws.
        return new ModItemBinding((CardView) root, null, null, null, null, null, null, (ProgressBar) root.findViewById(R.id.progress_bar), (Button) root.findViewById(R.id.action_button));
    }
}
