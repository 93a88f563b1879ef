package app.views;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

public final class ModButtonBinding {
    public final AppCompatButton actionButton;
    public final CardView rootView;

    /**
     * Keeps the root and action button; the icon and label are accepted but dropped.
     */
    public ModButtonBinding(CardView rootView, AppCompatButton actionButton, ImageView iconView, TextView labelView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }
}
