/*
 * Shows a two-column grid of avatar images from one of six JSON asset lists, picked by the
 * intent's type extra, and opens a full-screen preview at the tapped image. The type also sets the
 * title, and an unknown or missing type leaves the list empty.
 */
package kabu.iasdqo.tool.activity;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

import kabu.iasdqo.tool.ad.AdActivity;
import kabu.iasdqo.tool.adapter.HeadAdapter;
import kabu.iasdqo.tool.decoration.GridSpaceItemDecoration;
import kabu.iasdqo.tool.entity.ArticleModel1;
import kabu.iasdqo.tool.util.JsonAssetLoader;

public class HeadActivity extends AdActivity {
    
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    
    @BindView(R.id.rv1)
    RecyclerView rv1;
    
    /**
     * Starts as an empty list, so the adapter and the URL list below still work when no asset is
     * loaded.
     */
    private List<ArticleModel1> models = new ArrayList<>();
    
    private HeadAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_head;
    }

    @Override
    protected void initView() {

        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv1.setLayoutManager(new GridLayoutManager(mContext,2));
        // The 2 matches the grid's span count, and the 10dp spacing is used for both gaps.
        rv1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));
        // Created without data; setNewInstance supplies the list once the asset is chosen.
        adapter=new HeadAdapter(null);
        rv1.setAdapter(adapter);
        // type defaults to -1, which falls through to the default branch.
        int type = getIntent().getIntExtra("type", -1);
        Context context;
        String assetName;
        switch (type) {
            case 0:
                topBar.setTitle("个性潮男");
                context = mContext;
                assetName = "head/男生.json";
                break;
            case 1:
                topBar.setTitle("时尚女孩");
                context = mContext;
                assetName = "head/女生.json";
                break;
            case 2:
                topBar.setTitle("简约风格");
                context = mContext;
                assetName = "head/文字.json";
                break;
            case 3:
                topBar.setTitle("风趣幽默");
                context = mContext;
                assetName = "head/可爱.json";
                break;
            case 4:
                topBar.setTitle("人气积累");
                context = mContext;
                assetName = "head/情侣.json";
                break;
            case 5:
                topBar.setTitle("似曾相识");
                context = mContext;
                assetName = "head/个性.json";
                break;
            default:
                assetName = null;
                context = null;
                break;
        }
        // Both are null only in the default branch, so loading is skipped for unknown types.
        if(context!=null&&assetName!=null) {
            models = JsonAssetLoader.load(context, assetName);
        }
        adapter.setNewInstance(models);

        // The URLs are built once, in the same order as models, so an adapter position is also
        // that image's index in the preview list. For example, tapping position 3 opens the
        // preview at the fourth model's sourceUrl.
        List<String> imgUrls=new ArrayList<>();
        for(ArticleModel1 am:models){
            imgUrls.add(am.getSourceUrl());
        }
        adapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // ImagePreview is a shared instance, so each tap sets the context, start index and
                // list again before calling start.
                ImagePreview viewer = ImagePreview.getInstance();
                viewer.setContext(mContext);
                viewer.setIndex(position);
                viewer.setImageList(imgUrls);
                viewer.J(true);
                viewer.K(true);
                viewer.start();
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }
    
}
