// Stand-in for PRDownloader's clean-up task: forgets the download id and deletes its temp file.
package h.d.l;

import java.io.File;

public final class a implements Runnable {
    private final int id;
    private final String tempPath;

    public a(int id, String tempPath) {
        this.id = id;
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        h.d.j.b.a().b.remove(id);
        new File(tempPath).delete();
    }
}
