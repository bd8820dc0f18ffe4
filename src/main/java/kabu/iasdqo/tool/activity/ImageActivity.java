/*
 * Shows a three-column grid of wallpapers taken from one ContentRepository category, cut into
 * fixed 90-item slices chosen by the "type" extra. initView builds the grid, selects the slice and
 * title, wires taps, then loads banners through the inherited loadBanner. A tap hands the tapped
 * item's image to ImagePreview, which opens the image viewer.
 */
package kabu.iasdqo.tool.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.ad.AdActivity;
import kabu.iasdqo.tool.adapter.ImageChildAdapter;
import kabu.iasdqo.tool.data.ContentRepository;
import kabu.iasdqo.tool.decoration.GridSpaceItemDecoration;
import kabu.iasdqo.tool.entity.DataModel;

public class ImageActivity extends AdActivity {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private List<DataModel> data = new ArrayList<>();
    private ImageChildAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view1 -> onBackClick(view1));
        rv1.setLayoutManager(new GridLayoutManager(activity, 3));
        // The 3 here must match the layout manager's span count. 16dp is converted to pixels for
        // both gaps.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(activity, 16), QMUIDisplayHelper.dp2px(activity, 16)));
        // A missing extra yields 0, which falls into case 0, so this screen still shows the first
        // slice.
        int type = getIntent().getIntExtra("type", 0);
        // The category list must hold at least 410 items, or the case 3 slice throws
        // IndexOutOfBoundsException. For example, type 2 takes indices 230 to 329 exclusive, which
        // is 90 items.
        List<DataModel> dataModels = ContentRepository.getByCategory("动漫");
        // Created with null data. Items arrive only through setNewInstance in the switch.
        adapter = new ImageChildAdapter(null);
        rv1.setAdapter(adapter);
        switch (type) {
            case 0:
                topBar.setTitle("经典壁纸");
                adapter.setNewInstance(dataModels.subList(50, 140));
                break;
            case 1:
                topBar.setTitle("个性壁纸");
                adapter.setNewInstance(dataModels.subList(140, 230));
                break;
            case 2:
                topBar.setTitle("精选壁纸");
                adapter.setNewInstance(dataModels.subList(230, 320));
                break;
            case 3:
                topBar.setTitle("热门壁纸");
                adapter.setNewInstance(dataModels.subList(320, 410));
                break;
            // Types outside 0 to 3 leave the title unset and the grid empty.
            default:
        }

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // Passes the bound banner container and a second container found by id to the base class
        // banner loader.
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * this.adapter is the field. The lambda parameter of the same name is not used.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImagePreview ins = ImagePreview.getInstance();
        ins.setContext(this.activity);
        ins.setImage(this.adapter.getItem(position).getImg());
        ins.J(true);
        ins.K(true);
        // start is called last, after the context, image and flags have been set on the shared
        // ImagePreview instance.
        ins.start();
    }
}
