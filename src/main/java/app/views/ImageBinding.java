package app.views;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ImageBinding {
    public final SimpleDraweeView imageView;

    /**
     * Only one of the two views passed in is kept.
     */
    public ImageBinding(SimpleDraweeView rootView, SimpleDraweeView imageView) {
        this.imageView = rootView;
    }
}
