/*
 * Wraps the image layout, whose root view is itself the SimpleDraweeView that getRoot returns.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import incusk.houses.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ImageBinding {
    public final SimpleDraweeView imageView;

    /**
     * Only the first argument is stored. bind passes the same view twice, so imageView and getRoot
     * are the root view.
     */
    public ImageBinding(SimpleDraweeView rootView, SimpleDraweeView imageView) {
        this.imageView = rootView;
    }

    public SimpleDraweeView getRoot() {
        return imageView;
    }

    public static ImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.image, parent, attachToParent));
    }

    public static ImageBinding bind(View root) {
        return new ImageBinding((SimpleDraweeView) root, (SimpleDraweeView) root);
    }
}
