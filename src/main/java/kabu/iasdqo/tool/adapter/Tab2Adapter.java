/*
 * Loads each path string of a BaseQuickAdapter list into the row's image view with Glide, showing
 * a default placeholder until the image arrives.
 */
package kabu.iasdqo.tool.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

public class Tab2Adapter extends BaseQuickAdapter<String, BaseViewHolder> {


    @Override
    protected void convert(@NonNull BaseViewHolder holder, String path) {
        Glide.with(getContext()).load(path).placeholder(R.mipmap.default_icon).into((ImageView) holder.findView(R.id.img));
    }

    protected Tab2Adapter() {
        super(0);
    }
}
