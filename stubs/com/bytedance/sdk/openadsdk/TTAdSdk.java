// Stand-in for the Pangle (CSJ) ad SDK's entry point; this stand-in serves no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Starts the SDK and hands out its manager.
 */
public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void fail(int code, String message);

        void success();
    }

    /**
     * Starts the SDK for the app id; it always starts.
     */
    public static void init(Context context, String appId, Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
