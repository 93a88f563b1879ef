package app.catalog.data;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A single shared instance that ignores every error.
 */
public final class NoOpNegativeListener implements Response.ErrorListener {
    public static final NoOpNegativeListener INSTANCE = new NoOpNegativeListener();

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
