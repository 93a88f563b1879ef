// Stand-in for the card stack library's Direction; e is the horizontal list.
package h.i.a.a;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum b {
    Left, Right, Top, Bottom;

    public static final List<b> e = Collections.unmodifiableList(Arrays.asList(Left, Right));
}
