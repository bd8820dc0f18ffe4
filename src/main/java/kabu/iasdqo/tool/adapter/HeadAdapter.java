/*
 * Shows ArticleModel1 entries in item_head rows. Each row shows only the image loaded from
 * getSourceUrl.
 */
package kabu.iasdqo.tool.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

import java.util.List;

import kabu.iasdqo.tool.entity.ArticleModel1;

public class HeadAdapter extends BaseQuickAdapter<ArticleModel1, BaseViewHolder> {

    public HeadAdapter(@Nullable List<ArticleModel1> data) {
        super(R.layout.item_head, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleModel1 article) {
        // Unlike most image adapters here, no placeholder is set, so nothing is shown in the view
        // until the load completes.
        Glide.with(getContext()).load(article.getSourceUrl()).into((ImageView) holder.findView(R.id.img));
    }

}
