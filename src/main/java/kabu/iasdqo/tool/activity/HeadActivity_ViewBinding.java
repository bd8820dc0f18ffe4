/*
 * Assigns HeadActivity's top bar and grid RecyclerView from the root view by id and type. The
 * required lookups throw if either id is missing.
 */
package kabu.iasdqo.tool.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HeadActivity_ViewBinding implements Unbinder
{
    @UiThread
    public HeadActivity_ViewBinding(HeadActivity target, View source)
    {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    }

    @Override
    public void unbind() {}
}
