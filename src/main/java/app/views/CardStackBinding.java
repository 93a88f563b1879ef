package app.views;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yuyakaido.android.cardstackview.CardStackView;

public final class CardStackBinding {
    public final ModItemBinding itemBinding;
    public final ConstraintLayout rootView;
    public final CardStackView stackView;
    public final TextView titleText;

    /**
     * titleText is filled from sectionLabel, not descriptionText; the description view is accepted
     * but never stored.
     */
    public CardStackBinding(ConstraintLayout rootView, CardStackView stackView, ModItemBinding itemBinding, TextView descriptionText, TextView sectionLabel) {
        this.rootView = rootView;
        this.stackView = stackView;
        this.itemBinding = itemBinding;
        this.titleText = sectionLabel;
    }
}
