// Stand-in for the com.zero.magicshow photo-editing library's text input dialog.
package com.zero.magicshow.stickers;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title, a text field and a confirm button that hands the dialog to the listener.
 */
public class TextEditDialog extends Dialog {
    private final TextView title;
    private final EditText input;
    private OnConfirmListener listener;

    public TextEditDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        input = new EditText(context);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(this);
            }
        });
        root.addView(title);
        root.addView(input);
        root.addView(confirm);
        setContentView(root);
    }

    public void setTitleText(String text) {
        title.setText(text);
    }

    public void setInputText(String text) {
        input.setText(text);
    }

    public String getInputText() {
        return input.getText().toString();
    }

    public String getEmptyHint() {
        return "请输入文字";
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(TextEditDialog dialog);
    }
}
