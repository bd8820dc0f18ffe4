/*
 * Works the same way as BtnAdapter: each BtnModel becomes a titled section with a three-column
 * grid of its items, and a tapped grid item is forwarded to the listener. It has its own listener
 * interface type, so a BtnAdapter listener cannot be passed here.
 */
package kabu.iasdqo.tool.adapter;

import com.ohuba.mgguk.nani.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import kabu.iasdqo.tool.decoration.GridSpaceItemDecoration;
import kabu.iasdqo.tool.entity.BtnModel;
import kabu.iasdqo.tool.entity.DataModel;

public class BtnAdapter2 extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    /**
     * Must be set before any grid item is tapped, because the click handler calls it directly.
     */
    private OnItemSelectListener listener;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BtnModel btnModel) {
        baseViewHolder.setText(R.id.title, btnModel.title);
        RecyclerView rv = baseViewHolder.getView(R.id.list1);
        // The layout manager and child adapter are rebuilt on every bind, so a recycled view shows
        // only the current row's items. The spacing is added once, as a recycled view keeps it.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        if (rv.getItemDecorationCount() == 0) {
            // Span count 3 goes with two spacing values, 0 dp and 16 dp, which dp2px converts to
            // pixels for the screen's density.
            rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 0), QMUIDisplayHelper.dp2px(getContext(), 16)));
        }
        // Each bind creates a new child adapter over this row's data list, so no child adapter is
        // shared between rows.
        ImageChildAdapter childAdapter = new ImageChildAdapter(btnModel.data);
        rv.setAdapter(childAdapter);
        // The handler captures this bind's childAdapter, so the clicked position maps to an item
        // of this row and not of a row the view showed earlier.
        childAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            DataModel item = childAdapter.getItem(position);
            listener.onItemSelected(item);
        });
    }

    protected BtnAdapter2() {
        super(0);
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a tap on any grid item in any row. It receives only the tapped DataModel, not
     * its section or its position.
     */
    public interface OnItemSelectListener {
        void onItemSelected(DataModel model);
    }

}
