// Stand-in for the Pangle (CSJ) ad SDK's manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Creates the ad loaders.
 */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
