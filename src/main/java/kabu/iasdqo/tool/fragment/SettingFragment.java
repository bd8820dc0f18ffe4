/*
 * Settings tab whose init wires the about row to start AboutActivity and the feedback row to start
 * FeedbackActivity, both from the host activity.
 */
package kabu.iasdqo.tool.fragment;

import android.content.Intent;

import com.ohuba.mgguk.nani.R;

import kabu.iasdqo.tool.activity.AboutActivity;
import kabu.iasdqo.tool.activity.FeedbackActivity;
import kabu.iasdqo.tool.base.BaseFragment;

/**
 * Tab 我的: rows that open the about page and the feedback form.
 */
public class SettingFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void init() {
        // requireView throws if the fragment has no view yet, so init must run after the layout is
        // inflated.
        requireView().findViewById(R.id.rowAbout).setOnClickListener(
                v -> startActivity(new Intent(activity, AboutActivity.class)));
        requireView().findViewById(R.id.rowFeedback).setOnClickListener(
                v -> startActivity(new Intent(activity, FeedbackActivity.class)));
    }
}
