/*
 * Pages through DongTaiBiZhiModel entries in a ViewPager, showing each URL either as a looping
 * video over a cover image (URLs ending in .mp4) or as a still image. destroyItem puts page views
 * into a recycle list, and instantiateItem reuses the oldest of them before inflating a new one;
 * each view keeps its ItemHolder as its tag. For every page, bindActions wires the set-wallpaper,
 * download and share buttons to the ActionListener, and toggles a collected flag stored through
 * LitePal as CollectionModel rows keyed by path. A prepared video starts on its own only when its
 * page position equals currentPosition.
 */
package kabu.iasdqo.tool.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kabu.iasdqo.tool.entity.CollectionModel;
import kabu.iasdqo.tool.entity.DongTaiBiZhiModel;
import kabu.iasdqo.tool.view.CustomVideoView;

import org.litepal.LitePal;

public class ShowAdapter extends PagerAdapter {
    /**
     * Kept from the first instantiateItem call; its context serves every later inflate and holder.
     */
    private ViewGroup container;
    private List<View> recycledViews = new ArrayList<>();
    private List<DongTaiBiZhiModel> models;
    /**
     * Compared in onPrepared against each holder's position to decide whether a video starts
     * playing; as a field it starts at 0.
     */
    private int currentPosition;
    /**
     * Marks the positions whose video onPrepared has started.
     */
    private Map<Integer, Boolean> playedPositions = new HashMap<>();
    private ActionListener listener;

    public ShowAdapter(List<DongTaiBiZhiModel> models, ActionListener listener) {
        this.models = models;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
       // The object is the page view itself, as returned by instantiateItem and matched by
       // isViewFromObject.
       View view =(View) object;
        container.removeView(view);
        recycledViews.add(view);

    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so all
        // pages are destroyed and rebuilt from the current list.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (this.container == null) this.container = container;
        Context context = this.container.getContext();
        View view = null;
        // Takes the oldest recycled view, whose holder is still in its tag.
        if (recycledViews.size() > 0) {
            view = recycledViews.get(0);
            recycledViews.remove(0);
        }

        ItemHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_show, container, false);
            holder = new ItemHolder(context, view);
        } else {
            holder = (ItemHolder) view.getTag();
        }

        // Set before loading so onPrepared compares the page this view now shows, not one it
        // showed before recycling.
        holder.position = position;
        String url = models.get(position).getMovUrl();
        // The suffix alone picks the mode: "a/b.mp4" plays as video, while "a/b.jpg" or "a/b.MP4"
        // load as images.
        if (url.endsWith(".mp4")) {
            holder.playVideo(url);
        } else {
            holder.loadImage(url);
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    class ItemHolder {
        private Context context;
        private CustomVideoView videoView;
        private ImageView playButton;
        private ImageView coverImage;
        private ProgressBar progressBar;
        private QMUIAlphaTextView setButton;
        private QMUIAlphaTextView collectButton;
        private QMUIAlphaTextView shareButton;
        private QMUIAlphaTextView downloadButton;
        int position;

        public ItemHolder(Context context, View view) {
            this.context = context;
            videoView = view.findViewById(R.id.video_view);
            playButton = view.findViewById(R.id.video_view_play);
            coverImage = view.findViewById(R.id.image_view);
            progressBar = view.findViewById(R.id.progress_bar);
            setButton = view.findViewById(R.id.qtv_set_show);
            shareButton = view.findViewById(R.id.qtv_share);
            collectButton = view.findViewById(R.id.qtv_collection);
            downloadButton = view.findViewById(R.id.qtv_download);
            view.setTag(this);
        }

        private void loadImage(String path) {
            // Image mode hides the video and play button, and the spinner stays until Glide
            // reports success or failure.
            videoView.setVisibility(View.GONE);
            coverImage.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            Glide.with(context)
                    .load(path)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(context, "加载图片失败！", Toast.LENGTH_SHORT).show();
                            // Returning false lets Glide go on with its normal handling of the
                            // target after this callback.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(coverImage);
            bindActions(path);
        }

        private void playVideo(String url) {
            videoView.setVisibility(View.VISIBLE);
            // The cover stays on top while the video prepares; onPrepared hides it once playback
            // starts.
            coverImage.setVisibility(View.VISIBLE);
            playButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            // The cover URL swaps the extension: "x/clip.mp4" becomes "x/clip.jpg", and every
            // ".mp4" in the string is replaced.
            String coverUrl = url.replace(".mp4", ".jpg");
            Glide.with(context).load(coverUrl).into(coverImage);
            videoView.setVideoPath(url);

            videoView.setOnPreparedListener(mp -> onPrepared(mp));

            videoView.setOnCompletionListener(mp -> onCompletion(mp));

            videoView.setOnClickListener(v -> onVideoClick(v));
            bindActions(url);
        }

        private void onPrepared(MediaPlayer mp) {
            progressBar.setVisibility(View.GONE);
            // Pages other than the current one hide the spinner but keep their cover and do not
            // start.
            if (currentPosition == position) {
                coverImage.setVisibility(View.GONE);
                videoView.start();
                playedPositions.put(position, true);
            }
        }

        private void onCompletion(MediaPlayer mp) {
            // Seeking back to 0 and starting again makes the video loop.
            videoView.seekTo(0);
            videoView.start();
        }

        private void onVideoClick(View v) {
            // Tapping toggles playback, and the play button is shown only while paused.
            if (videoView.isPlaying()) {
                playButton.setVisibility(View.VISIBLE);
                videoView.pause();
            } else {
                playButton.setVisibility(View.GONE);
                videoView.start();
            }
        }

        private void bindActions(String path) {
            setButton.setOnClickListener(v -> onSetClick(path, v));
            // The collected state is queried again on each bind, so a recycled view shows the icon
            // for its new path.
            updateCollectIcon(null != LitePal.where("path=?", path).findFirst(CollectionModel.class));
            collectButton.setOnClickListener(v -> onCollectClick(path, v));
            downloadButton.setOnClickListener(v -> onDownloadClick(path, v));
            shareButton.setOnClickListener(v -> onShareClick(path, v));
        }

        private void updateCollectIcon(boolean isCollected) {
            Drawable drawable = ContextCompat.getDrawable(context, isCollected ? R.mipmap.collect_ture_icon : R.mipmap.collect_icon);
            if (null != drawable) {
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size before it is placed in the top slot.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                collectButton.setCompoundDrawables(null, drawable, null, null);
            }
        }

        private void onSetClick(String path, View v) {
            if (listener != null) {
                listener.onSetWallpaper(path);
            }
        }

        private void onCollectClick(String path, View v) {
            // With no row for the path, a single row is saved; otherwise every row with that path
            // is deleted, so duplicates go together.
            if (null == LitePal.where("path=?", path).findFirst(CollectionModel.class)) {
                CollectionModel tempData = new CollectionModel();
                tempData.setPath(path);
                tempData.save();
                updateCollectIcon(true);
            } else {
                LitePal.deleteAll(CollectionModel.class, "path=?", path);
                updateCollectIcon(false);
            }
            // The listener may be null, so each callback checks it before forwarding.
            if (listener != null) {
                listener.onCollectChanged();
            }
        }

        private void onDownloadClick(String path, View v) {
            if (listener != null) {
                listener.onDownload(path);
            }
        }

        private void onShareClick(String path, View v) {
            if (listener != null) {
                listener.onShare(path);
            }
        }
    }

    public interface ActionListener {
        void onSetWallpaper(String path);

        /**
         * A no-op default lets implementers ignore collection changes.
         */
        default void onCollectChanged() {
        }

        void onDownload(String path);

        void onShare(String path);

    }
}
