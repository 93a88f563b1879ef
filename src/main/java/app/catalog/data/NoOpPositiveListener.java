package app.catalog.data;

import h.b.c.q;

/**
 * A single shared instance; the class declares no state or methods of its own.
 */
public final class NoOpPositiveListener implements q.b {
    public static final NoOpPositiveListener INSTANCE = new NoOpPositiveListener();
}
