package kabu.iasdqo.tool.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kabu.iasdqo.tool.App;

/**
 * Saves pictures into the app's Pictures folder.
 */
public class ImageSaver {

    public static class Saver {

        /**
         * Fetches url (http(s) or an asset URI) through Glide on a background thread and copies it
         * into App.getPicturesPath(), named after the URL's last segment.
         */
        public static void save(Context context, String url, DownloadCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    File source = Glide.with(context).asFile().load(url).submit().get();
                    String name = Uri.parse(url).getLastPathSegment();
                    File file = new File(App.getInstance().getPicturesPath(),
                            name != null ? name : System.currentTimeMillis() + ".png");
                    try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    main.post(() -> callback.onSuccess(file.getPath()));
                } catch (Exception e) {
                    main.post(callback::onFailure);
                }
            }).start();
        }
    }
}
