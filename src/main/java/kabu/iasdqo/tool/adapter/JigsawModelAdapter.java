/*
 * Single-choice list of puzzle layouts from g_2.a(). Each layout is drawn as a SquarePuzzleView
 * preview inside a rounded frame, with touch turned off. Selection starts at -1, so no layout is
 * highlighted until selectPosition is called. The highlighted layout gets a #FFEC44 frame with
 * black lines, and every other layout gets a #412B5F frame with white lines.
 */
package kabu.iasdqo.tool.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.SquarePuzzleView;
import com.xiaopo.flying.puzzle.g_2;

public class JigsawModelAdapter extends BaseCheckPositionAdapter<PuzzleLayout, BaseViewHolder> {

    public JigsawModelAdapter() {
        super(R.layout.item_jigsaw_model, g_2.a());
        // -1 matches no row index, so every row is drawn unhighlighted at first.
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PuzzleLayout puzzleLayout) {
        QMUIFrameLayout layFrame = baseViewHolder.findView(R.id.qfl_item);
        // The 5 dp radius is converted to pixels on each bind, using the adapter's context.
        layFrame.setRadius(QMUIDisplayHelper.dp2px(getContext(), 5));
        SquarePuzzleView puzzleView = baseViewHolder.getView(R.id.item_puzzle);
        puzzleView.setNeedDrawLine(true);
        puzzleView.setNeedDrawOuterLine(true);
        // Touch is turned off so that a preview in the list cannot be dragged or edited.
        puzzleView.setTouchEnable(false);
        // The layout is set after the drawing flags, so the preview uses both inner and outer
        // lines.
        puzzleView.setPuzzleLayout(puzzleLayout);
        int lineColor;
        // Both branches set the frame color and the line color, so a recycled view never keeps the
        // previous row's highlight.
        if (getItemPosition(puzzleLayout) == selectedPosition) {
            layFrame.setBackgroundColor(Color.parseColor("#FFEC44"));
            lineColor = Color.BLACK;
        } else {
            layFrame.setBackgroundColor(Color.parseColor("#412B5F"));
            lineColor = Color.WHITE;
        }
        puzzleView.setLineColor(lineColor);
    }

}
