/*
 * Shows saved CollectionModel entries in a BaseQuickAdapter list built on the item_tab3 layout,
 * loading each stored path into the row image with Glide and a default placeholder.
 */
package kabu.iasdqo.tool.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

import java.util.List;

import kabu.iasdqo.tool.entity.CollectionModel;

public class Tab3Adapter extends BaseQuickAdapter<CollectionModel, BaseViewHolder> {


    public Tab3Adapter(List<CollectionModel> data) {
        super(R.layout.item_tab3, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CollectionModel data) {
        Glide.with(getContext()).load(data.getPath()).placeholder(R.mipmap.default_icon).into((ImageView) holder.findView(R.id.img));

    }
}
