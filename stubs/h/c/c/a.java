// Stand-in for PRDownloader's file helper: the temp file path of a download.
package h.c.c;

import java.io.File;

public final class a {
    public static String V(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
