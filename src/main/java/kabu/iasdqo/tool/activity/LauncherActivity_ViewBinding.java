/*
 * Assigns the splash container and record-number text view from the given root to the activity
 * fields by id. findRequiredViewAsType throws if either is missing or mistyped, so both ids must
 * exist in the launcher layout.
 */
package kabu.iasdqo.tool.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ohuba.mgguk.nani.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity activity, View view) {
        activity.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
        activity.tvRecordNumber = Utils.findRequiredViewAsType(view, R.id.tvRecordNumber, "field 'tvRecordNumber'", TextView.class);
    }

    /**
     * Does nothing, so both fields keep their views after unbind.
     */
    @Override
    public void unbind() {}
}
