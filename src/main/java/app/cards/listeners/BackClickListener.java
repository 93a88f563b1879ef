package app.cards.listeners;

import android.view.View;

import dev.quaritia.fullanizess.sthirteen.cards.CardsFragment;

/**
 * Sends every tap straight to the fragment's rewarded dialog, with no other state change.
 */
public final class BackClickListener implements View.OnClickListener {
    public final CardsFragment fragment;

    public BackClickListener(CardsFragment object) {
        this.fragment = object;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showRewardedDialog();
    }
}
