/*
 * Fills each item_audio row from an AudioModel. BaseQuickAdapter inflates the row and calls
 * convert, which sets only the title view.
 */
package kabu.iasdqo.tool.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;

import java.util.List;

import kabu.iasdqo.tool.entity.AudioModel;

public class AudioAdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {

    public AudioAdapter(List<AudioModel> data) {
        super(R.layout.item_audio, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioModel audioModel) {
        // The label is the fixed prefix "AC：" (with a full-width colon) followed by title2. The
        // model's title field is not shown in this row.
        holder.setText(R.id.title, "AC：" + audioModel.title2);
    }

}
