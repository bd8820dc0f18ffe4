/*
 * Finds the two RecyclerViews and the feed container in source by id and stores them in
 * DubFrament's fields. The constructor throws if any view is absent or of another type, and it
 * adds no listeners.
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

public class DubFrament_ViewBinding implements Unbinder {

    @UiThread
    public DubFrament_ViewBinding(DubFrament target, View source) {

        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    /**
     * Empty body; no fields are cleared.
     */
    @Override
    @CallSuper
    public void unbind() {}
}
