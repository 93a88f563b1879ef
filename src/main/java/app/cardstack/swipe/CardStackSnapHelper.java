/*
 * Decides, when a drag or fling on the top card ends, whether the card is swiped away or returned,
 * and starts a CardStackScroller to do it. findTargetSnapPosition records the fling speeds,
 * findSnapView offers the top card only when it is displaced, and calculateDistanceToFinalSnap
 * uses both to choose the scroller type. It always reports a zero snap distance, so all motion
 * comes from the scroller it starts.
 */
package app.cardstack.swipe;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.Direction;

import f.g.b.g_2;
import androidx.recyclerview.widget.SnapHelper;

public class CardStackSnapHelper extends SnapHelper {

    /**
     * Absolute fling speeds saved by findTargetSnapPosition for the next decision; they are reset
     * to 0 only after a swipe.
     */
    public int velocityX = 0;
    public int velocityY = 0;

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View view) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            if (manager.findViewByPosition(manager.u.topPosition) != null) {
                int translationX = (int) view.getTranslationX();
                int translationY = (int) view.getTranslationY();
                if (translationX != 0 || translationY != 0) {
                    CardStackSetting setting = manager.t;
                    float horizontalRatio = (float) Math.abs(translationX) / (float) view.getWidth();
                    float verticalRatio = (float) Math.abs(translationY) / (float) view.getHeight();
                    int verticalVelocity = this.velocityY;
                    int horizontalVelocity = this.velocityX;
                    // The faster axis sets the speed class: under 1000 gives 3, under 5000 gives
                    // 2, otherwise 1; for speeds 3000 and 200 the larger, 3000, gives 2.
                    int maxVelocity = verticalVelocity < horizontalVelocity ? horizontalVelocity : verticalVelocity;
                    int speed;
                    if (maxVelocity < 1000) {
                        speed = 3;
                    } else {
                        speed = maxVelocity < 5000 ? 2 : 1;
                    }

                    RecyclerView.SmoothScroller scroller;
                    // Returns the card with type 4 unless the fling is in the fastest class or a
                    // displacement ratio exceeds swipeThreshold; 120 of 400 pixels is exactly 0.3
                    // and does not exceed the default.
                    if (speed != 1 && !(setting.swipeThreshold < horizontalRatio) && !(setting.swipeThreshold < verticalRatio)) {
                        scroller = new CardStackScroller(4, manager);
                        scroller.setTargetPosition(manager.u.topPosition);
                        manager.startSmoothScroll(scroller);
                    } else {
                        CardStackState state = manager.u;
                        // Even a qualifying swipe falls back to type 4 when the dominant drag
                        // direction is not in the allowed swipe directions.
                        if (setting.swipeDirections.contains(state.getSwipeDirection())) {
                            manager.u.nextPosition = manager.u.topPosition + 1;
                            Direction defaultDirection = Direction.Right;
                            Interpolator defaultInterpolator = new AccelerateInterpolator();
                            h.i.a.a.e_2 currentSetting = setting.swipeAnimationSetting;
                            // Rebuilds the shared swipe setting from fields a and c with
                            // g_2.f(speed) as its second argument, so the change persists for
                            // later swipes too.
                            h.i.a.a.e_2 updatedSetting = new h.i.a.a.e_2(currentSetting.a, g_2.f(speed), currentSetting.c, null);
                            setting.swipeAnimationSetting = updatedSetting;
                            this.velocityX = 0;
                            this.velocityY = 0;
                            scroller = new CardStackScroller(3, manager);
                            scroller.setTargetPosition(manager.u.topPosition);
                            manager.startSmoothScroll(scroller);
                        } else {
                            scroller = new CardStackScroller(4, manager);
                            scroller.setTargetPosition(manager.u.topPosition);
                            manager.startSmoothScroll(scroller);
                        }
                    }
                }
            }
        }

        // The zero pair means the base SnapHelper moves nothing by itself.
        return new int[2];
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof CardStackLayoutManager) {
            CardStackLayoutManager manager = (CardStackLayoutManager) layoutManager;
            View topView = manager.findViewByPosition(manager.u.topPosition);
            if (topView != null) {
                int translationX = (int) topView.getTranslationX();
                int translationY = (int) topView.getTranslationY();
                if (translationX != 0 || translationY != 0) {
                    return topView;
                }
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        this.velocityX = Math.abs(velocityX);
        this.velocityY = Math.abs(velocityY);
        if (layoutManager instanceof CardStackLayoutManager) {
            return ((CardStackLayoutManager) layoutManager).u.topPosition;
        }
        return -1;
    }
}
