/*
 * Shows one image per ArticleModel1, loaded from getSmallUrl. The constructor is protected and
 * passes layout id 0 to the base class.
 */
package kabu.iasdqo.tool.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

import kabu.iasdqo.tool.entity.ArticleModel1;

public class ImageAdapter extends BaseQuickAdapter<ArticleModel1, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ArticleModel1 articleModel1) {
        // The smaller image is used here, while HeadAdapter loads getSourceUrl. ic_empty is shown
        // until the load finishes.
        Glide.with(getContext()).load(articleModel1.getSmallUrl()).placeholder(R.mipmap.ic_empty).into((ImageView) baseViewHolder.findView(R.id.img));
    }

    protected ImageAdapter() {
        super(0);
    }

}
