// Stand-in for the Pangle (CSJ) ad SDK's full-screen (interstitial) ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * A loaded full-screen ad.
 */
public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    interface FullScreenVideoAdInteractionListener {
        void onAdClose();
    }
}
