/*
 * Shows a two-column grid of string entries for one of seven categories and sends a tapped entry
 * to the drawing screen. start() puts an int under the "type" extra. initView reads that extra,
 * sets the top bar title, picks the matching ImageModel list, and hands the list to the adapter
 * once. The click handler reads the tapped string back from the adapter field.
 */
package kabu.iasdqo.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.ad.AdActivity;
import kabu.iasdqo.tool.adapter.IconAdapter;
import kabu.iasdqo.tool.decoration.GridSpaceItemDecoration;
import kabu.iasdqo.tool.entity.ImageModel;

/**
 * Two-column grid of entries for one category picked by the "type" extra. A tap passes the entry
 * string to DrawActivity.Companion.start.
 */
public class IconActivity extends AdActivity {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Starts as an empty list, so a type with no matching case still gives the adapter a non-null,
     * empty list.
     */
    private List<String> data = new ArrayList<>();
    private IconAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_icon;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(view1 -> onBackClick(view1));

        rv1.setLayoutManager(new GridLayoutManager(activity, 2));
        // The span count passed here (2) must match the GridLayoutManager's 2 columns. The 10dp is
        // converted to pixels for both the horizontal and vertical gaps.
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 10)));
        // A missing extra yields 0, which matches no case, so the screen shows no title and an
        // empty grid.
        int type = getIntent().getIntExtra("type", 0);
        adapter = new IconAdapter();
        rv1.setAdapter(adapter);
        // Types 1 to 7 each set a title and replace data with one ImageModel list. For example,
        // type 3 sets the third title and uses getDataShuiMo().
        switch (type) {
            case 1:
                topBar.setTitle("油画");
                data = ImageModel.getDataYou();
                break;
            case 2:
                topBar.setTitle("水彩画");
                data = ImageModel.getDataCai();
                break;
            case 3:
                topBar.setTitle("国画");
                data = ImageModel.getDataShuiMo();
                break;
            case 4:
                topBar.setTitle("卡通人物");
                data = ImageModel.getDataDong();
                break;
            case 5:
                topBar.setTitle("古风优雅");
                data = ImageModel.getDataGuFeng();
                break;
            case 6:
                topBar.setTitle("现代时尚");
                data = ImageModel.getDataXianDai();
                break;
            case 7:
                topBar.setTitle("临摹绘画");
                data = ImageModel.getDataSui();
                break;
            default:
        }
        // Called once after the switch, so every case, including default, hands its final list to
        // the adapter in one place.
        adapter.setNewInstance(data);

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The lambda parameter named adapter hides the field, so this.adapter is used to look up
        // the tapped string by position.
        DrawActivity.Companion.start(context, this.adapter.getItem(position));
    }

    /**
     * Callers should pass 1 to 7. Any other value opens the screen with an empty grid.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, IconActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


}
