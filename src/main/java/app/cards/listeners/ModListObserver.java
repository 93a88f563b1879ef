/*
 * Turns each mod list the observer receives into the card stack's contents. A successful list
 * hides the item panel, is shuffled, and gets an Integer 1 entry before every third mod. The
 * fragment's card layout manager is then configured and attached, and a new ItemAdapter is set on
 * the stack view. A failed list starts a coroutine in the fragment's lifecycle scope that runs
 * cardsReloadJob, and the stack is left unchanged.
 */
package app.cards.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;

import dev.quaritia.fullanizess.sthirteen.cards.CardsFragment;
import dev.quaritia.fullanizess.sthirteen.data.content.ModContent;
import dev.quaritia.fullanizess.sthirteen.data.content.ModList;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ModListObserver implements Observer {
    public final CardsFragment fragment;

    public ModListObserver(CardsFragment object) {
        this.fragment = object;
    }

    @Override
    public final void onChanged(Object object) {
        CardsFragment fragment = this.fragment;
        // The cast assumes that only ModList values are emitted. The for-each below needs ModList
        // to be iterable over ModContent.
        ModList list = (ModList) object;
        if (list.getSuccess()) {
            // The item panel is hidden only on success, so after a failure it stays as it was.
            fragment.getBinding().itemBinding.rootView.setVisibility(View.GONE);
            List<ModContent> shuffled = new ArrayList<>();
            for (ModContent content : list) {
                shuffled.add(content);
            }
            // The copy is shuffled on every delivery, so the same list gives a new card order each
            // time and the ModList itself is not reordered.
            Collections.shuffle(shuffled);
            ArrayList<Object> items = new ArrayList<>();
            Iterator<ModContent> iterator = shuffled.iterator();
            // index counts only mods and not the inserted markers. For five mods the result is m0,
            // m1, m2, 1, m3, m4. Three or fewer mods get no marker, and an empty list gives an
            // empty adapter.
            int index = 0;
            while (iterator.hasNext()) {
                ModContent content = iterator.next();
                // an extra item with value 1 goes before every third mod
                if (index > 0 && index % 3 == 0) {
                    items.add(Integer.valueOf(1));
                }
                items.add(content);
                index++;
            }
            fragment.getCardLayoutManager().t.visibleCount = 1;
            fragment.getCardLayoutManager().t.translationXOffset = 3;
            fragment.getCardLayoutManager().t.translationYOffset = 8.0F;
            fragment.getCardLayoutManager().t.visibleCount = 2;
            fragment.getCardLayoutManager().t.swipeThreshold = 0.3F;
            fragment.getCardLayoutManager().t.maxRotation = 20.0F;
            List<Direction> directions = Direction.HORIZONTAL;
            fragment.getCardLayoutManager().t.swipeDirections = directions;
            fragment.getCardLayoutManager().t.swipeEnabled = true;
            fragment.getCardLayoutManager().t.rewindEnabled = false;
            // The layout manager gets its values before it is attached to the stack view, and the
            // adapter is set after that.
            fragment.getBinding().stackView.setLayoutManager(fragment.getCardLayoutManager());
            CardStackView stackView = fragment.getBinding().stackView;
            Context context = fragment.requireContext();
            // The adapter receives a mixed list of ModContent and Integer entries, so it has to
            // handle both element types.
            stackView.setAdapter(new ItemAdapter(context, items, fragment));
            RecyclerView.ItemAnimator itemAnimator = fragment.getBinding().stackView.getItemAnimator();
            // Change animations are turned off only when the animator is a SimpleItemAnimator; any
            // other animator is left as it is.
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        } else {
            // The job runs in the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CardsReloadJobKt.cardsReloadJob(fragment, continuation));
        }
    }
}
