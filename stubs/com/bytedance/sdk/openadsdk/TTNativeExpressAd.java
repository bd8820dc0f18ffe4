// Stand-in for the Pangle (CSJ) ad SDK's express (banner and feed) ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * A loaded express ad: its view, drawn by render().
 */
public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();
}
