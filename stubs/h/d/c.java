// Stand-in for PRDownloader's download listener: a() complete, b(error) failed.
package h.d;

public interface c {
    void a();

    void b(a error);
}
