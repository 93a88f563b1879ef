package app.selectedcontent;

/**
 * Holds no state, so every caller shares the one INSTANCE.
 */
public final class NoOpListener implements h.d.d_2 {
    public static final NoOpListener INSTANCE = new NoOpListener();
}
