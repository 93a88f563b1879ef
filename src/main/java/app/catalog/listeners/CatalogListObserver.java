/*
 * Replaces the catalog's recycler adapter with a new CatalogAdapter each time a successful mod
 * list arrives.
 */
package app.catalog.listeners;

import dev.quaritia.fullanizess.sthirteen.catalog.CatalogFragment;
import dev.quaritia.fullanizess.sthirteen.data.content.ModList;

import androidx.lifecycle.Observer;

public final class CatalogListObserver implements Observer {
    public final CatalogFragment fragment;

    public CatalogListObserver(CatalogFragment object) {
        this.fragment = object;
    }

    @Override
    public final void onChanged(Object object) {
        ModList list = (ModList) object;
        // A failed list changes nothing. The previous adapter, if there is one, stays in place,
        // and no retry is started here.
        if (list.getSuccess()) {
            this.fragment.getBinding().recyclerView.setAdapter(new CatalogAdapter(list, this.fragment));
        }
    }
}
