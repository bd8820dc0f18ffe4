/*
 * Handles the sticker icon's events for a StickerView. An edit tap on a text sticker opens a
 * dialog holding its current text, and a confirmed non-empty entry replaces the text, refits the
 * sticker and redraws the view. Drags on the handle go straight to the view's zoom-and-rotate
 * logic.
 */
package com.zero.magicshow.stickers.text;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Toast;

import com.zero.magicshow.stickers.StickerView;
import com.zero.magicshow.stickers.TextEditDialog;
import com.zero.magicshow.stickers.TextSticker;

public class TextStickerEditor implements StickerIcon.IconEvent {
    @Override
    public void onEditTap(StickerView stickerView, MotionEvent event) {
        // Any other sticker type, or no current sticker, makes the tap do nothing.
        if (stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
            final Context context = stickerView.getContext();
            final TextEditDialog textEditDialog = new TextEditDialog(context);
            textEditDialog.setTitleText("编辑文字");
            textEditDialog.setInputText(textSticker.getText());

            textEditDialog.setOnConfirmListener(new TextEditDialog.OnConfirmListener() {
                @Override
                public void onConfirm(TextEditDialog dialog) {
                    String str = dialog.getInputText();
                    // An empty entry keeps the dialog open and shows only the dialog's own hint,
                    // so the sticker never gets blank text.
                    if (TextUtils.isEmpty(str)) {
                        Toast.makeText(context, dialog.getEmptyHint(), Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        textSticker.setText(str);
                        // The text is set first, then resized for the new string, then
                        // invalidated, so the redraw shows the changed sticker.
                        textSticker.resizeText();
                        stickerView.invalidate();
                    }
                }
            });

            textEditDialog.show();
        }
    }

    @Override
    public void onTouchHandle(StickerView view, MotionEvent event) {
        view.zoomAndRotateSticker(event);
    }

    @Override
    public void onTouchCancel(StickerView view, MotionEvent event) {

    }
}
