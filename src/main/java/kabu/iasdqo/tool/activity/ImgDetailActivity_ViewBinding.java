/*
 * Binds the image view, back button and download button by id from the given root into the
 * activity fields. findRequiredViewAsType throws if any id is missing or has another type, so
 * initView can use the three fields directly.
 */
package kabu.iasdqo.tool.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class ImgDetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public ImgDetailActivity_ViewBinding(ImgDetailActivity activity, View view) {
        activity.rvImage = Utils.findRequiredViewAsType(view, R.id.rvImage, "field 'rvImage'", ImageView.class);
        activity.back = Utils.findRequiredViewAsType(view, R.id.back, "field 'back'", ImageView.class);
        activity.ivDownload = Utils.findRequiredViewAsType(view, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
    }

    /**
     * Does nothing, so the three fields keep their views.
     */
    @Override
    public void unbind() {}
}
