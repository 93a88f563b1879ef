/*
 * Sends a tap to the catalog view holder's click interface as an item click. It passes the mod and
 * position captured at construction, so a holder that is rebound needs a new listener.
 */
package app.catalog.listeners;

import android.view.View;

import dev.quaritia.fullanizess.sthirteen.data.content.ModContent;

public final class CatalogItemClickListener implements View.OnClickListener {
    public final CatalogAdapter.ViewHolder owner;
    public final ModContent mod;
    public final int position;

    public CatalogItemClickListener(CatalogAdapter.ViewHolder object, ModContent modContent, int n) {
        this.owner = object;
        this.mod = modContent;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getClickInterface().onItemClick(this.mod, this.position);
    }
}
