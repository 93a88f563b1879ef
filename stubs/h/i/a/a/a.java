// Stand-in for the card stack library's CardStackListener: e appeared, g rewound, k dragging, i swiped, l disappeared, n canceled.
package h.i.a.a;

import android.view.View;

public interface a {
    void e(View view, int position);

    void g();

    void k(b direction, float ratio);

    void i(b direction);

    void l(View view, int position);

    void n();
}
