/*
 * Shows the title of the AudioModel passed in the intent, prepares its asset sound file and starts
 * playing it at once, with one button that toggles play and pause. initView sets up the player in
 * a fixed order: load the file, prepare it, attach the listeners, then start. The MediaPlayer
 * lives as long as the activity and is released in onDestroy.
 */
package kabu.iasdqo.tool.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.widget.TextView;
import android.widget.Toast;

import com.ohuba.mgguk.nani.R;

import java.io.IOException;

import kabu.iasdqo.tool.base.BaseActivity;
import kabu.iasdqo.tool.entity.AudioModel;

/**
 * Plays the asset audio of the AudioModel in the "audio" extra, with a play/pause button.
 */
public class AudioPlayActivity extends BaseActivity {

    /**
     * One player per activity instance, so each opened sound has its own player.
     */
    private final MediaPlayer player = new MediaPlayer();
    private TextView btnPlay;

    public static final class Companion {
        /**
         * position is the tapped row; only the given audio is played.
         */
        public static void start(Context context, AudioModel audio, int position) {
            context.startActivity(new Intent(context, AudioPlayActivity.class).putExtra("audio", audio));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audio_play;
    }

    @Override
    protected void initView() {
        // The extra must be present, as Companion.start ensures; without it audio is null and the
        // next line fails.
        AudioModel audio = (AudioModel) getIntent().getSerializableExtra("audio");
        ((TextView) findViewById(R.id.tv_title)).setText(audio.title);
        btnPlay = findViewById(R.id.btn_play);
        // openFd reads the asset in place, which needs it stored uncompressed in the package;
        // otherwise it throws an IOException, handled below.
        try (AssetFileDescriptor fd = getAssets().openFd(audio.audio)) {
            // The descriptor covers the whole package file, so the offset and length select just
            // this asset.
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
        } catch (IOException e) {
            Toast.makeText(this, "播放失败", Toast.LENGTH_SHORT).show();
            finish();
            // Returning skips the listeners and the autoplay; onDestroy still releases the player.
            return;
        }
        // After completion the label goes back to play, and the next start plays from the
        // beginning.
        player.setOnCompletionListener(mp -> btnPlay.setText("播放"));
        btnPlay.setOnClickListener(v -> togglePlay());
        togglePlay();
    }

    private void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
        // Reads isPlaying after the change, so the label shows the action the next tap will take.
        btnPlay.setText(player.isPlaying() ? "暂停" : "播放");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
