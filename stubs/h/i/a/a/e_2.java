// Stand-in for the card stack library's swipe animation setting: the same fields as the rewind one.
package h.i.a.a;

import android.view.animation.Interpolator;

public class e_2 extends d_2 {

    public e_2(b direction, int duration, Interpolator interpolator, Object unused) {
        super(direction, duration, interpolator, unused);
    }
}
