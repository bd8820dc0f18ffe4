/*
 * Copies a picture from the app's assets or from the network into the app's pictures folder on a
 * new thread. It then reports the saved path or the failure through DownloadCallback on the main
 * looper.
 */
package kabu.iasdqo.tool.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import kabu.iasdqo.tool.App;

/**
 * Saves pictures into the app's Pictures folder.
 */
public class ImageSaver {
    private static final String ASSET = "file:///android_asset/";

    public static class Saver {

        /**
         * Copies url (an asset URI or an http(s) URL) on a background thread into
         * App.getPicturesPath(), named after the URL's last segment.
         */
        public static void save(Context context, String url, DownloadCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                String name = Uri.parse(url).getLastPathSegment();
                // A URL with no path segment is saved under the current time in milliseconds plus
                // .png.
                File file = new File(App.getInstance().getPicturesPath(),
                        name != null ? name : System.currentTimeMillis() + ".png");
                try (InputStream in = url.startsWith(ASSET) ? context.getAssets().open(url.substring(ASSET.length()))
                        : new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    // Both results are posted to the main handler, so callbacks may touch views.
                    // An IOException from opening, reading or writing ends in onFailure.
                    main.post(() -> callback.onSuccess(file.getPath()));
                } catch (IOException e) {
                    main.post(callback::onFailure);
                }
            }).start();
        }
    }
}
