// Stand-in for the maker's media helper library (com.quexin.pickmedialib): folders.
package com.quexin.pickmedialib;

import java.io.File;

/** File helpers. */
public class MediaFileUtils {
    /** Creates the folder and its parents; true if it exists afterwards. */
    public static boolean createDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }
}
