/*
 * Observer that writes each emitted like count into the fragment's title text as a decimal string,
 * so 7 becomes "7". The fragment's binding must exist when a value arrives.
 */
package app.likeditems;

import dev.quaritia.fullanizess.sthirteen.likeditems.LikedItemsFragment;

import androidx.lifecycle.Observer;

public final class LikeCountObserver implements Observer {
    public final LikedItemsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        LikedItemsFragment fragment = this.fragment;
        Integer count = (Integer) obj;
        fragment.getBinding().titleText.setText(String.valueOf(count));
    }

    public LikeCountObserver(LikedItemsFragment likedItemsFragment) {
        this.fragment = likedItemsFragment;
    }
}
