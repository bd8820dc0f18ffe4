/*
 * Each item is a string that Glide loads as an image into the img view of item_draw. The
 * constructor passes no data, so the list is filled in later.
 */
package kabu.iasdqo.tool.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

public class DrawAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DrawAdapter() {
        super(R.layout.item_draw);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        // findView gives null if item_draw lacks img, and Glide's into needs a real view.
        Glide.with(getContext()).load(s).placeholder(R.mipmap.ic_empty).into((ImageView) baseViewHolder.findView(R.id.img));
    }

}
