/*
 * Wraps the mod_button layout, a CardView root that holds one AppCompatButton.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import incusk.houses.R;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

public final class ModButtonBinding {
    public final AppCompatButton actionButton;
    public final CardView rootView;

    /**
     * The icon and label arguments are not stored, and bind passes null for both. Only the root
     * and action button are available through this binding.
     */
    public ModButtonBinding(CardView rootView, AppCompatButton actionButton, ImageView iconView, TextView labelView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ModButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.mod_button, parent, attachToParent));
    }

    public static ModButtonBinding bind(View root) {
        // The root must be a CardView or the cast throws. A missing action_button id leaves
        // actionButton null.
        return new ModButtonBinding((CardView) root, (AppCompatButton) root.findViewById(R.id.action_button), null, null);
    }
}
