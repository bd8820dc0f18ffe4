// Stand-in for the com.zero.magicshow photo-editing library's application context holder.
package com.zero.magicshow.core.common;

import android.content.Context;

/** The application context, set by the app at start. */
public class ContextHolder {
    public static Context context;
}
