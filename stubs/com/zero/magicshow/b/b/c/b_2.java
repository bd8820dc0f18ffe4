// Stand-in for the com.zero.magicshow photo-editing library's filter type.
package com.zero.magicshow.b.b.c;

/** The picture filters, each with its display name and icon. */
public enum b_2 {
    NONE("原图", android.R.drawable.ic_menu_gallery),
    GRAY("黑白", android.R.drawable.ic_menu_view),
    WARM("暖色", android.R.drawable.ic_menu_camera),
    COOL("冷色", android.R.drawable.ic_menu_edit);

    public final String title;
    public final int icon;

    b_2(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }
}
