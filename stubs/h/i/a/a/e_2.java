// Stand-in for the card stack library's swipe animation setting: the same fields as the rewind one.
package h.i.a.a;

import android.view.animation.Interpolator;

import com.yuyakaido.android.cardstackview.Direction;

public class e_2 extends d_2 {

    public e_2(Direction direction, int duration, Interpolator interpolator, Object unused) {
        super(direction, duration, interpolator, unused);
    }
}
