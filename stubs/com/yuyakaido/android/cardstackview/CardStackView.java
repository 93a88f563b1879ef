// Stand-in for the card stack library's CardStackView: a RecyclerView with the project's snap helper
// and data observer; swipe() swipes the top card with the current swipe setting.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.cardstack.swipe.CardStackDataObserver;
import app.cardstack.swipe.CardStackScroller;
import app.cardstack.swipe.CardStackSnapHelper;

public class CardStackView extends RecyclerView {
    private final CardStackDataObserver observer = new CardStackDataObserver(this);

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new CardStackSnapHelper().attachToRecyclerView(this);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) getAdapter().unregisterAdapterDataObserver(observer);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        super.setAdapter(adapter);
    }

    /** Swipes the top card away (automatic swipe) when the stack is idle and has a top card. */
    public void swipe() {
        if (!(getLayoutManager() instanceof CardStackLayoutManager)) return;
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        if (manager.u.canSwipeTo(manager.u.topPosition + 1, manager.getItemCount())) {
            CardStackScroller scroller = new CardStackScroller(1, manager);
            scroller.setTargetPosition(manager.u.topPosition);
            manager.startSmoothScroll(scroller);
        }
    }
}
