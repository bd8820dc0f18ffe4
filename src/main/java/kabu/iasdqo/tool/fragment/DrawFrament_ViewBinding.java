/*
 * Looks up the four views DrawFrament needs by id in source and assigns them to its fields,
 * throwing if one is missing or of another type. No click listeners are set here, because
 * DrawFrament attaches its own in init.
 */
package kabu.iasdqo.tool.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class DrawFrament_ViewBinding implements Unbinder {

    @UiThread
    public DrawFrament_ViewBinding(DrawFrament target, final View source) {

        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.qibStart = Utils.findRequiredViewAsType(source, R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
        target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
    }

    /**
     * Empty body; nothing is released here.
     */
    @Override
    @CallSuper
    public void unbind() {}
}
