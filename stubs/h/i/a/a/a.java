// Stand-in for the card stack library's CardStackListener: e appeared, g rewound, k dragging, i swiped, l disappeared, n canceled.
package h.i.a.a;

import android.view.View;

import com.yuyakaido.android.cardstackview.Direction;

public interface a {
    void e(View view, int position);

    void g();

    void k(Direction direction, float ratio);

    void i(Direction direction);

    void l(View view, int position);

    void n();
}
