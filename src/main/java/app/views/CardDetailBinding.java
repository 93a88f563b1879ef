/*
 * Holds typed references to the views of the card_detail layout: a ConstraintLayout root with two
 * buttons and four text views.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import incusk.houses.R;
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
     * Only the first seven arguments are stored. The container, icon and label arguments are
     * accepted but dropped, and bind passes null for them.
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

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardDetailBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root is the layout's own
        // ConstraintLayout.
        return inflate(inflater, null, false);
    }

    public static CardDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.card_detail, parent, attachToParent));
    }

    public static CardDetailBinding bind(View root) {
        // Each findViewById returns null when the id is absent, and that null ends up in the
        // field. A view of the wrong type throws ClassCastException here.
        return new CardDetailBinding((ConstraintLayout) root, (AppCompatButton) root.findViewById(R.id.primary_button), (AppCompatButton) root.findViewById(R.id.secondary_button), (TextView) root.findViewById(R.id.title_text), (TextView) root.findViewById(R.id.subtitle_text), (TextView) root.findViewById(R.id.body_text), (TextView) root.findViewById(R.id.footer_text), null, null, null);
    }
}
