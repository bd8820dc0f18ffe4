/*
 * Shows the memes of one type in a three-column grid, and a tap opens a full-screen viewer at that
 * picture. The type from the intent picks both the title and the ContentRepository category.
 */
package kabu.iasdqo.tool.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import kabu.iasdqo.tool.adapter.MemeAdapter;
import kabu.iasdqo.tool.base.BaseActivity;
import kabu.iasdqo.tool.data.ContentRepository;

/**
 * Grid of the memes of one type (1-3, the "type" extra); a tap opens the viewer at that picture.
 */
public class MemeActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, MemeActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meme;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to type 1.
        int type = getIntent().getIntExtra("type", 1);
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("表情 " + type);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The category name is "表情" followed by the number; for example, type 2 reads category
        // "表情2". An unknown category gives an empty list and an empty grid.
        List<String> list = ContentRepository.getImages("表情" + type);
        RecyclerView rv1 = findViewById(R.id.rv1);
        rv1.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter and the viewer share one list, so a tapped position is also the right index
        // in the viewer.
        MemeAdapter adapter = new MemeAdapter(list);
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The viewer is a shared instance, so every setting is applied again on each tap.
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(this);
            preview.setImageList(list);
            preview.setIndex(position);
            preview.start();
        });
    }
}
