// Stand-in for the com.zero.magicshow photo-editing library's text sticker.
package com.zero.magicshow.stickers;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A text placed on the picture by a matrix; bounds are the text's own size before the matrix.
 */
public class TextSticker {
    final Matrix matrix = new Matrix();
    final RectF bounds = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;

    public TextSticker(String text, float textSize) {
        paint.setTextSize(textSize);
        this.text = text;
        resizeText();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Fits the bounds to the current text. */
    public void resizeText() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        bounds.set(0, 0, paint.measureText(text), fm.descent - fm.ascent);
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        canvas.drawText(text, 0, -paint.getFontMetrics().ascent, paint);
        canvas.restore();
    }
}
