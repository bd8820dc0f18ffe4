package kabu.iasdqo.tool.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Loads the interstitial (full-screen) ad, keeps it until shown, and loads express ads into
 * containers.
 */
public class AdLoader {
    /** Least time between two interstitials. */
    private static final long GAP_MS = 30_000;
    private static final AdLoader INSTANCE = new AdLoader();
    private Activity activity;
    private TTFullScreenVideoAd ad;
    private Runnable onClosed;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the interstitial over activity, then runs onClosed (may be null). Runs it at once
     * while ads are closed or when an ad showed less than GAP_MS ago, except the first one after
     * launch.
     */
    void show(Activity activity, Runnable onClosed) {
        long last = Math.max(AdActivity.lastAdShownTime, AdActivity.lastAdClosedTime);
        if (AdConfig.adClosed || !AdActivity.isLaunching && System.currentTimeMillis() - last < GAP_MS) {
            if (onClosed != null) onClosed.run();
            return;
        }
        AdActivity.isLaunching = false;
        this.activity = activity;
        this.onClosed = onClosed;
        load(true);
    }

    /**
     * Loads an interstitial unless one is kept; with show, shows it once loaded (a failed load
     * counts as closed).
     */
    public void load(boolean show) {
        if (ad != null) {
            if (show) showKept();
            return;
        }
        AdSlot slot = new AdSlot.Builder().setCodeId(AdConfig.getDialogCodeId())
                .setExpressViewAcceptedSize(ScreenUtils.getExpressWidth(activity), 0).build();
        AdSdkManager.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.i("广告TAG", message);
                        if (show) closed();
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd loaded) {
                        ad = loaded;
                        if (show) showKept();
                    }
                });
    }

    private void showKept() {
        TTFullScreenVideoAd shown = ad;
        ad = null;
        shown.setFullScreenVideoAdInteractionListener(() -> {
            AdActivity.lastAdClosedTime = System.currentTimeMillis();
            closed();
        });
        AdActivity.lastAdShownTime = System.currentTimeMillis();
        shown.showFullScreenVideoAd(activity);
    }

    private void closed() {
        Runnable r = onClosed;
        onClosed = null;
        if (r != null) r.run();
    }

    /** Loads a banner (or feed) express ad into container, replacing what it holds; none while ads are closed. */
    static void loadExpress(Context context, ViewGroup container, String codeId, boolean banner) {
        if (AdConfig.adClosed) return;
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(ScreenUtils.getExpressWidth(context), 0).build();
        TTAdNative.NativeExpressAdListener listener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads.isEmpty()) return;
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                ads.get(0).render();
            }
        };
        TTAdNative adNative = AdSdkManager.getAdManager().createAdNative(context);
        if (banner) {
            adNative.loadBannerExpressAd(slot, listener);
        } else {
            adNative.loadNativeExpressAd(slot, listener);
        }
    }
}
