/*
 * Supplies the Direction that the scroller turns into swipe or rewind offsets.
 */
package app.cardstack.swipe;

import com.yuyakaido.android.cardstackview.Direction;

public interface DirectionProvider {
    Direction getDirection();
}
