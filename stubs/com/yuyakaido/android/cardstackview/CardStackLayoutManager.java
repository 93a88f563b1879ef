// Stand-in for the card stack library's CardStackLayoutManager: stacks the top cards, moves the top
// one while dragged or animated, and advances the stack when a card has left.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.cardstack.swipe.CardStackSetting;
import app.cardstack.swipe.CardStackState;

public class CardStackLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    public final CardStackListener s;
    public CardStackSetting t = new CardStackSetting();
    public CardStackState u = new CardStackState();
    private final float density;
    private boolean topChanged;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.s = listener;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        u.swipeRangeX = getWidth();
        u.swipeRangeY = getHeight();
        // Lower cards first, so the top card is drawn last; the offset is in the layout, not the
        // translation, which stays the top card's drag.
        for (int i = Math.min(u.topPosition + t.visibleCount, state.getItemCount()) - 1; i >= u.topPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int index = i - u.topPosition;
            int offset = Math.round(index * t.translationYOffset * density);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop() + offset,
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() + offset);
            view.setScaleX(1.0F - 0.05F * index);
            view.setScaleY(1.0F - 0.05F * index);
            view.setTranslationX(0.0F);
            view.setTranslationY(0.0F);
            view.setRotation(0.0F);
        }
        moveTopView();
        if (topChanged) {
            topChanged = false;
            s.onCardAppeared(b1(), u.topPosition);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return t.swipeEnabled && (t.swipeDirections.contains(Direction.Left) || t.swipeDirections.contains(Direction.Right));
    }

    @Override
    public boolean canScrollVertically() {
        return t.swipeEnabled && (t.swipeDirections.contains(Direction.Top) || t.swipeDirections.contains(Direction.Bottom));
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scroll(dx, 0);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scroll(0, dy);
    }

    /** Moves the top card while dragged (status 2) or animated (3, 4, 6); content moving left is the card moving right. */
    private int scroll(int dx, int dy) {
        if (u.status == 1 || b1() == null) return 0;
        u.dx -= dx;
        u.dy -= dy;
        moveTopView();
        if (u.status == 2) s.onCardDragging(u.getSwipeDirection(), u.getSwipeProgress());
        return dx != 0 ? dx : dy;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_SETTLING) return;
        int status = u.status;
        u.status = state == RecyclerView.SCROLL_STATE_DRAGGING ? 2 : 1;
        if (status == 4 || status == 6) {
            // The card has left: the next one becomes the top card.
            Direction direction = u.getSwipeDirection();
            u.topPosition++;
            u.dx = 0;
            u.dy = 0;
            topChanged = true;
            s.onCardSwiped(direction);
            requestLayout();
        } else if (status == 3) {
            u.dx = 0;
            u.dy = 0;
            moveTopView();
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }

    /** The top card's view, or null past the last card. */
    public View b1() {
        return findViewByPosition(u.topPosition);
    }

    private void moveTopView() {
        View view = b1();
        if (view == null) return;
        view.setTranslationX(u.dx);
        view.setTranslationY(u.dy);
        view.setRotation(Math.signum(u.dx) * t.maxRotation * u.getSwipeProgress());
    }
}
