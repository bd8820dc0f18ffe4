/*
 * Runs every screen's setup in onCreate in a fixed order: set the layout, bind the views, call
 * initView, then call afterInit. Subclasses supply the layout id and initView. Each screen can
 * also show one shared loading dialog.
 */
package kabu.iasdqo.tool.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout, binds the views, then runs initView and afterInit.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected Context context;
    protected Activity mActivity;
    protected Activity activity;

    private ProgressDialog loading;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void afterInit() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four fields point to this activity, so subclasses can use any of the names.
        mContext = context = mActivity = activity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView so that the views it looks up exist.
        ButterKnife.bind(this);
        initView();
        afterInit();
    }

    protected void showLoading(String message) {
        // The dialog is made once and reused; because it can't be cancelled, only hideLoading
        // closes it.
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        loading.setMessage(message);
        loading.show();
    }

    protected void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loading != null) {
            loading.dismiss();
        }
    }
}
