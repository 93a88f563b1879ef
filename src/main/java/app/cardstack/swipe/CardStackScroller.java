/*
 * Animates one card move on a CardStackLayoutManager and reports it through the manager's
 * CardStackListener. The scroll type, mapped by g_2.a, picks how the target is reached: by
 * swipe-setting offsets, by the card's own translation, or by a tenfold throw. onStart reports
 * rewinds and cancels, and onStop writes a status code into the shared CardStackState and reports
 * disappeared cards.
 */
package app.cardstack.swipe;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;

import f.g.b.g_2;

public class CardStackScroller extends RecyclerView.SmoothScroller {

    public CardStackLayoutManager layoutManager;
    public int scrollType;

    public CardStackScroller(int scrollType, CardStackLayoutManager layoutManager) {
        this.scrollType = scrollType;
        this.layoutManager = layoutManager;
    }

    /**
     * RecyclerView calls this while the target card is not yet laid out; only raw type 2 moves
     * here, by the negated rewind offsets with the rewind setting's duration b and interpolator c.
     */
    @Override
    public void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        h.i.a.a.d_2 rewindAnimationSetting;
        if (scrollType == 2) {
            rewindAnimationSetting = layoutManager.t.rewindAnimationSetting;
            int duration = rewindAnimationSetting.b;
            Interpolator interpolator = rewindAnimationSetting.c;
            int offsetX = getOffsetX(rewindAnimationSetting);
            int offsetY = getOffsetY(rewindAnimationSetting);

            action.update(-offsetX, -offsetY, duration, interpolator);
        }
    }

    /**
     * The status code is written before onCardDisappeared is called, so the shared state already
     * holds the new status during that callback.
     */
    @Override
    public void onStop() {
        CardStackListener stackCallback = layoutManager.s;
        CardStackState state = this.layoutManager.u;

        switch (g_2.a(this.scrollType)) {
            case 0:
                state.status = 4;
                stackCallback.onCardDisappeared(this.layoutManager.b1(), this.layoutManager.u.topPosition);
                break;

            case 1:
                state.status = 3;
                break;
            case 2:
                state.status = 6;
                stackCallback.onCardDisappeared(this.layoutManager.b1(), this.layoutManager.u.topPosition);
                break;
            case 3:
                state.status = 3;
        }

    }

    /**
     * Cases 0 and 2 report nothing when the move starts; case 1 reports a rewind followed by the
     * card appearing at the current top position, and case 3 reports a cancel.
     */
    @Override
    public void onStart() {
        CardStackListener stackCallback = layoutManager.s;

        switch (g_2.a(this.scrollType)) {
            case 0:
            case 2:
            default:
                break;
            case 1:
                stackCallback.onCardRewound();
                stackCallback.onCardAppeared(layoutManager.b1(), layoutManager.u.topPosition);
                break;
            case 3:
                stackCallback.onCardCanceled();
        }

    }

    @Override
    public void onTargetFound(View view, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        int translationX = (int) view.getTranslationX();
        int translationY = (int) view.getTranslationY();

        switch (g_2.a(this.scrollType)) {
            case 0:
                h.i.a.a.e_2 swipeSetting = this.layoutManager.t.swipeAnimationSetting;
                int offsetX = -this.getOffsetX(swipeSetting);
                int offsetY = -this.getOffsetY(swipeSetting);
                action.update(offsetX, offsetY, swipeSetting.b, swipeSetting.c);
                break;
            // Both cases scroll by the card's current translation, truncated to whole pixels, such
            // as 40 and -15, timed by the rewind setting.
            case 1:
            case 3:
                h.i.a.a.d_2 rewindSetting = this.layoutManager.t.rewindAnimationSetting;
                action.update(translationX, translationY, rewindSetting.b, rewindSetting.c);
                break;
            case 2:
                swipeSetting = this.layoutManager.t.swipeAnimationSetting;
                // Carry the card well past its current offset, off the screen.
                int targetX = -translationX * 10;
                int targetY = -translationY * 10;

                action.update(targetX, targetY, swipeSetting.b, swipeSetting.c);
        }

    }

    /**
     * Horizontal target for a provider's Direction: ordinal 0 gives -2 × swipeRangeX and ordinal 1
     * gives +2 × swipeRangeX, so a range of 500 yields -1000 or 1000; other directions give 0.
     */
    public final int getOffsetX(DirectionProvider provider) {
        CardStackState state = this.layoutManager.u;
        int offset;
        switch (provider.getDirection().ordinal()) {
            case 0:
                offset = -state.swipeRangeX;
                return 2 * offset;
            case 1:
                offset = state.swipeRangeX;
                return 2 * offset;
            default:
                return 0;
        }
    }

    /**
     * Vertical target: ordinals 0 and 1 add a drift of a quarter of swipeRangeY (800 gives 200, by
     * integer division), ordinal 2 gives -2 × swipeRangeY and ordinal 3 gives +2 × swipeRangeY.
     */
    public final int getOffsetY(DirectionProvider provider) {
        CardStackState state = this.layoutManager.u;

        int offset;
        switch (provider.getDirection().ordinal()) {
            case 0:
            case 1:
                return state.swipeRangeY / 4;
            case 2:
                offset = -state.swipeRangeY;
                return 2 * offset;
            case 3:
                offset = state.swipeRangeY;
                return 2 * offset;
            default:
                return 0;
        }
    }
}
