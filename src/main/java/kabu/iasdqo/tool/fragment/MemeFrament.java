/*
 * Shows a three-column grid of images from ImageModel.getDatas and three buttons that set a meme
 * type. A grid click stores its position and the image list, and a button stores type 1, 2 or 3;
 * both then call showClickAd. onAdClosed posts openPendingPreview, which opens an ImagePreview at
 * the stored position or MemeActivity for the type. It then resets both fields to -1.
 */
package kabu.iasdqo.tool.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import kabu.iasdqo.tool.activity.MemeActivity;
import kabu.iasdqo.tool.ad.AdFragment;
import kabu.iasdqo.tool.adapter.MemeAdapter;
import kabu.iasdqo.tool.decoration.GridSpaceItemDecoration;
import kabu.iasdqo.tool.entity.ImageModel;

public class MemeFrament extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    private MemeAdapter memeAdapter;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    /**
     * Set at click time, so the preview uses the list as it was read for that click.
     */
    private List<String> imageList;
    private int pendingType = -1;
    private int pendingImageIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meme;
    }

    @Override
    protected void init() {
        topBar.setTitle("表情包");
        rv1.setLayoutManager(new GridLayoutManager(activity, 3));
        // 16dp spacing, converted to pixels for the current display.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 16), QMUIDisplayHelper.dp2px(activity, 16)));
        memeAdapter = new MemeAdapter(ImageModel.getDatas());
        rv1.setAdapter(memeAdapter);

        memeAdapter.setOnItemClickListener((adapter, view, position) -> {
            pendingImageIndex = position;
            // The stored position serves as the starting index into this list.
            imageList = ImageModel.getDatas();
            showClickAd();
        });
        showFeedAd(flFeed);//广告
    }

    @Override
    protected void onAdClosed() {
        topBar.post(this::openPendingPreview);
    }

    private void openPendingPreview() {
        // An image position wins over a type when both are pending.
        if (pendingImageIndex != -1) {
            ImagePreview builder = ImagePreview.getInstance();
            // requireContext throws IllegalStateException when the fragment has no context at the
            // time this posted step runs.
            builder.setContext(requireContext());
            builder.setIndex(pendingImageIndex);
            builder.setImageList(imageList);
            builder.J(true);
            builder.K(true);
            builder.start();
        } else if (pendingType != -1) {
            MemeActivity.start(activity, pendingType);
        }
        // Both are reset on every call, so a later ad close opens nothing unless a new click has
        // set one.
        pendingImageIndex = -1;
        pendingType = -1;
    }


    @OnClick({R.id.qib1, R.id.qib2, R.id.qib3})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qib1:
                pendingType = 1;
                break;
            case R.id.qib2:
                pendingType = 2;
                break;
            case R.id.qib3:
                pendingType = 3;
                break;
        }
        showClickAd();
    }


}
