/*
 * Lists Typeface choices, drawing each row's text in its own typeface. The row whose position
 * equals the inherited selectedPosition gets the highlighted background and black text; every
 * other row gets the plain background and white text.
 */
package kabu.iasdqo.tool.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

public class TypefaceAdapter extends BaseCheckPositionAdapter<Typeface, BaseViewHolder> {

    public TypefaceAdapter() {
        super(R.layout.item_typeface);
    }

    @Override
    protected void convert(BaseViewHolder helper, Typeface item) {
        TextView tvItem = helper.getView(R.id.tv_item);
        tvItem.setTypeface(item);

        int textColor;
        if (getItemPosition(item) == selectedPosition) {
            tvItem.setBackgroundResource(R.mipmap.ic_txt_typeface_item_t);
            textColor = Color.BLACK;
        } else {
            tvItem.setBackgroundResource(R.mipmap.ic_txt_typeface_item);
            textColor = Color.WHITE;
        }
        tvItem.setTextColor(textColor);
    }
}
