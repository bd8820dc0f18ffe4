package kabu.iasdqo.tool.ad;

import android.view.ViewGroup;

import kabu.iasdqo.tool.base.BaseActivity;

/**
 * Base of the screens with ads: banners and the interstitial. Nothing loads while
 * AdConfig.adClosed.
 */
public abstract class AdActivity extends BaseActivity {
    public static long lastAdShownTime;
    public static long lastAdClosedTime;
    /** Set by the splash; the first interstitial after launch skips the gap check. */
    public static boolean isLaunching;

    protected void showInterstitialAd() {
        AdLoader.getInstance().show(this, null);
    }

    /** Loads a banner into each container. */
    protected void loadBanner(ViewGroup... containers) {
        for (ViewGroup container : containers) {
            AdLoader.loadExpress(this, container, AdConfig.getBannerCodeId(), true);
        }
    }
}
