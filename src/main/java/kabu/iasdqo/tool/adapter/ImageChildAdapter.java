/*
 * Child grid placed inside BtnAdapter and BtnAdapter2 sections. Each DataModel shows its image and
 * title in item_image_child. Those parent adapters create a new instance on every bind and pass it
 * the row's data list.
 */
package kabu.iasdqo.tool.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

import java.util.List;

import kabu.iasdqo.tool.entity.DataModel;

public class ImageChildAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageChildAdapter(List<DataModel> data) {
        super(R.layout.item_image_child, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel model) {
        // Glide shows ic_empty until img loads. The layout must contain img, because findView
        // returns null otherwise.
        Glide.with(getContext()).load(model.img).placeholder(R.mipmap.ic_empty).into((ImageView) baseViewHolder.findView(R.id.img));
        baseViewHolder.setText(R.id.title, model.title);
    }
}
