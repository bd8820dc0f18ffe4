/*
 * Multi-type list of DataModel entries. BaseMultiItemQuickAdapter chooses item_one for type 0 and
 * item_two for type 1, based on the type each item reports. Both layouts are bound by the same
 * convert, so each must hold img, img2, title and title2. An item of any other type has no
 * registered layout.
 */
package kabu.iasdqo.tool.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

import kabu.iasdqo.tool.entity.DataModel;

public class MoreItemAdapter extends BaseMultiItemQuickAdapter<DataModel, BaseViewHolder> {

    public MoreItemAdapter() {
        addItemType(0, R.layout.item_one);
        addItemType(1, R.layout.item_two);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DataModel model) {
        Glide.with(getContext()).load(model.img).placeholder(R.mipmap.ic_empty).into((ImageView) baseViewHolder.findView(R.id.img));
        // Logs img2 on every bind, including when it is null or empty.
        Log.d("89757", "convert: " + model.img2);
        // TextUtils.isEmpty treats null and "" the same way. For example, when img2 is null, img2
        // shows the same picture as img.
        if (TextUtils.isEmpty(model.img2)) {
            Glide.with(getContext()).load(model.img).placeholder(R.mipmap.ic_empty).into((ImageView) baseViewHolder.findView(R.id.img2));
        } else {
            Glide.with(getContext()).load(model.img2).placeholder(R.mipmap.ic_empty).into((ImageView) baseViewHolder.findView(R.id.img2));
        }
        // The title is wrapped in 《 》 marks, so title X gives 《X》. des goes into the title2 view.
        baseViewHolder.setText(R.id.title, "《" + model.title + "》");
        baseViewHolder.setText(R.id.title2, model.des);
    }

}
