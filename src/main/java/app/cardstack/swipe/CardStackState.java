/*
 * Holds the mutable position and drag state of the card stack, shared by the layout manager,
 * scroller, snap helper and data observer, and derives the drag's direction and progress from dx
 * and dy.
 */
package app.cardstack.swipe;

import com.yuyakaido.android.cardstackview.Direction;

import f.g.b.g_2;

public class CardStackState {

    public int status = 1;
    public int swipeRangeX = 0;
    public int swipeRangeY = 0;
    public int dx = 0;
    public int dy = 0;
    public int topPosition = 0;
    public int nextPosition = -1;
    public float scale = 0.0F;

    public boolean canSwipeTo(int position, int itemCount) {
        if (position == this.topPosition) {
            return false;
        } else if (0 > position) {
            return false;
        } else if (itemCount < position) {
            return false;
        } else {
            int status = this.status;
            g_2.b(status);
            return status == 1;
        }
    }

    /**
     * The larger absolute offset decides the axis, with ties going vertical; dx -30 with dy 10
     * gives Left, and zero drag gives Bottom.
     */
    public Direction getSwipeDirection() {
        Direction direction;
        if (Math.abs(this.dy) < Math.abs(this.dx)) {
            if ((float) this.dx < 0.0F) {
                direction = Direction.Left;
            } else {
                direction = Direction.Right;
            }
        } else if ((float) this.dy < 0.0F) {
            direction = Direction.Top;
        } else {
            direction = Direction.Bottom;
        }
        return direction;
    }

    /**
     * Distance along the larger axis divided by half that axis's range, capped at 1; dx 100 with
     * swipeRangeX 400 gives 100 / 200 = 0.5.
     */
    public float getSwipeProgress() {
        int absDx = Math.abs(this.dx);
        int absDy = Math.abs(this.dy);
        float distance;
        float range;

        if (absDx < absDy) {
            distance = (float) absDy;
            range = (float) this.swipeRangeY;
        } else {
            distance = (float) absDx;
            range = (float) this.swipeRangeX;
        }

        return Math.min(distance / (range / 2.0F), 1.0F);
    }
}
