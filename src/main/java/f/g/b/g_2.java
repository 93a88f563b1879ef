package f.g.b;

/** The int codes (ordinal + 1, 0 = null) of the card stack's enums. */
public final class g_2 {

    /** Scroll type (1 automatic swipe, 2 automatic rewind, 3 manual swipe, 4 manual cancel) to its ordinal. */
    public static int a(int scrollType) {
        return b(scrollType) - 1;
    }

    /** Checks that a code is set. */
    public static int b(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
        return code;
    }

    /** Swipe duration in ms of a speed (1 fast, 2 normal, 3 slow). */
    public static int f(int speed) {
        switch (b(speed)) {
            case 1:
                return 100;
            case 2:
                return 200;
            default:
                return 500;
        }
    }
}
