package app.cards.listeners;

import android.view.View;

/**
 * Sends a tap to the adapter's click interface as a rewarded click, with no mod or position and
 * without reading the tapped view.
 */
public final class ReloadClickListener implements View.OnClickListener {
    public final ItemAdapter owner;

    public ReloadClickListener(ItemAdapter object) {
        this.owner = object;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getClickInterface().onRewardedClick();
    }
}
