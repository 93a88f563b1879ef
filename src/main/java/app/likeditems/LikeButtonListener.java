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
        // Static read kept to trigger the fragment's class initialization
        int marker = LikedItemsFragment.zeroIndex;
        baseFragment.showRewardedDialog();
    }

    public LikeButtonListener(LikedItemsFragment likedItemsFragment) {
        this.fragment = likedItemsFragment;
    }
}
