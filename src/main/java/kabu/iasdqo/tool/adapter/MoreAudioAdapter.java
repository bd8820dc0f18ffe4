/*
 * Shows AudioModel entries in item_audio_more with a cover image and two text lines. title goes in
 * the title view and title2 in the type view.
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

public class MoreAudioAdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {

    public MoreAudioAdapter(List<AudioModel> data) {
        super(R.layout.item_audio_more, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioModel audioModel) {
        // Glide shows ic_empty until img finishes loading.
        Glide.with(getContext()).load(audioModel.img).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.title, audioModel.title);
        // title2 appears without a prefix here, whereas AudioAdapter and AudioAdapter2 show it
        // after "AC".
        holder.setText(R.id.type, audioModel.title2);
    }

}
