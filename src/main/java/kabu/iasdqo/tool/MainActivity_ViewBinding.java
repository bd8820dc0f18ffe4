/*
 * Fills MainActivity's four bound view fields from the given root view when ButterKnife.bind(this)
 * runs in MainActivity.onCreate. Each lookup finds a view by id and casts it to the field's type.
 * findRequiredViewAsType throws if the id is missing, and the quoted field name appears in that
 * error.
 */
package kabu.iasdqo.tool;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView,
                "field 'bannerView'", FrameLayout.class);
        target.qibDraw = Utils.findRequiredViewAsType(source, R.id.qib_draw,
                "field 'qibDraw'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {}
}
