// Stand-in for the com.zero.magicshow photo-editing library's sticker canvas view.
package com.zero.magicshow.stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws its sticker; the sticker last added is the current one.
 */
public class StickerView extends View {
    private TextSticker current;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addSticker(TextSticker sticker) {
        current = sticker;
        invalidate();
    }

    public TextSticker getCurrentSticker() {
        return current;
    }

    /**
     * Scales and rotates the current sticker about its centre so that its bottom-right corner
     * follows the finger.
     */
    public void zoomAndRotateSticker(MotionEvent event) {
        if (current == null) {
            return;
        }
        float[] c = {current.bounds.centerX(), current.bounds.centerY()};
        current.matrix.mapPoints(c);
        float halfW = current.bounds.width() / 2, halfH = current.bounds.height() / 2;
        float dx = event.getX() - c[0], dy = event.getY() - c[1];
        float scale = (float) (Math.hypot(dx, dy) / Math.max(Math.hypot(halfW, halfH), 1));
        float degrees = (float) Math.toDegrees(Math.atan2(dy, dx) - Math.atan2(halfH, halfW));
        current.matrix.setTranslate(-current.bounds.centerX(), -current.bounds.centerY());
        current.matrix.postScale(scale, scale);
        current.matrix.postRotate(degrees);
        current.matrix.postTranslate(c[0], c[1]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (current != null) {
            current.draw(canvas);
        }
    }
}
