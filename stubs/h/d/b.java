// Stand-in for PRDownloader's pause listener (the stand-in never pauses).
package h.d;

public interface b {
    default void a() {
    }
}
