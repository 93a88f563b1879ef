/*
 * Wraps the mod_card layout and exposes the CardView root, a SimpleDraweeView image and a progress
 * bar.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import incusk.houses.R;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ModCardBinding {
    public final CardView rootView;
    public final SimpleDraweeView imageView;
    public final ProgressBar progressBar;

    /**
     * The status label, price label and access card arguments are dropped, and bind passes null
     * for them. Only the root, image and progress bar are kept.
     */
    public ModCardBinding(CardView rootView, TextView statusLabel, TextView priceLabel, SimpleDraweeView imageView, CardView accessCard, ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ModCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ModCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.mod_card, parent, attachToParent));
    }

    public static ModCardBinding bind(View root) {
        // The image and progress bar are found by id. If either id is missing, that field is null,
        // and a view of the wrong type throws ClassCastException.
        return new ModCardBinding((CardView) root, null, null, (SimpleDraweeView) root.findViewById(R.id.image_view), null, (ProgressBar) root.findViewById(R.id.progress_bar));
    }
}
