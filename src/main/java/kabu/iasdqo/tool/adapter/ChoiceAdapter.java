/*
 * Single-choice list of strings. Each row shows its string and marks its title view as selected
 * when the row's position equals the stored selection.
 */
package kabu.iasdqo.tool.adapter;

import com.ohuba.mgguk.nani.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChoiceAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        baseViewHolder.setText(R.id.title, str);
        // The position is found by looking the item up, so when strings repeat, every copy gets
        // the index of the first match.
        int position = getItemPosition(str);
        boolean selected = selectedPosition == position;
        baseViewHolder.getView(R.id.title).setSelected(selected);
    }

    protected ChoiceAdapter() {
        super(0);
    }

}
