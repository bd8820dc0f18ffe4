// Stand-in for the com.zero.magicshow photo-editing library's sticker corner icon.
package com.zero.magicshow.stickers.text;

import android.view.MotionEvent;

import com.zero.magicshow.stickers.StickerView;

/** Corner icon of a sticker; its IconEvent handles the taps and drags on it. */
public class StickerIcon {
    public interface IconEvent {
        void onEditTap(StickerView stickerView, MotionEvent event);

        void onTouchHandle(StickerView view, MotionEvent event);

        void onTouchCancel(StickerView view, MotionEvent event);
    }
}
