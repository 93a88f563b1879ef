package app.views;

import android.widget.Button;

public final class ButtonPairBinding {
    public final Button firstButton;
    public final Button secondButton;

    /**
     * firstButton is the decline button and secondButton the accept button.
     */
    public ButtonPairBinding(Button declineButton, Button acceptButton) {
        this.firstButton = declineButton;
        this.secondButton = acceptButton;
    }
}
