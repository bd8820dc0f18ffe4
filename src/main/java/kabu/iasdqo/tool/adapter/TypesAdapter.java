package kabu.iasdqo.tool.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

public class TypesAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public TypesAdapter() {
        super(R.layout.item_types);
    }




    @Override
    protected void convert(BaseViewHolder holder, String path) {
        Glide.with(getContext()).load(path).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
        // The background layers depend on adapter position. Position 1 shows only bg2, position 2
        // shows both bg1 and bg2, and positions not listed show bg1 and hide bg2.
        switch (holder.getAdapterPosition()) {
            case 1: {
                holder.setGone(R.id.bg1, true);
                holder.setGone(R.id.bg2, false);
                break;
            }
            case 2: {
                holder.setGone(R.id.bg1, false);
                holder.setGone(R.id.bg2, false);
                break;
            }
            default: {
                holder.setGone(R.id.bg1, false);
                holder.setGone(R.id.bg2, true);
                break;
            }
        }
    }
}
