/*
 * Plain about screen: it sets the top bar title, adds a back button that finishes the activity and
 * shows a version label.
 */
package kabu.iasdqo.tool.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kabu.iasdqo.tool.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id
                .topbar_right_btn).setOnClickListener(this::onBackClick);
        // The label is a literal here and is not read from package info.
        version.setText("V1.5");
    }

    private void onBackClick(View view) {
        finish();
    }
}
