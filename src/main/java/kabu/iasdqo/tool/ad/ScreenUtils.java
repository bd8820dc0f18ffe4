/*
 * Reads the screen size from the display metrics. The express-ad width is in dp.
 */
package kabu.iasdqo.tool.ad;

import android.content.Context;

/**
 * Screen sizes for ad requests: in px, and in dp for express ads.
 */
public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidth(Context context) {
        // Pixels divided by density; for example, 1080 px at density 3.0 gives 360 dp.
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    public static float getExpressHeight(Context context, int heightPx) {
        return heightPx / context.getResources().getDisplayMetrics().density;
    }
}
