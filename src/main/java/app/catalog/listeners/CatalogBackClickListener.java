package app.catalog.listeners;

import android.view.View;

import dev.quaritia.fullanizess.sthirteen.catalog.CatalogFragment;

/**
 * Sends every tap straight to the fragment's rewarded dialog, with no other state change.
 */
public final class CatalogBackClickListener implements View.OnClickListener {
    public final CatalogFragment fragment;

    public CatalogBackClickListener(CatalogFragment object) {
        this.fragment = object;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.showRewardedDialog();
    }
}
