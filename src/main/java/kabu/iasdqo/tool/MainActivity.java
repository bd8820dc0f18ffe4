/*
 * Main screen with a five-tab bar over a non-swipeable pager of five fragments, a banner ad slot
 * and a draw button that opens DrawActivity. The base AdActivity supplies the layout-id, initView
 * and afterInit hooks. initView builds the tabs first, then the fragments and pager, then the ads,
 * and tab index i shows fragment i. The middle tab is a blank placeholder whose clicks are
 * swallowed.
 */
package kabu.iasdqo.tool;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.activity.DrawActivity;
import kabu.iasdqo.tool.ad.AdActivity;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.ad.AdLoader;
import kabu.iasdqo.tool.base.BaseFragment;
import kabu.iasdqo.tool.fragment.CardFrament;
import kabu.iasdqo.tool.fragment.DrawFrament;
import kabu.iasdqo.tool.fragment.EmptyFrament;
import kabu.iasdqo.tool.fragment.HomeFrament;
import kabu.iasdqo.tool.fragment.SettingFragment;

public class MainActivity extends AdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.qib_draw)
    QMUIAlphaImageButton qibDraw;

    /**
     * The five pages in tab order; index 2 is the placeholder page that a tab click never selects.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // initTabs must run before initFragments, because the pager is attached with adapter
        // titles turned off and the tabs added here are the ones shown.
        initTabs();
        initFragments();
        setupAd();
        qibDraw.setOnClickListener(this::onDrawClick);
    }

    @Override
    protected void afterInit() {
        // The interstitial shows once the screen is set up; DrawActivity opens only from the button.
        showInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds MainActivity_ViewBinding and fills the four @BindView fields from the
        // activity's content view.
        ButterKnife.bind(this);
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new CardFrament());
        fragments.add(new HomeFrament());
        fragments.add(new EmptyFrament());
        fragments.add(new DrawFrament());
        fragments.add(new SettingFragment());
        // The adapter shares this same list, so position p returns fragments.get(p) and the count
        // is 5.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only through the tab bar.
        viewPager.setSwipeable(false);
        tabSegment.setupWithViewPager(viewPager, false);

        // 中间的占位标签拦截点击，不切换页面
        tabSegment.setOnTabClickListener(new QMUIBasicTabSegment.OnTabClickListener() {
            @Override
            public boolean onTabClick(QMUITabView tabView, int index) {
                // Example: tapping index 3 returns false and the segment switches to DrawFrament,
                // while tapping 2 returns true and nothing changes.
                return index == 2;
            }
        });
    }

    private void openDrawActivity() {
        startActivity(new Intent(mContext, DrawActivity.class));
    }

    /**
     * The draw button opens a blank drawing board.
     */
    private void onDrawClick(View view) {
        openDrawActivity();
    }

    private void setupAd() {
        // With ads closed, neither the AdLoader nor the banner is set up.
        if (AdConfig.adClosed) {
            return;
        }
        // Mode 2 also prepares the shared AdLoader with this activity before loading it. The
        // banner below loads in every mode while ads are open.
        if (AdConfig.adMode == 2) {
            AdLoader adLoader = AdLoader.getInstance();
            adLoader.setActivity(this);
            adLoader.load(false);
        }
        loadBanner(bannerView);
    }

    private void initTabs() {
        // The builder keeps its settings between build calls. Each tab therefore resets its own
        // drawables and text before build, and every tab inherits the bold typeface, text sizes
        // and icon scale set once here.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1.0f);
        // Normal and selected text share the same 12sp size, so the label does not grow when it is
        // selected.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 12), QMUIDisplayHelper.sp2px(this, 12));
        builder.setDynamicChangeIconColor(false);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("漫画盒子");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);
        // The placeholder clears the text left over from tab2 and uses the same empty drawable in
        // both states, so it looks the same selected or not.
        builder.setText("");
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.drawable.empty_tab));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.drawable.empty_tab));
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        builder.setText("临摹画板");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        builder.setText("我的");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab5 = builder.build(this);
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        tabSegment.addTab(tab5);

        tabSegment.notifyDataChanged();
    }

    /**
     * Pager adapter over a fixed list of fragments that already exist; getItem hands those out and
     * creates none.
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public FragmentAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
