package app.likeditems;

import dev.quaritia.fullanizess.sthirteen.likeditems.LikedItemsFragment;

import f.n.u;

public final class LikeCountObserver implements u {
    public final LikedItemsFragment fragment;

    @Override
    public final void a(Object obj) {
        LikedItemsFragment fragment = this.fragment;
        Integer count = (Integer) obj;
        int marker = LikedItemsFragment.initMarker;
        // A null count is shown as the text "null", because String.valueOf takes the Object
        // overload here.
        fragment.getBinding().likesCount.setText(String.valueOf(count));
    }

    public LikeCountObserver(LikedItemsFragment likedItemsFragment) {
        this.fragment = likedItemsFragment;
    }
}
