package kabu.iasdqo.tool.util;

import android.app.Application;

import com.ohuba.mgguk.nani.R;

import g.f.i.o;

/**
 * Points the HTTP requests at the server named by the base_url setting.
 */
public class ToolInitializer {
    public static void init(Application app) {
        o.setBaseUrl(app.getString(R.string.base_url));
    }
}
