package app.views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardDetailBinding {
    public final AppCompatButton primaryButton;
    public final TextView bodyText;
    public final AppCompatButton secondaryButton;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ConstraintLayout rootView;

    /**
     * Takes ten views but keeps seven. The two buttons and four text views share types, so swapped
     * arguments still compile.
     */
    public CardDetailBinding(ConstraintLayout rootView, AppCompatButton primaryButton, AppCompatButton secondaryButton, TextView titleText, TextView subtitleText, TextView bodyText, TextView footerText, LinearLayout buttonContainer, ImageView iconView, TextView labelText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }
}
