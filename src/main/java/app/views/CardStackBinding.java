/*
 * Holds typed references to the card_stack layout: the ConstraintLayout root, the CardStackView,
 * the title text, and a nested ModItemBinding for the included item panel. ModListObserver uses
 * stackView and the nested root, and the counter observer uses titleText.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import incusk.houses.R;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yuyakaido.android.cardstackview.CardStackView;

public final class CardStackBinding {
    public final ModItemBinding itemBinding;
    public final ConstraintLayout rootView;
    public final CardStackView stackView;
    public final TextView titleText;

    /**
     * descriptionText is not stored. titleText takes its value from the sectionLabel argument, so
     * the argument order matters to callers.
     */
    public CardStackBinding(ConstraintLayout rootView, CardStackView stackView, ModItemBinding itemBinding, TextView descriptionText, TextView sectionLabel) {
        this.rootView = rootView;
        this.stackView = stackView;
        this.itemBinding = itemBinding;
        this.titleText = sectionLabel;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CardStackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true and parent is non-null, LayoutInflater returns the parent, and
     * bind then casts the parent as the root.
     */
    public static CardStackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.card_stack, parent, attachToParent));
    }

    public static CardStackBinding bind(View root) {
        // The item_binding view must exist, because ModItemBinding.bind calls findViewById on the
        // view it is given.
        return new CardStackBinding((ConstraintLayout) root, (CardStackView) root.findViewById(R.id.stack_view), ModItemBinding.bind(root.findViewById(R.id.item_binding)), null, (TextView) root.findViewById(R.id.title_text));
    }
}
