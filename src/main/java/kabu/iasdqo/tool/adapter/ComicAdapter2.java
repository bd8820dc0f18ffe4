/*
 * Shows DataModel entries in item_comic2 rows, each with a cover image from img and a title. The
 * constructor passes no data, so the list is supplied later.
 */
package kabu.iasdqo.tool.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

import kabu.iasdqo.tool.entity.DataModel;

public class ComicAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ComicAdapter2() {
        super(R.layout.item_comic2);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel model) {
        // Glide shows ic_empty until img finishes loading.
        Glide.with(getContext()).load(model.img).placeholder(R.mipmap.ic_empty).into((ImageView) baseViewHolder.getView(R.id.img));
        baseViewHolder.setText(R.id.title, model.title);
    }
}
