package app.views;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ModCardBinding {
    public final CardView rootView;
    public final SimpleDraweeView imageView;
    public final ProgressBar progressBar;

    /**
     * Only the root, image and progress bar are kept; both labels and the access card are dropped.
     */
    public ModCardBinding(CardView rootView, TextView statusLabel, TextView priceLabel, SimpleDraweeView imageView, CardView accessCard, ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
