package app.catalog.data;

import h.b.c.q;

/**
 * A single shared instance; the class declares no state or methods of its own.
 */
public final class NoOpNegativeListener implements q.a {
    public static final NoOpNegativeListener INSTANCE = new NoOpNegativeListener();
}
