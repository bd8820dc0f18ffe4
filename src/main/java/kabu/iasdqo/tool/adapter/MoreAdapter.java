/*
 * Image-only list in which each string is loaded by Glide into the img view. The constructor is
 * protected and passes layout id 0 to the base class, and the data is added after construction.
 */
package kabu.iasdqo.tool.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

public class MoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
        // Its placeholder is default_icon, where the other adapters pass ic_empty.
        Glide.with(getContext()).load(s).placeholder(R.mipmap.default_icon).into((ImageView) baseViewHolder.findView(R.id.img));
    }

    protected MoreAdapter() {
        super(0);
    }
}
