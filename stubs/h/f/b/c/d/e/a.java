// Stand-in for Play Billing's bundle and log helpers that BuyClickListener uses.
package h.f.b.c.d.e;

import android.os.Bundle;
import android.util.Log;

public final class a {
    /** The response code in bundle; a missing one is OK (0), an unreadable one ERROR (6). */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            f(tag, "No bundle in the answer.");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) return 0;
        if (code instanceof Integer || code instanceof Long) return ((Number) code).intValue();
        f(tag, "Unexpected response code type: " + code.getClass().getName());
        return 6;
    }

    /** The debug message in bundle, or "". */
    public static String d(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
