/*
 * Robolectric walks through the main screens with ads closed and native graphics. It covers the
 * main tabs and pager pages, the settings screens, drawing and saving a work, downloading a
 * picture, playing dub audio and opening meme lists. Helpers click a view or a list row and return
 * the started intent, read adapter data and text, and fake drags with raw touch events.
 */
package kabu.iasdqo.tool;

import static kabu.iasdqo.tool.Screens.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.*;
import android.widget.*;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.Request;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import kabu.iasdqo.tool.activity.*;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.data.ContentRepository;
import kabu.iasdqo.tool.entity.*;
import kabu.iasdqo.tool.fragment.*;
import kabu.iasdqo.tool.util.ColorUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    @Before
    public void closeAds() {
        AdConfig.adClosed = true;
    }

    /**
     * Clicks view id, or the row at row[0] when one is given, and asserts that screen is the next
     * activity started. The row must already be laid out, or findViewHolderForAdapterPosition
     * returns null.
     */
    private static Intent click(Activity from, Class<?> screen, int id, int... row) {
        View view = from.findViewById(id);
        if (row.length > 0) {
            view = ((RecyclerView) view).findViewHolderForAdapterPosition(row[0]).itemView;
        }
        view.performClick();
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static List<?> items(Activity a, int list) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(list)).getAdapter()).getData();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void drag(View view, int from, int to) {
        // Action codes 0, 2 and 1 are MotionEvent DOWN, MOVE and UP. DOWN is at x from, the rest
        // at x to, and all at y 40.
        for (int action : new int[] {0, 2, 1}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == 0 ? from : to, 40, 0));
        }
        idle();
    }

    private static void tapTab(Activity main, int index) {
        // A drag of zero length at x 9 acts as a tap on the index-th tab view inside the segment's
        // first child.
        drag(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(index), 9, 9);
    }

    @Test
    public void mainTabsAndDrawButton() {
        Activity main = open(MainActivity.class, null);
        // Main must open without starting another screen.
        assertNull(shadowOf(main).getNextStartedActivity());
        ViewPager pager = main.findViewById(R.id.pager);
        String[] titles = {"首页", "漫画盒子", "", "临摹画板", "我的"};
        Class<?>[] pages = {CardFrament.class, HomeFrament.class, EmptyFrament.class, DrawFrament.class, SettingFragment.class};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], ((QMUITabSegment) main.findViewById(R.id.tabs)).getTab(i).getText().toString());
            assertEquals(pages[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass());
        }
        tapTab(main, 3);
        assertEquals(3, pager.getCurrentItem());
        // Tapping tab 2 leaves the pager on page 3, so the middle tab does not switch pages.
        tapTab(main, 2);
        assertEquals(3, pager.getCurrentItem());
        click(main, DrawActivity.class, R.id.qib_draw);
    }

    @Test
    public void settingsOpenAboutAndFeedback() {
        Activity main = open(MainActivity.class, null);
        tapTab(main, 4);
        Activity about = open(AboutActivity.class, click(main, AboutActivity.class, R.id.rowAbout));
        assertEquals("关于我们", ((QMUITopBarLayout) about.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertEquals("V1.5", text(about, R.id.version));
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());

        Activity feedback = open(FeedbackActivity.class, click(main, FeedbackActivity.class, R.id.rowFeedback));
        // Pairs of input and expected toast: empty text, text under 10 characters, then exactly 10
        // characters, which succeeds.
        String[] io = {"", "请输入您的反馈建议", "太短", "请输入不少于10个字的反馈建议", "0123456789", "提交成功"};
        for (int i = 0; i < 6; i += 2) {
            ((TextView) feedback.findViewById(R.id.etContent)).setText(io[i]);
            feedback.findViewById(R.id.btnSubmit).performClick();
            idle();
            assertEquals(io[i + 1], ShadowToast.getTextOfLatestToast());
        }
        // A successful submit clears the field and finishes the screen.
        assertEquals("", text(feedback, R.id.etContent));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void drawSaveAndMyWork() throws Exception {
        Activity icon = open(IconActivity.class, new Intent().putExtra("type", 1));
        Intent draw = click(icon, DrawActivity.class, R.id.rv1, 0);
        // Row 0 of icon type 1 must pass the first getDataYou URL as the picture extra.
        assertEquals(ImageModel.getDataYou().get(0), draw.getStringExtra("picture"));
        draw = click(host(new DrawFrament()), DrawActivity.class, R.id.list1, 1);
        // Row 1 of the draw tab's list maps to anime index 201, because that list starts at 200.
        assertEquals(ContentRepository.getImages("动漫").get(201), draw.getStringExtra("picture"));

        Activity board = open(DrawActivity.class, draw);
        ((ViewGroup) board.findViewById(R.id.rv_color)).getChildAt(2).performClick();
        // The stroke runs along y 40 from x 20 to 110, so pixel (65, 40) lies on it.
        drag(board.findViewById(R.id.fl_board), 20, 110);
        board.findViewById(R.id.btn_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Only the first file in the works folder is read, so this save is expected to be the only
        // one there.
        File work = DrawActivity.worksDir(board).listFiles()[0];
        byte[] png = Files.readAllBytes(work.toPath());
        assertEquals((int) ColorUtils.getColor().get(2), BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(65, 40));

        Activity cards = host(new CardFrament());
        Activity myWork = open(MyWorkActivity.class, click(cards, MyWorkActivity.class, R.id.qib_my));
        assertEquals(List.of(work.getPath()), items(myWork, R.id.rv1));
    }

    /**
     * Opens the detail screen for url, taps download, and waits until a toast has shown and the
     * Glide request behind the image has stopped running.
     */
    private static ImageView download(String url) throws Exception {
        Activity detail = open(ImgDetailActivity.class, new Intent().putExtra("img", url));
        detail.findViewById(R.id.ivDownload).performClick();
        ImageView image = detail.findViewById(R.id.rvImage);
        Request shown = (Request) image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && !shown.isRunning());
        return image;
    }

    @Test
    public void imageDownload() throws Exception {
        shadowOf(App.getInstance()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        download("file:///android_asset/pic/none.png");
        // A missing asset must produce no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        ImageView image = download("file:///android_asset/pic/3.png");
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertEquals(BitmapFactory.decodeStream(image.getContext().getAssets().open("pic/3.png")).getPixel(0, 0),
                ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
        // The download is named after the URL's last segment, here 3.png, and must also be handed
        // to the media scanner.
        String saved = App.getInstance().getPicturesPath() + "/3.png";
        assertTrue(new File(saved).exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved));
    }

    @Test
    public void dubListsPlayAfterAd() {
        Activity host = host(new DubFrament());
        List<AudioModel> audios = AudioModel.getAudio();
        // The dub tab splits AudioModel.getAudio: the first 4 entries go to list1 and the rest to
        // list2, so row 0 of list2 is audio 4.
        assertEquals(4, items(host, R.id.list1).size());
        assertEquals(audios.size() - 4, items(host, R.id.list2).size());
        // Every media source reports a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity player = open(AudioPlayActivity.class, click(host, AudioPlayActivity.class, R.id.list2, 0));
        assertEquals(audios.get(4).title, text(player, R.id.tv_title));
        assertEquals("暂停", text(player, R.id.btn_play));
        player.findViewById(R.id.btn_play).performClick();
        assertEquals("播放", text(player, R.id.btn_play));
    }

    @Test
    public void memeButtonsOpenLists() {
        Activity host = host(new MemeFrament());
        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3};
        for (int type = 1; type <= 3; type++) {
            Intent intent = click(host, MemeActivity.class, buttons[type - 1]);
            // Button n passes type n, and the list shown must be the repository's 表情n images.
            assertEquals(type, intent.getIntExtra("type", 0));
            assertEquals(ContentRepository.getImages("表情" + type), items(open(MemeActivity.class, intent), R.id.rv1));
        }
    }
}
