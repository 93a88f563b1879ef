package app.catalog.data;

import com.android.volley.Response;

import dev.quaritia.fullanizess.sthirteen.data.content.ModList;

/**
 * A single shared instance that ignores every answer.
 */
public final class NoOpPositiveListener implements Response.Listener<ModList> {
    public static final NoOpPositiveListener INSTANCE = new NoOpPositiveListener();

    @Override
    public void onResponse(ModList response) {
    }
}
