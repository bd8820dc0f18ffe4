/*
 * Inflates the fragment's layout, binds its views, and calls init once the view is created. It
 * keeps the host activity from onAttach so init and subclasses can use it.
 */
package kabu.iasdqo.tool.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId, binds the views, then runs init.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;

    protected abstract int getLayoutId();

    protected void init() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Casts the host context to an Activity, so the host must be one. onAttach runs before the
        // view is created, so activity is already set when init runs.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds to the inflated view, because the fragment's own view isn't set until this method
        // returns.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned and bound the views.
        init();
    }
}
