/*
 * Resets the card stack to its first card whenever the adapter reports a whole-data-set change,
 * while per-item range updates leave the current top card where it is.
 */
package app.cardstack.swipe;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

public class CardStackDataObserver extends RecyclerView.AdapterDataObserver {

    public final RecyclerView recyclerView;

    public CardStackDataObserver(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
    }

    /**
     * Requires the view's layout manager to be a CardStackLayoutManager; any other manager, or
     * none at all, throws IllegalStateException instead of resetting.
     */
    @Override
    public void onChanged() {
        // The data set changed, so the stack starts again from the first card.
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackState state = ((CardStackLayoutManager) layoutManager).u;
            state.topPosition = 0;
        } else {
            throw new IllegalStateException("CardStackView must be set CardStackLayoutManager.");
        }
    }
}
