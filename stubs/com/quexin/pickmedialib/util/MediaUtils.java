// Stand-in for the maker's media helper library (com.quexin.pickmedialib): gallery refresh.
package com.quexin.pickmedialib.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/** Media store helpers. */
public class MediaUtils {
    /** Has the media scanner index the file so the gallery shows it. */
    public static void refreshGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null, null);
    }
}
