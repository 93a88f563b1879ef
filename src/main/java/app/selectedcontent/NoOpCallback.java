package app.selectedcontent;

/**
 * Holds no state, so every caller shares the one INSTANCE.
 */
public final class NoOpCallback implements h.d.b {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
