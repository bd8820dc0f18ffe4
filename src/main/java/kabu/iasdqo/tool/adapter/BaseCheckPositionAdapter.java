/*
 * Base class for single-choice lists. It holds one selected index, and when the index moves it
 * asks RecyclerView to rebind only the old and the new row. Each subclass's convert compares a
 * row's position with selectedPosition to decide how to draw that row.
 */
package kabu.iasdqo.tool.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     *  选中的position
     */
    protected int selectedPosition;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     *  选中position
     * @param position
     * @return true或false
     */
    public boolean selectPosition(int position){
        // Selecting the row that is already selected returns false and redraws nothing.
        if (selectedPosition == position){
            return false;
        }
        // Only the upper bound is checked, so with 4 items, position 4 is rejected and 3 is
        // accepted.
        if (position > getItemCount() - 1){
            return false;
        }
        int oldSelectedPosition = selectedPosition;
        selectedPosition = position;
        // Both rows are refreshed so that the old row loses its selected look and the new one
        // gains it. For example, moving from 2 to 5 rebinds rows 2 and 5.
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }

}
