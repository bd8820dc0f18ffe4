/*
 * Single-choice strip of filters. The data is the fixed array com.zero.magicshow.a.b.a.a, and the
 * first entry starts out selected. Each row takes its image from b_2.c and its text from b_2.b,
 * both called with that row's filter.
 */
package kabu.iasdqo.tool.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

import java.util.Arrays;

public class FilterAdapter extends BaseCheckPositionAdapter<com.zero.magicshow.b.b.c.b_2, BaseViewHolder> {

    public FilterAdapter() {
        // Arrays.asList returns a fixed-size list, so adding items to or removing items from this
        // adapter's data throws UnsupportedOperationException.
        super(R.layout.item_filter, Arrays.asList(com.zero.magicshow.a.b.a.a));
        // Starting at 0 makes the first filter look selected before any tap.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, com.zero.magicshow.b.b.c.b_2 filter) {
        baseViewHolder.setImageResource(R.id.iv_item, com.zero.magicshow.a.b.b_2.c(filter));
        baseViewHolder.setText(R.id.tv_item, com.zero.magicshow.a.b.b_2.b(filter));
        // Only the row whose position equals selectedPosition gets ic_filter_item_bg1. All other
        // rows get ic_filter_item_bg.
        baseViewHolder.setBackgroundResource(R.id.fl_item,
                getItemPosition(filter) == selectedPosition ? R.mipmap.ic_filter_item_bg1 : R.mipmap.ic_filter_item_bg);
    }
}
