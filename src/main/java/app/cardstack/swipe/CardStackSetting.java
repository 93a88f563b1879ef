/*
 * Holds the card stack's tuning values and animation defaults, reached through the layout manager
 * and read by the scroller and snap helper; its fields are public and can be replaced at run time,
 * as the snap helper does with the swipe animation.
 */
package app.cardstack.swipe;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yuyakaido.android.cardstackview.Direction;

import java.util.List;

public class CardStackSetting {

    public int visibleCount = 1;
    public int translationXOffset = 3;
    public float translationYOffset = 8.0F;
    /**
     * Fraction of the card's width or height a drag must exceed to count as a swipe when the fling
     * is not in the fastest class; 0.3 on a 400-pixel card means more than 120 pixels.
     */
    public float swipeThreshold = 0.3F;
    public float maxRotation = 20.0F;
    public List<Direction> swipeDirections;
    public boolean swipeEnabled;
    public boolean rewindEnabled;
    public int stackMode;
    public h.i.a.a.e_2 swipeAnimationSetting;
    public h.i.a.a.d_2 rewindAnimationSetting;
    public Interpolator interpolator;

    public CardStackSetting() {
        this.swipeDirections = Direction.HORIZONTAL;
        this.swipeEnabled = true;
        this.rewindEnabled = true;
        this.stackMode = 1;
        Direction direction = Direction.Right;
        AccelerateInterpolator swipeInterpolator = new AccelerateInterpolator();
        this.swipeAnimationSetting = new h.i.a.a.e_2(direction, 200, swipeInterpolator, null);
        direction = Direction.Bottom;
        DecelerateInterpolator rewindInterpolator = new DecelerateInterpolator();
        this.rewindAnimationSetting = new h.i.a.a.d_2(direction, 200, rewindInterpolator, null);
        this.interpolator = new LinearInterpolator();
    }
}
