// Stand-in for the cc.shinichi.library image viewer (ImagePreview builder).
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shared builder: set the pictures and the index, then start() opens ImagePreviewActivity.
 */
public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private List<String> images = new ArrayList<>();
    private int index;
    /** Display flags kept as given; this viewer does not act on them. */
    boolean flagJ, flagK;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setImageList(List<String> images) {
        this.images = images;
    }

    /** One picture, shown at index 0. */
    public void setImage(String url) {
        images = Collections.singletonList(url);
        index = 0;
    }

    public void J(boolean flag) {
        flagJ = flag;
    }

    public void K(boolean flag) {
        flagK = flag;
    }

    public void start() {
        Intent intent = new Intent(context, ImagePreviewActivity.class)
                .putStringArrayListExtra("images", new ArrayList<>(images))
                .putExtra("index", index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The singleton must not keep the screen alive.
        context = null;
    }
}
