// Stand-in for the maker's media helper library (com.quexin.pickmedialib): runtime permissions.
package com.quexin.pickmedialib.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks for runtime permissions and answers through a Callback.
 */
public class PermissionUtils {

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    /**
     * Answers at once when every permission is held; otherwise asks through a headless fragment.
     * The reason is not shown by this stand-in.
     */
    public static void request(Activity activity, String reason, Callback callback, String... perms) {
        boolean granted = true;
        for (String p : perms) {
            granted &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.perms = perms;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    }

    /** Requests the permissions once created, answers, then removes itself. */
    public static class RequestFragment extends Fragment {
        Callback callback;
        String[] perms;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Kept across rotation, so the callback is still there when the answer comes.
            setRetainInstance(true);
            requestPermissions(perms, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
            boolean granted = results.length > 0;
            for (int r : results) {
                granted &= r == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commit();
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }
}
