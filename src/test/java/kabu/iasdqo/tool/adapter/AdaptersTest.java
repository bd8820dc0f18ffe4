/*
 * Drives the button-row adapters and the wallpaper pager on Robolectric screens. For each button
 * adapter, one row is bound twice into a hand-built row view; its grid must end with a single item
 * decoration, and a tapped cell must reach the select listener. The pager is filled from two
 * Gson-parsed models and refreshed, then its first page's video, image and set button are checked.
 * The main looper is idled after binds and refreshes, so posted layout and callbacks run before
 * the assertions.
 */
package kabu.iasdqo.tool.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.ohuba.mgguk.nani.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BiConsumer;

import kabu.iasdqo.tool.entity.BtnModel;
import kabu.iasdqo.tool.entity.DataModel;
import kabu.iasdqo.tool.entity.DongTaiBiZhiModel;
import kabu.iasdqo.tool.view.CustomVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The button rows' nested grids and the wallpaper pager. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * Runs the tasks queued on the main looper, so layout passes and posted work started by a bind
     * or an adapter change finish before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Binds a row on a screen twice, as a recycled row is bound, then checks that its grid has one
     * spacing and that a tap on its cell reaches the listener.
     */
    private static void assertRebindKeepsOneSpacingAndTapReaches(RecyclerView.Adapter<?> adapter,
            BiConsumer<BaseViewHolder, BtnModel> bind, List<DataModel> picked) {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaches the adapter to a list before binding, as on a real screen; the row view itself
        // is built by hand below.
        new RecyclerView(screen).setAdapter(adapter);
        LinearLayout row = new LinearLayout(screen);
        row.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(screen);
        // The row's views carry the title and list1 ids, which the bind is expected to find them
        // by.
        title.setId(R.id.title);
        row.addView(title);
        RecyclerView grid = new RecyclerView(screen);
        grid.setId(R.id.list1);
        row.addView(grid);
        // Putting the row on screen lets the grid be measured and laid out, so after idling its
        // one cell exists as child 0.
        screen.setContentView(row);
        BaseViewHolder holder = new BaseViewHolder(row);

        DataModel cell = new DataModel();
        cell.title = "卡通";
        // Takes the first click model and gives it a one-cell data list, so the grid holds exactly
        // one child to tap.
        BtnModel model = BtnModel.getClick().get(0);
        model.data = new ArrayList<>(Arrays.asList(cell));
        bind.accept(holder, model);
        // The second bind repeats what a recycled row goes through; a decoration count of 1
        // afterwards means rebinding added no second spacing.
        bind.accept(holder, model);
        idle();
        assertEquals(1, grid.getItemDecorationCount());
        // Tapping the only cell must hand that cell's DataModel to the listener, which records it
        // in picked.
        grid.getChildAt(0).performClick();
        assertEquals(Arrays.asList(cell), picked);
    }

    @Test
    public void buttonRowsKeepOneSpacingAndPassGridTaps() {
        List<DataModel> picked = new ArrayList<>();
        BtnAdapter adapter = new BtnAdapter();
        // Every selected cell is appended to picked, in order.
        adapter.setOnItemSelectListener(picked::add);
        assertRebindKeepsOneSpacingAndTapReaches(adapter, adapter::convert, picked);

        // A separate list keeps the second adapter's taps apart from the first's.
        List<DataModel> picked2 = new ArrayList<>();
        BtnAdapter2 adapter2 = new BtnAdapter2();
        adapter2.setOnItemSelectListener(picked2::add);
        assertRebindKeepsOneSpacingAndTapReaches(adapter2, adapter2::convert, picked2);
    }

    /** Pages are built and reused, the current video starts once prepared, and the set button reaches the listener. */
    @Test
    public void wallpaperPagerBuildsReusesAndPlaysPages() {
        Gson gson = new Gson();
        // Gson fills only movUrl; the .mp4 model is expected to show as a video and the .png model
        // as an image.
        DongTaiBiZhiModel video = gson.fromJson("{\"movUrl\":\"file:///android_asset/pic/4.mp4\"}", DongTaiBiZhiModel.class);
        DongTaiBiZhiModel image = gson.fromJson("{\"movUrl\":\"file:///android_asset/pic/4.png\"}", DongTaiBiZhiModel.class);
        List<String> set = new ArrayList<>();
        ShowAdapter adapter = new ShowAdapter(Arrays.asList(video, image), new ShowAdapter.ActionListener() {
            @Override
            public void onSetWallpaper(String path) {
                set.add(path);
            }

            @Override
            public void onDownload(String path) {
            }

            @Override
            public void onShare(String path) {
            }
        });
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(screen);
        screen.setContentView(pager);
        pager.setAdapter(adapter);
        idle();
        // Both pages exist after idling because ViewPager's default offscreen limit of 1 keeps
        // page 0's neighbour built.
        assertEquals(2, pager.getChildCount());
        View page = pager.getChildAt(0);
        // Keeps both page views by identity, so reuse can be checked after the refresh.
        HashSet<View> pages = new HashSet<>(Arrays.asList(page, pager.getChildAt(1)));

        // After notifyDataSetChanged, the same two view objects must still be the pager's
        // children, so the pages are kept rather than rebuilt.
        adapter.notifyDataSetChanged();
        idle();
        assertEquals(pages, new HashSet<>(Arrays.asList(pager.getChildAt(0), pager.getChildAt(1))));

        CustomVideoView videoView = page.findViewById(R.id.video_view);
        // Fires the prepared callback by hand through the shadow, because no media loads under
        // Robolectric; the adapter's handler must then start playback.
        shadowOf(videoView).getOnPreparedListener().onPrepared(null);
        assertTrue(videoView.isPlaying());
        // Once the video plays, the page's image view must be hidden.
        assertEquals(View.GONE, page.findViewById(R.id.image_view).getVisibility());

        // The set button must pass this page's own movUrl to onSetWallpaper.
        page.findViewById(R.id.qtv_set_show).performClick();
        assertEquals(Arrays.asList("file:///android_asset/pic/4.mp4"), set);
    }
}
