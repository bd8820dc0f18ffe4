/*
 * Binds each BtnModel as a single card showing a cover image, a title and a count line.
 */
package kabu.iasdqo.tool.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

import kabu.iasdqo.tool.entity.BtnModel;

public class BtnAdapter3 extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BtnModel model) {
        // Glide shows ic_empty until img finishes loading.
        Glide.with(getContext()).load(model.img).placeholder(R.mipmap.ic_empty).into((ImageView) baseViewHolder.getView(R.id.img));
        baseViewHolder.setText(R.id.title, model.title);
        // The count line is type followed by the fixed suffix "条语音". For example, type "12" gives
        // "12条语音".
        baseViewHolder.setText(R.id.time, model.type + "条语音");
    }

    protected BtnAdapter3() {
        super(0);
    }

}
