// Stand-in for the card stack library's swipe animation setting: direction a, duration b (ms), interpolator c.
package h.i.a.a;

import android.view.animation.Interpolator;

import app.cardstack.swipe.DirectionProvider;

public class e_2 implements DirectionProvider {
    public final b a;
    public final int b;
    public final Interpolator c;

    public e_2(b direction, int duration, Interpolator interpolator, Object unused) {
        this.a = direction;
        this.b = duration;
        this.c = interpolator;
    }

    @Override
    public b getDirection() {
        return a;
    }
}
