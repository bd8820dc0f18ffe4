/*
 * Runs the startup sequence before opening MainActivity. It fetches ad settings for this package
 * and channel (retrying on error), stores them in static AdConfig fields, and shows the record
 * number. After a 500 ms delay it initialises analytics and the ad SDK, then shows a splash ad
 * when allowed. Every branch that gives up on ads, and the splash close, load-fail and render-fail
 * callbacks, call goToMain. The order of these steps matters: AdConfig must be filled before
 * initAd reads adClosed, umengId and showSplashAd.
 */
package kabu.iasdqo.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import io.reactivex.observers.DisposableObserver;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ohuba.mgguk.nani.R;
import com.rxjava.rxlife.h;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import g.f.i.o;

import kabu.iasdqo.tool.App;
import kabu.iasdqo.tool.MainActivity;
import kabu.iasdqo.tool.ad.AdActivity;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.ad.AdSdkManager;
import kabu.iasdqo.tool.ad.ScreenUtils;
import kabu.iasdqo.tool.base.BaseActivity;
import kabu.iasdqo.tool.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;
    /**
     * Counts requests already made. Starting at 1, the first error makes it 2 and refetches, the
     * second makes it 3 and refetches, and the third error (3 > 2) moves on, so there are at most
     * three requests.
     */
    private int retryCount = 1;
    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Clears the splash views before finishing so the ad view is not left attached. The null
        // check covers a call made before binding.
        if (mSplashContainer != null) mSplashContainer.removeAllViews();
        finish();
    }
    private void initUmeng() {
        // Uses AdConfig.umengId, which fetchAdConfig may have replaced, so this must run after the
        // config step.
        UMConfigure.init(this, AdConfig.umengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    private void initAd() {
        // adClosed may have been set by the server answer, by the channel check, or by an empty
        // splash code id in jumpAfterConfig.
        if (!AdConfig.adClosed) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            AdSdkManager.init(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String message) {
                    Log.i("广告TAG", "初始化失败");
                    // A failed SDK start also switches ads off in the shared AdConfig, so later
                    // screens read adClosed as true. The callback may arrive off the main thread,
                    // so the activity switch is posted to the UI thread.
                    AdConfig.adClosed = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            goToMain();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    // showSplashAd is false when the server sent isShowSplashAd equal to 1.
                    if (AdConfig.showSplashAd) {
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goToMain();
                            }
                        });
                    }
                }
            });
        } else {
            goToMain();
        }
    }
    private void loadSplashAd() {
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int screenHeight = ScreenUtils.getScreenHeight(this);
        float expressViewWidth = ScreenUtils.getExpressWidth(this);
        // The express height is derived from the full screen height measured above.
        float expressViewHeight = ScreenUtils.getExpressHeight(this, screenHeight);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .build();
        // The 3500 argument is the SDK's splash load timeout in milliseconds. A load or render
        // failure goes straight to goToMain, so a missing ad does not block startup.
        AdSdkManager.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                // The container is made visible only once an ad has rendered, then the ad draws
                // into it.
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    // Closing the ad, whatever closeType is, is what leaves the launcher on the
                    // success path.
                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        goToMain();
                    }
                });
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                goToMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                goToMain();
            }
        }, 3500);
    }
    /**
     * Requests the ad settings for a package name built from a fixed prefix and the channel string
     * resource. The subscription is bound to this activity. Results arrive in onNext, and failures
     * go to onError, which may call this method again.
     */
    private void fetchAdConfig() {
        o request = o.n("api/queryAdIdByPackage");
        request.d("packageName", "com.ohuba.mgguk.nani." + App.getInstance().getString(R.string.channel));
        request.b(AdConfigModel.class).as(h.c(this))
                .subscribe(new DisposableObserver<AdConfigModel>() {
                    // Ad ids are copied only when code is 200 and status is 1. Otherwise adClosed
                    // simply mirrors closeAd == 1. Both paths then continue to jumpAfterConfig.
                    @Override
                    public void onNext(AdConfigModel model) {
                        //判断接口是否正常返回
                        if (model.getCode() == 200 && 1 == model.getStatus()) {

                            AdConfig.setAdAppId(model.getAdAppId());
                            AdConfig.setSplashCodeId(model.getSplashCodeId());
                            AdConfig.setVideoCodeId(model.getVideoCodeId());
                            AdConfig.setDialogCodeId(model.getDialogCodeId());
                            AdConfig.setBannerCodeId(model.getBannerCodeId());
                            AdConfig.setFeedCodeId(model.getFeedCodeId());

                            AdConfig.setBanner600x150CodeId(model.getBannerCodeId_600x150());
                            AdConfig.setSplashCodeIdOther(model.getSplashCodeId_other());
                            // adClosed becomes true only when the current channel's field equals
                            // "1.5", ignoring case, and false for any other value. A channel not
                            // listed here leaves adClosed unchanged.
                            switch (App.getInstance().getString(R.string.channel)) {
                                case "vivo":
                                    AdConfig.adClosed = "1.5".equalsIgnoreCase(model.getVivo());
                                    break;
                                case "oppo":
                                    AdConfig.adClosed = "1.5".equalsIgnoreCase(model.getOppo());
                                    break;
                                case "xiaomi":
                                    AdConfig.adClosed = "1.5".equalsIgnoreCase(model.getXiaomi());
                                    break;
                                case "huawei":
                                    AdConfig.adClosed = "1.5".equalsIgnoreCase(model.getHuawei());
                                    break;
                                case "tecent":
                                    AdConfig.adClosed = "1.5".equalsIgnoreCase(model.getTencent());
                                    break;
                                case "three":
                                    AdConfig.adClosed = "1.5".equalsIgnoreCase(model.getThree());
                                    break;
                                case "honor":
                                    AdConfig.adClosed = "1.5".equalsIgnoreCase(model.getHonor());
                                    break;
                                case "baidu":
                                    AdConfig.adClosed = "1.5".equalsIgnoreCase(model.getBaidu());
                                    break;
                            }

                            // Runs after the channel check, so closeAd == 1 turns ads off even if
                            // the channel check left them on.
                            if (model.getCloseAd() == 1) { //判断是否关广告
                                AdConfig.adClosed = true;
                            }
                            AdConfig.adMode = model.getAdMode();
                            AdConfig.showSplashAd = model.getIsShowSplashAd() != 1;
                            // A null id, or one of 5 or fewer characters, keeps the existing
                            // umengId.
                            if (model.getUmengId() != null && model.getUmengId().length() > 5) {
                                AdConfig.umengId = model.getUmengId();
                            }

                            // An empty or null record number keeps the previous value.
                            if (!TextUtils.isEmpty(model.getRecordNumber())) {
                                AdConfig.recordNumber = model.getRecordNumber();
                            }

                        } else {
                            //接口异常处理
                            AdConfig.adClosed = 1 == model.getCloseAd();
                        }
                        jumpAfterConfig();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Once the retries are used up, startup continues with whatever AdConfig
                        // already holds.
                        if (retryCount > 2) {
                            jumpAfterConfig();
                        } else {
                            retryCount += 1;
                            fetchAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shared end of both fetch paths. It shows the record number, switches ads off when there is
     * no splash code id, then starts initAd 500 ms later through a Handler.
     */
    private void jumpAfterConfig() {
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
        // 开屏广告位ID为空时关闭广告
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            AdConfig.adClosed = true;
        }
        new Handler().postDelayed(() -> initAd(), 500);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        // When the launcher is reopened while the app's task already exists, this instance
        // finishes at once and the ad sequence does not run again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Resets the static ad timing state and marks the app as launching before any config or ad
        // work begins.
        AdActivity.lastAdShownTime = 0;
        AdActivity.lastAdClosedTime = 0;
        AdActivity.isLaunching = true;
        fetchAdConfig();

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the launcher closes without an exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The no-title feature and fullscreen flags are set before super.onCreate, because window
        // features must be requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
