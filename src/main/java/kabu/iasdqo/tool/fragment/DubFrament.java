/*
 * Splits the list from AudioModel.getAudio into two lists: the first four entries go in a vertical
 * list and the rest in a horizontal one. A click in either list stores the chosen AudioModel in
 * selectedAudio and calls showClickAd. onAdClosed then posts playPendingAudio, which opens
 * AudioPlayActivity for that entry and clears it.
 */
package kabu.iasdqo.tool.fragment;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ohuba.mgguk.nani.R;

import kabu.iasdqo.tool.activity.AudioPlayActivity;
import kabu.iasdqo.tool.ad.AdFragment;
import kabu.iasdqo.tool.adapter.AudioAdapter;
import kabu.iasdqo.tool.adapter.AudioAdapter2;
import kabu.iasdqo.tool.entity.AudioModel;

public class DubFrament extends AdFragment {
    private AudioAdapter audioAdapter;
    @BindView(R.id.list1)
    RecyclerView list1;
    private AudioModel selectedAudio;
    @BindView(R.id.list2)
    RecyclerView list2;
    private AudioAdapter2 secondAudioAdapter;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dub;
    }

    @Override
    protected void init() {
        list1.setLayoutManager(new LinearLayoutManager(activity));
        // subList(0, 4) needs at least four entries; the second list starts at index 4, so no
        // entry shows in both lists.
        audioAdapter = new AudioAdapter(AudioModel.getAudio().subList(0, 4));
        list1.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedAudio = audioAdapter.getItem(position);
            showClickAd();
        });

        list2.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // getAudio is called again for the range end; with 10 entries the horizontal list gets
        // indices 4 to 9.
        secondAudioAdapter = new AudioAdapter2(AudioModel.getAudio().subList(4, AudioModel.getAudio().size()));
        list2.setAdapter(secondAudioAdapter);
        secondAudioAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedAudio = secondAudioAdapter.getItem(position);
            showClickAd();
        });
        showFeedAd(flFeed);//广告
    }

    @Override
    protected void onAdClosed() {
        list1.post(this::playPendingAudio);
    }

    private void playPendingAudio() {
        if (selectedAudio != null) {
            AudioPlayActivity.Companion.start(activity, selectedAudio, 0);
        }
        // Cleared even when nothing was selected, so each ad close plays at most one pending
        // choice.
        selectedAudio = null;
    }


}
