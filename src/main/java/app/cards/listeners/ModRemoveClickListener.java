/*
 * Sends a tap to the view holder's click interface as a trash click for the mod given at
 * construction. The tapped view is ignored, and the holder's current state is not read.
 */
package app.cards.listeners;

import android.view.View;

import dev.quaritia.fullanizess.sthirteen.data.content.ModContent;

public final class ModRemoveClickListener implements View.OnClickListener {
    public final ItemAdapter.ItemViewHolder owner;
    public final ModContent mod;

    public ModRemoveClickListener(ItemAdapter.ItemViewHolder object, ModContent modContent) {
        this.owner = object;
        this.mod = modContent;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getClickInterface().onTrashClick(this.mod);
    }
}
