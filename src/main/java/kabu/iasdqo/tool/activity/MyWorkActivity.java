/*
 * Lists the drawing files from DrawActivity.worksDir and shows them in a three-column grid, newest
 * first. The file list is read once, when the screen opens.
 */
package kabu.iasdqo.tool.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kabu.iasdqo.tool.adapter.DrawAdapter;
import kabu.iasdqo.tool.base.BaseActivity;

/**
 * Grid of the drawings saved in DrawActivity.worksDir, newest first.
 */
public class MyWorkActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_work;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("我的作品");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        RecyclerView rv1 = findViewById(R.id.rv1);
        rv1.setLayoutManager(new GridLayoutManager(this, 3));
        DrawAdapter adapter = new DrawAdapter();
        rv1.setAdapter(adapter);
        List<String> works = new ArrayList<>();
        // listFiles is null while nothing was saved. Names are save times, so reverse name order
        // is newest first.
        File[] files = DrawActivity.worksDir(this).listFiles();
        if (files != null) {
            // File order compares the path strings, so this matches save order only while every
            // name has the same number of digits.
            Arrays.sort(files, Collections.reverseOrder());
            for (File file : files) {
                works.add(file.getPath());
            }
        }
        // Replaces the adapter's data with the full list. With no files it gets an empty list, and
        // the grid shows nothing.
        adapter.setNewInstance(works);
    }
}
