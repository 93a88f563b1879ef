// Stand-in for the card stack library's rewind animation setting: direction a, duration b (ms), interpolator c.
package h.i.a.a;

import android.view.animation.Interpolator;

import com.yuyakaido.android.cardstackview.Direction;

import app.cardstack.swipe.DirectionProvider;

public class d_2 implements DirectionProvider {
    public final Direction a;
    public final int b;
    public final Interpolator c;

    public d_2(Direction direction, int duration, Interpolator interpolator, Object unused) {
        this.a = direction;
        this.b = duration;
        this.c = interpolator;
    }

    @Override
    public Direction getDirection() {
        return a;
    }
}
