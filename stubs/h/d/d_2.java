// Stand-in for PRDownloader's start-or-resume listener.
package h.d;

public interface d_2 {
    default void a() {
    }
}
