// Stand-in for PRDownloader's core: holds the executors.
package h.d.f;

public final class a {
    private static final a INSTANCE = new a();
    public final b b = new b();

    public static a a() {
        return INSTANCE;
    }
}
