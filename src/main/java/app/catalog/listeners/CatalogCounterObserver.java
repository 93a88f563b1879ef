/*
 * Shows each value the observed source emits as the catalog fragment's title text. A value that is
 * not an Integer throws ClassCastException, and a null value shows as the text "null".
 */
package app.catalog.listeners;

import dev.quaritia.fullanizess.sthirteen.catalog.CatalogFragment;

import androidx.lifecycle.Observer;

public final class CatalogCounterObserver implements Observer {
    public final CatalogFragment fragment;

    public CatalogCounterObserver(CatalogFragment object) {
        this.fragment = object;
    }

    @Override
    public final void onChanged(Object object) {
        Integer integer = (Integer) object;
        this.fragment.getBinding().titleText.setText(String.valueOf(integer));
    }
}
