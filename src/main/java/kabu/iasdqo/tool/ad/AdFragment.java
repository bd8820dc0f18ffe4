package kabu.iasdqo.tool.ad;

import android.widget.FrameLayout;

import kabu.iasdqo.tool.base.BaseFragment;

/**
 * Base of the tabs with ads: a feed ad, and an ad on taps before moving on.
 */
public abstract class AdFragment extends BaseFragment {
    /** Shows an ad, then onAdClosed(); at once when no ad may show or none loads. */
    public void showClickAd() {
        AdLoader.getInstance().show(activity, this::onAdClosed);
    }

    public void showFeedAd(FrameLayout container) {
        AdLoader.loadExpress(activity, container, AdConfig.getFeedCodeId(), false);
    }

    /** Runs once the ad from showClickAd() is closed or none showed. */
    protected void onAdClosed() {
    }
}
