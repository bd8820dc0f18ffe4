package kabu.iasdqo.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.io.File;
import java.util.List;
import java.nio.file.Files;

import kabu.iasdqo.tool.activity.AboutActivity;
import kabu.iasdqo.tool.activity.AudioPlayActivity;
import kabu.iasdqo.tool.activity.DrawActivity;
import kabu.iasdqo.tool.activity.FeedbackActivity;
import kabu.iasdqo.tool.activity.IconActivity;
import kabu.iasdqo.tool.activity.ImgDetailActivity;
import kabu.iasdqo.tool.activity.MemeActivity;
import kabu.iasdqo.tool.activity.MyWorkActivity;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.adapter.AudioAdapter2;
import kabu.iasdqo.tool.data.ContentRepository;
import kabu.iasdqo.tool.entity.AudioModel;
import kabu.iasdqo.tool.entity.ImageModel;
import kabu.iasdqo.tool.fragment.CardFrament;
import kabu.iasdqo.tool.fragment.DrawFrament;
import kabu.iasdqo.tool.fragment.DubFrament;
import kabu.iasdqo.tool.fragment.MemeFrament;
import kabu.iasdqo.tool.util.ColorUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** Main tabs, settings, drawing board, download, audio and meme screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

    @Before
    public void closeAds() {
        AdConfig.adClosed = true;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = open(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    /** Clicks the view, then returns the screen it started, checking its class. */
    private static Intent click(Activity from, View view, Class<?> screen) {
        view.performClick();
        return next(from, screen);
    }

    private static Intent next(Activity from, Class<?> screen) {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void tapTab(QMUITabSegment tabs, int index) {
        View tab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
        touch(tab, MotionEvent.ACTION_DOWN, 1, 40);
        touch(tab, MotionEvent.ACTION_UP, 1, 40);
        idle();
    }

    @Test
    public void mainTabsAndDrawButton() {
        MainActivity main = open(MainActivity.class, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        QMUITabSegment tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.pager);
        String[] titles = {"首页", "漫画盒子", "", "临摹画板", "我的"};
        String[] pages = {"CardFrament", "HomeFrament", "EmptyFrament", "DrawFrament", "SettingFragment"};
        for (int i = 0; i < 5; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
            assertEquals(pages[i], ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass().getSimpleName());
        }
        tapTab(tabs, 3);
        assertEquals(3, pager.getCurrentItem());
        tapTab(tabs, 2);
        assertEquals(3, pager.getCurrentItem());
        click(main, main.findViewById(R.id.qib_draw), DrawActivity.class);
    }

    @Test
    public void settingsOpenAboutAndFeedback() {
        MainActivity main = open(MainActivity.class, null);
        tapTab(main.findViewById(R.id.tabs), 4);
        AboutActivity about = open(AboutActivity.class, click(main, main.findViewById(R.id.rowAbout), AboutActivity.class));
        assertEquals("关于我们", ((QMUITopBarLayout) about.findViewById(R.id.topbar)).getTitleView().getText().toString());
        assertEquals("V1.5", ((TextView) about.findViewById(R.id.version)).getText().toString());
        about.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(about.isFinishing());

        FeedbackActivity feedback = open(FeedbackActivity.class, click(main, main.findViewById(R.id.rowFeedback), FeedbackActivity.class));
        EditText text = feedback.findViewById(R.id.etContent);
        String[] inputs = {"", "太短", "0123456789"};
        String[] toasts = {"请输入您的反馈建议", "请输入不少于10个字的反馈建议", "提交成功"};
        for (int i = 0; i < 3; i++) {
            text.setText(inputs[i]);
            feedback.findViewById(R.id.btnSubmit).performClick();
            idle();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        assertEquals("", text.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void drawOverPictureSaveAndShowInMyWork() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IconActivity.class).putExtra("type", 1);
        IconActivity icon = open(IconActivity.class, intent);
        Intent draw = click(icon, row(icon, R.id.rv1, 0), DrawActivity.class);
        assertEquals(ImageModel.getDataYou().get(0), draw.getStringExtra("picture"));
        FragmentActivity tab = host(new DrawFrament());
        draw = click(tab, row(tab, R.id.list1, 1), DrawActivity.class);
        assertEquals(ContentRepository.getImages("动漫").get(201), draw.getStringExtra("picture"));

        DrawActivity board = open(DrawActivity.class, draw);
        row(board, R.id.rv_color, 2).performClick();
        View frame = board.findViewById(R.id.fl_board);
        touch(frame, MotionEvent.ACTION_DOWN, 20, 40);
        touch(frame, MotionEvent.ACTION_MOVE, 200, 40);
        touch(frame, MotionEvent.ACTION_UP, 200, 40);
        board.findViewById(R.id.btn_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File[] works = DrawActivity.worksDir(board).listFiles();
        assertEquals(1, works.length);
        byte[] png = Files.readAllBytes(works[0].toPath());
        assertEquals((int) ColorUtils.getColor().get(2), BitmapFactory.decodeByteArray(png, 0, png.length).getPixel(100, 40));

        FragmentActivity cards = host(new CardFrament());
        View stack = cards.findViewById(R.id.stack_cards);
        touch(stack, MotionEvent.ACTION_DOWN, stack.getWidth() / 2f, stack.getHeight() / 2f);
        touch(stack, MotionEvent.ACTION_UP, stack.getWidth() / 2f, stack.getHeight() / 2f);
        next(cards, MyWorkActivity.class);
        MyWorkActivity myWork = open(MyWorkActivity.class, click(cards, cards.findViewById(R.id.qib_my), MyWorkActivity.class));
        RecyclerView grid = myWork.findViewById(R.id.rv1);
        assertEquals(works[0].getPath(), ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0));
    }

    /** Opens the picture, taps download and runs the main looper for about two seconds. */
    private static ImgDetailActivity download(String url) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class).putExtra("img", url);
        ImgDetailActivity detail = open(ImgDetailActivity.class, intent);
        detail.findViewById(R.id.ivDownload).performClick();
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return detail;
    }

    @Test
    public void imageDownloadSavesToPictures() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        download("file:///android_asset/pic/none.png");
        assertNull(ShadowToast.getTextOfLatestToast());
        ImageView image = download("file:///android_asset/pic/3.png").findViewById(R.id.rvImage);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        int colour = BitmapFactory.decodeStream(image.getContext().getAssets().open("pic/3.png")).getPixel(0, 0);
        assertEquals(colour, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0));
        File saved = new File(App.getInstance().getPicturesPath(), "3.png");
        assertTrue(saved.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
    }

    @Test
    public void dubListsPlayAfterAd() {
        FragmentActivity host = host(new DubFrament());
        List<AudioModel> audios = AudioModel.getAudio();
        RecyclerView list1 = host.findViewById(R.id.list1), list2 = host.findViewById(R.id.list2);
        assertEquals(4, list1.getAdapter().getItemCount());
        assertEquals(audios.size() - 4, list2.getAdapter().getItemCount());
        assertEquals(audios.get(4).title, ((AudioAdapter2) list2.getAdapter()).getItem(0).title);
        Intent play = click(host, row(host, R.id.list2, 0), AudioPlayActivity.class);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioPlayActivity player = open(AudioPlayActivity.class, play);
        assertEquals(audios.get(4).title, ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        TextView button = player.findViewById(R.id.btn_play);
        assertEquals("暂停", button.getText().toString());
        button.performClick();
        assertEquals("播放", button.getText().toString());
    }

    @Test
    public void memeButtonsOpenTheirLists() {
        FragmentActivity host = host(new MemeFrament());
        int[] buttons = {R.id.qib1, R.id.qib2, R.id.qib3};
        for (int type = 1; type <= 3; type++) {
            Intent intent = click(host, host.findViewById(buttons[type - 1]), MemeActivity.class);
            assertEquals(type, intent.getIntExtra("type", 0));
            RecyclerView grid = open(MemeActivity.class, intent).findViewById(R.id.rv1);
            assertEquals(ContentRepository.getImages("表情" + type), ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());
        }
    }
}
