/*
 * Observer that rebuilds the liked-items list whenever a mod list is emitted. On success it keeps
 * only the mods the user liked and sets a fresh CatalogAdapter on the fragment's recycler view.
 */
package app.likeditems;

import app.catalog.listeners.CatalogAdapter;

import dev.quaritia.fullanizess.sthirteen.data.content.ModContent;
import dev.quaritia.fullanizess.sthirteen.data.content.ModList;
import dev.quaritia.fullanizess.sthirteen.likeditems.LikedItemsFragment;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class LikedModsObserver implements Observer {
    public final LikedItemsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        LikedItemsFragment fragment = this.fragment;
        ModList modList = (ModList) obj;
        // An unsuccessful list is ignored, so the recycler keeps whatever adapter it already had.
        if (modList.getSuccess()) {
            // Keep only the mods the user has liked
            ArrayList<ModContent> likedMods = new ArrayList<>();
            for (ModContent content : modList) {
                if (content.getUserLikeThisMod()) {
                    likedMods.add(content);
                }
            }
            // A new adapter replaces the old one on each successful emission. If no mod is liked,
            // the recycler gets an adapter over an empty list.
            fragment.getBinding().recyclerView.setAdapter(new CatalogAdapter(likedMods, fragment));
        }
    }

    public LikedModsObserver(LikedItemsFragment likedItemsFragment) {
        this.fragment = likedItemsFragment;
    }
}
