// Stand-in for PRDownloader's download error.
package h.d;

public final class a {
    public final String message;

    public a(String message) {
        this.message = message;
    }
}
