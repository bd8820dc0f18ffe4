/*
 * Shows a list of BtnModel entries using item_click. Each row has a Glide-loaded image and a
 * title.
 */
package kabu.iasdqo.tool.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

import java.util.List;

import kabu.iasdqo.tool.entity.BtnModel;

public class ClickAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public ClickAdapter(List<BtnModel> mdata) {
        super(R.layout.item_click, mdata);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BtnModel model) {
        // findView returns null rather than throwing when the id is missing, so item_click must
        // contain an img view for the load to have a target.
        Glide.with(getContext()).load(model.img).placeholder(R.mipmap.ic_empty).into((ImageView) baseViewHolder.findView(R.id.img));
        baseViewHolder.setText(R.id.title, model.title);
    }


}
