/*
 * Click handler for the liked-items screen that asks its fragment to show the rewarded dialog on
 * every tap, whichever view was clicked. It holds one fragment reference, fixed at construction.
 */
package app.likeditems;

import android.view.View;

import app.dialogs.ModDialogFragment;

import dev.quaritia.fullanizess.sthirteen.likeditems.LikedItemsFragment;

/**
 * Forwards every click to the fragment's showRewardedDialog through its ModDialogFragment type.
 */
public final class LikeButtonListener implements View.OnClickListener {
    public final LikedItemsFragment fragment;

    @Override
    public final void onClick(View view) {
        ModDialogFragment baseFragment = fragment;
        baseFragment.showRewardedDialog();
    }

    public LikeButtonListener(LikedItemsFragment likedItemsFragment) {
        this.fragment = likedItemsFragment;
    }
}
