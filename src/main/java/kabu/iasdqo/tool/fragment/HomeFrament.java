/*
 * Offers six buttons that each open a randomly chosen article after a click ad. dataList is filled
 * from ContentRepository in a step posted from init. onClick picks an entry into selectedData and
 * calls showClickAd, and onAdClosed posts openPendingArticle, which opens ArticleDetailActivity
 * and clears the choice.
 */
package kabu.iasdqo.tool.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ohuba.mgguk.nani.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kabu.iasdqo.tool.activity.ArticleDetailActivity;
import kabu.iasdqo.tool.ad.AdFragment;
import kabu.iasdqo.tool.data.ContentRepository;
import kabu.iasdqo.tool.entity.DataModel;

public class HomeFrament extends AdFragment {
    /**
     * Stays empty until the posted loadDataList runs.
     */
    private List<DataModel> dataList = new ArrayList<>();
    private DataModel selectedData;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void init() {
        scheduleDataLoad();
        showFeedAd(flFeed);//广告
    }

    private void scheduleDataLoad() {
        flFeed.post(this::loadDataList);
    }

    @Override
    protected void onAdClosed() {
        flFeed.post(this::openPendingArticle);
    }

    private void openPendingArticle() {
        if (selectedData != null) {
            ArticleDetailActivity.start(activity, selectedData);
        }
        selectedData = null;
    }

    private void loadDataList() {
        dataList = ContentRepository.getDataList();
    }


    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib6})
    public void onClick(View v) {
        // All six ids share one case, so which button was tapped does not affect the choice.
        switch (v.getId()) {
            case R.id.qib1:
            case R.id.qib2:
            case R.id.qib3:
            case R.id.qib4:
            case R.id.qib5:
            case R.id.qib6:
                // nextInt(n) returns 0 to n-1, e.g. 0 to 4 for five entries; on an empty list
                // nextInt(0) throws IllegalArgumentException.
                int i = new Random().nextInt(dataList.size());
                selectedData = dataList.get(i);
                break;
        }
        showClickAd();
    }


}
