package kabu.iasdqo.tool.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import kabu.iasdqo.tool.util.ColorUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Raw-typed list of color ints. Items arrive as Object and are unboxed in convert. The first color
 * starts selected.
 */
public final class ColorAdapter extends BaseCheckPositionAdapter {

    public ColorAdapter() {
        // Mask 1 makes the list come from ColorUtils.getColor().
        this(null, 1, null);
    }

    public ColorAdapter(List<Integer> data) {
        super(R.layout.item_color, data);
        selectedPosition = 0;
    }

    // bit 0 of the mask set: use the default color list instead of the given one
    public ColorAdapter(List list, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? ColorUtils.getColor() : list);
    }

    protected void convertColor(BaseViewHolder holder, int item) {
        int position = getItemPosition(item);
        View view = holder.getView(R.id.v_item);
        // the last item is shown as the "more" entry
        if (position == getItemCount() - 1) {
            view.setBackgroundResource(R.drawable.bg_color_more);
        } else {
            view.setBackgroundColor(item);
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The selected swatch gets height 28 and the others 24, both in dp.
        lp.height = QMUIDisplayHelper.dp2px(getContext(), position == selectedPosition ? 28 : 24);
        view.setLayoutParams(lp);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Items must be Numbers; any other type throws ClassCastException.
        convertColor(baseViewHolder, ((Number) obj).intValue());
    }

}
