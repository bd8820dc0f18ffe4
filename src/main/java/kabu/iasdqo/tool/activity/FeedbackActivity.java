/*
 * Collects feedback text and checks it on submit. Empty input and input under ten characters each
 * show a toast and keep the screen open. Longer input shows a success toast, clears the field and
 * closes the activity.
 */
package kabu.iasdqo.tool.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kabu.iasdqo.tool.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈").setTextColor(Color.WHITE);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R
                .id.top_bar_left_image).setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The annotation lists no ids; the submit button is wired to this method in
     * FeedbackActivity_ViewBinding.
     */
    @OnClick
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    Toast.makeText(mActivity, "请输入您的反馈建议", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // Length counts Java chars. For example, a seven-character Chinese sentence
                    // gets the ten-character prompt, while exactly ten characters pass.
                    if (etContent.getText().toString().length() >= 10) {
                        Toast.makeText(mActivity, "提交成功", Toast.LENGTH_SHORT)
                                .show();
                        etContent.setText("");
                        finish();
                    } else {
                        Toast.makeText(mActivity, "请输入不少于10个字的反馈建议", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
        }
    }
}
