/*
 * Builds a screen of three linked areas: a stack of cards, a banner showing the same card models,
 * and a three-column grid of images loaded from ContentRepository. Every click only records a
 * target and calls showClickAd. The target is a card type in pendingType or an image string in
 * selectedKeyword. Navigation happens later, when onAdClosed posts openPendingTarget. The stack
 * and banner stay in step because g pages the banner to the new top card's type, and the image
 * data arrives after init through two posted steps, loadFeedImages then showFeedImages.
 */
package kabu.iasdqo.tool.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beyondsw.lib.widget.StackCardsView;
import com.bumptech.glide.Glide;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;

import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.activity.IconActivity;
import kabu.iasdqo.tool.activity.ImgDetailActivity;
import kabu.iasdqo.tool.activity.MyWorkActivity;
import kabu.iasdqo.tool.ad.AdFragment;
import kabu.iasdqo.tool.adapter.CardsAdapter;
import kabu.iasdqo.tool.adapter.DrawAdapter;
import kabu.iasdqo.tool.adapter.ImageTitleAdapter;
import kabu.iasdqo.tool.data.ContentRepository;
import kabu.iasdqo.tool.decoration.GridSpaceItemDecoration;
import kabu.iasdqo.tool.entity.BtnModel;

public class CardFrament extends AdFragment implements StackCardsView.g_2 {
    /**
     * Card type awaiting navigation; -1 means none, and a set type takes precedence over
     * selectedKeyword in openPendingTarget.
     */
    private int pendingType = -1;
    private String selectedKeyword;
    /**
     * Empty until loadFeedImages replaces it with a 60-element view; onClick reads indices 0 and 1
     * of it.
     */
    private List<String> feedImages = new ArrayList<>();
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;
    @BindView(R.id.stack_cards)
    StackCardsView stack_cards;

    private List<BtnModel> cardModels;
    private CardsAdapter cardAdapter;
    private DrawAdapter drawAdapter;
    @BindView(R.id.list1)
    RecyclerView list1;
    private ImageTitleAdapter bannerAdapter;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.img1)
    QMUIRadiusImageView2 img1;
    @BindView(R.id.img2)
    QMUIRadiusImageView2 img2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void init() {
        showFeedAd(flFeed);//广告
        //卡片
        cardModels = BtnModel.getCard();
        stack_cards.d(this);
        cardAdapter = new CardsAdapter(cardModels);
        cardAdapter.setListener(new CardsAdapter.OnCardClickListener() {
            @Override
            public void onCardClick(BtnModel model) {
                pendingType = model.type;
                showClickAd();
            }
        });
        stack_cards.setAdapter(cardAdapter);
        //轮播
        bannerAdapter = new ImageTitleAdapter(cardModels);
        banner.setAdapter(bannerAdapter);
        banner.setIndicator(indicator, false);
        // With auto loop and swipe input both off, the banner only moves when the code sets its
        // page, as g does.
        banner.isAutoLoop(false);
        banner.setUserInputEnabled(false);
        banner.addPageTransformer(new AlphaPageTransformer());

        //绘制
        list1.setLayoutManager(new GridLayoutManager(activity, 3));
        // Three columns to match the layout manager's span count, with 10dp spacing converted to
        // pixels for this display.
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 10)));
        drawAdapter = new DrawAdapter();
        list1.setAdapter(drawAdapter);
        drawAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedKeyword = drawAdapter.getItem(position);
            showClickAd();
        });

        // Runs last so drawAdapter already exists when the posted showFeedImages fills it.
        scheduleFeedLoad();
    }
    //请求数据
    private void scheduleFeedLoad() {
        // post queues loadFeedImages on the view's message queue, so it runs after init returns,
        // still on the main thread.
        flFeed.post(this::loadFeedImages);
    }

    @Override
    protected void onAdClosed() {
        // Posting defers the navigation until after the ad-closed callback has returned.
        flFeed.post(this::openPendingTarget);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCards();
    }

    private void refreshCards() {
        //卡片
        cardAdapter.setModels(cardModels);
        cardAdapter.g();
    }

    private void openPendingTarget() {
        // A pending card type wins over a selected keyword if both are set; types 0 to 3 are
        // consumed and reset to -1, while any other value matches no case and stays as it is.
        if (pendingType != -1) {
            switch (pendingType) {
                case 0:
                    startActivity(new Intent(activity, MyWorkActivity.class));
                    pendingType = -1;
                    break;
                case 1:
                case 2:
                case 3:
                    IconActivity.start(activity, pendingType);
                    pendingType = -1;
                    break;
            }
        } else if (selectedKeyword != null) {
            ImgDetailActivity.start(activity, selectedKeyword);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stack_cards.l(this);
    }

    @OnClick({R.id.img1, R.id.img2, R.id.qib_my})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qib_my:
                // 0 is the type openPendingTarget maps to MyWorkActivity.
                pendingType = 0;
                break;
            case R.id.img1:
                // Requires feedImages to be loaded already; img1 and img2 show elements 0 and 1,
                // so each click picks the string its view displays.
                selectedKeyword = feedImages.get(0);
                break;
            case R.id.img2:
                selectedKeyword = feedImages.get(1);
                break;
        }
        showClickAd();
    }

    //卡片
    @Override
    public void d(View view, float fraction, int index) {

    }

    @Override
    public void g(int index) {
        cardAdapter.moveToEnd(0);
        cardAdapter.g();
        // Uses the top card's type number as a banner page index, e.g. a top card of type 2 shows
        // banner page 2, so every type must be a valid page position.
        banner.setCurrentItem(cardAdapter.getTopModel().type, true);
    }

    private void loadFeedImages() {
        // subList(10, 70) keeps source indices 10 through 69, 60 items, and throws if the
        // repository returns fewer than 70; the result is a view backed by that list.
        feedImages = ContentRepository.getImages("动漫").subList(10, 70);
        // Display is queued as a further step, after the list has been assigned.
        flFeed.post(this::showFeedImages);
    }

    private void showFeedImages() {
        Glide.with(activity).load(feedImages.get(0)).placeholder(R.mipmap.ic_empty).into(img1);
        Glide.with(activity).load(feedImages.get(1)).placeholder(R.mipmap.ic_empty).into(img2);
        // The grid starts at index 1, so it holds 59 items and its first cell repeats the image
        // shown in img2.
        drawAdapter.setNewInstance(feedImages.subList(1, feedImages.size()));
    }

}
