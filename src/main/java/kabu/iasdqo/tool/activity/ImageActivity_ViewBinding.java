/*
 * Finds each view the activity uses by id in the given root and assigns it to the activity field.
 * findRequiredViewAsType throws when an id is absent or the view type does not match. This must
 * complete before initView reads rv1, topBar or bannerView.
 */
package kabu.iasdqo.tool.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImageActivity_ViewBinding implements Unbinder {
    @UiThread
    public ImageActivity_ViewBinding(ImageActivity activity, View view) {
        activity.rv1 = Utils.findRequiredViewAsType(view, R.id.rv1, "field 'rv1'", RecyclerView.class);
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * An empty body, so the fields stay set after unbind.
     */
    @Override
    public void unbind() {}
}
