package app.cards.listeners;

import android.view.View;

import dev.quaritia.fullanizess.sthirteen.cards.CardsFragment;

import app.catalog.data.ContentLoader;

public final class RetryClickListener implements View.OnClickListener {
    public final CardsFragment fragment;

    public RetryClickListener(CardsFragment object) {
        this.fragment = object;
    }

    @Override
    public final void onClick(View view) {
        CardsFragment fragment = this.fragment;
        // The spinner is shown and the button hidden on every tap; a tap that starts no load hides
        // the spinner again.
        fragment.getBinding().itemBinding.progressBar.setVisibility(View.VISIBLE);
        fragment.getBinding().itemBinding.actionButton.setVisibility(View.GONE);
        // only the first three retries trigger a new load
        if (CardsFragment.pendingCount < 3) {
            ContentLoader.INSTANCE.loadContent();
        } else {
            fragment.getBinding().itemBinding.progressBar.setVisibility(View.GONE);
        }
        // The count is static and grows on every tap, so from the fourth tap on no load starts.
        CardsFragment.pendingCount++;
    }
}
