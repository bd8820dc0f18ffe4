/*
 * Shows a three-column grid of buttons from BtnModel.getClick and a three-column staggered grid of
 * strings read from ContentRepository, plus a start button and a feed ad. Every click records a
 * pending target in pendingPosition or selectedKeyword and calls showClickAd. onAdClosed then
 * posts openPendingTarget, which opens IconActivity for a position or DrawActivity for a keyword
 * and clears both. The keyword list is filled after init through the posted loadFeedTexts and
 * showFeedTexts.
 */
package kabu.iasdqo.tool.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.activity.DrawActivity;
import kabu.iasdqo.tool.activity.IconActivity;
import kabu.iasdqo.tool.ad.AdFragment;
import kabu.iasdqo.tool.adapter.ClickAdapter;
import kabu.iasdqo.tool.adapter.TypesAdapter;
import kabu.iasdqo.tool.data.ContentRepository;
import kabu.iasdqo.tool.decoration.GridSpaceItemDecoration;
import kabu.iasdqo.tool.entity.BtnModel;

public class DrawFrament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    private TypesAdapter typesAdapter;
    private ClickAdapter clickAdapter;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;
    @BindView(R.id.btnList)
    RecyclerView btnList;
    /**
     * Type passed to IconActivity; -1 means nothing is pending.
     */
    private int pendingPosition = -1;
    private String selectedKeyword;
    private List<String> feedTexts = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draw;
    }

    @Override
    protected void init() {
        //底层按钮 选项
        btnList.setLayoutManager(new GridLayoutManager(activity, 3));
        btnList.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 0), QMUIDisplayHelper.dp2px(activity, 10)));
        clickAdapter = new ClickAdapter(BtnModel.getClick());
        btnList.setAdapter(clickAdapter);
        clickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Offsets the adapter position by 4, so position 0 opens type 4, 1 opens 5 and 2 opens
            // 6; no non-negative position can produce the -1 sentinel.
            pendingPosition = position + 4;
            showClickAd();
        });
        //关键词
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        list1.setLayoutManager(layout);
        typesAdapter = new TypesAdapter();
        list1.setAdapter(typesAdapter);
        typesAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedKeyword = typesAdapter.getItem(position);
            showClickAd();
        });
        qibStart.setOnClickListener(view -> {
            // The start button uses the fixed type 7.
            pendingPosition = 7;
            showClickAd();
        });
        // The load is queued before showFeedAd is called, but it only runs after init returns.
        scheduleFeedLoad();
        showFeedAd(flFeed);//广告
    }

    private void scheduleFeedLoad() {
        flFeed.post(this::loadFeedTexts);
    }

    @Override
    protected void onAdClosed() {
        flFeed.post(this::openPendingTarget);
    }

    private void openPendingTarget() {
        // A position wins over a keyword when both are set; both are cleared afterwards in every
        // case, so a later ad close with nothing picked opens nothing.
        if (pendingPosition != -1) {
            IconActivity.start(activity, pendingPosition);
        } else if (selectedKeyword != null) {
            DrawActivity.Companion.start(activity, selectedKeyword);
        }
        pendingPosition = -1;
        selectedKeyword = null;
    }

    private void loadFeedTexts() {
        // subList(200, 300) keeps 100 strings, source indices 200 to 299, and throws if the source
        // has fewer than 300.
        feedTexts = ContentRepository.getImages("动漫").subList(200, 300);
        flFeed.post(this::showFeedTexts);
    }

    private void showFeedTexts() {
        typesAdapter.setNewInstance(feedTexts);
    }


}
