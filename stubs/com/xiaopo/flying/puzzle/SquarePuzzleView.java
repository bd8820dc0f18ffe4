// Stand-in for the com.xiaopo.flying.puzzle collage library's square preview view.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Square view drawing a PuzzleLayout's lines and, when asked, its outer border.
 */
public class SquarePuzzleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PuzzleLayout layout;
    private boolean drawLine, drawOuterLine;

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setNeedDrawLine(boolean need) {
        drawLine = need;
        invalidate();
    }

    public void setNeedDrawOuterLine(boolean need) {
        drawOuterLine = need;
        invalidate();
    }

    /** Previews only: this view takes no touches either way. */
    public void setTouchEnable(boolean enable) {
    }

    public void setPuzzleLayout(PuzzleLayout layout) {
        this.layout = layout;
        invalidate();
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the dividing lines and the border, with no pictures in the pieces, unlike the
        // library's puzzle view, which also draws each piece's image.
        float w = getWidth(), h = getHeight(), half = paint.getStrokeWidth() / 2;
        if (drawLine && layout != null) {
            for (float[] l : layout.lines) {
                canvas.drawLine(l[0] * w, l[1] * h, l[2] * w, l[3] * h, paint);
            }
        }
        if (drawOuterLine) {
            canvas.drawRect(half, half, w - half, h - half, paint);
        }
    }
}
