/*
 * Wraps the button_pair layout, whose root view has to be a Button.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import incusk.houses.R;
import android.widget.Button;

public final class ButtonPairBinding {
    public final Button firstButton;
    public final Button secondButton;

    public ButtonPairBinding(Button declineButton, Button acceptButton) {
        this.firstButton = declineButton;
        this.secondButton = acceptButton;
    }

    public Button getRoot() {
        return firstButton;
    }

    public static ButtonPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.button_pair, parent, attachToParent));
    }

    public static ButtonPairBinding bind(View root) {
        // Both fields receive the same root view, so firstButton, secondButton and getRoot all
        // return one Button. A root of any other type throws ClassCastException.
        return new ButtonPairBinding((Button) root, (Button) root);
    }
}
