package kabu.iasdqo.tool.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import kabu.iasdqo.tool.App;

/**
 * Starts the ad SDK with the app id from AdConfig.
 */
public class AdSdkManager {
    public static void init(TTAdSdk.Callback callback) {
        TTAdSdk.init(App.getInstance(), AdConfig.getAdAppId(), callback);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
