/*
 * Fills each item_audio2 row from an AudioModel with a cover image and a label. Each bind starts a
 * Glide load of img into the img view and then sets the title text.
 */
package kabu.iasdqo.tool.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

import java.util.List;

import kabu.iasdqo.tool.entity.AudioModel;

public class AudioAdapter2 extends BaseQuickAdapter<AudioModel, BaseViewHolder> {

    public AudioAdapter2(List<AudioModel> data) {
        super(R.layout.item_audio2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioModel audioModel) {
        // Glide shows ic_empty until img finishes loading. Because the request is started with the
        // adapter's context, it follows that context's lifecycle.
        Glide.with(getContext()).load(audioModel.img).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));
        // Here the prefix uses an ASCII colon, while AudioAdapter uses a full-width one.
        holder.setText(R.id.title, "AC:" + audioModel.title2);
    }

}
