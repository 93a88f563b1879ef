/*
 * Sends a tap to the view holder's click interface as a like for the mod given at construction. It
 * does not look up whichever mod the holder shows at tap time, so a holder that is reused needs a
 * new listener.
 */
package app.cards.listeners;

import android.view.View;

import dev.quaritia.fullanizess.sthirteen.data.content.ModContent;

public final class ModAddClickListener implements View.OnClickListener {
    public final ItemAdapter.ItemViewHolder owner;
    public final ModContent mod;

    public ModAddClickListener(ItemAdapter.ItemViewHolder object, ModContent modContent) {
        this.owner = object;
        this.mod = modContent;
    }

    @Override
    public final void onClick(View view) {
        this.owner.getClickInterface().onLikeClick(this.mod);
    }
}
