/*
 * Robolectric checks that content screens show what the repository and JSON assets hold. Home
 * buttons open articles rendered as HTML, picture screens list their category slice, and the card
 * and draw tabs show fixed slices of the anime list. The helpers read a top bar title and a
 * RecyclerView's adapter data.
 */
package kabu.iasdqo.tool;

import static kabu.iasdqo.tool.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kabu.iasdqo.tool.activity.ArticleDetailActivity;
import kabu.iasdqo.tool.activity.HeadActivity;
import kabu.iasdqo.tool.activity.IconActivity;
import kabu.iasdqo.tool.activity.ImageActivity;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.data.ContentRepository;
import kabu.iasdqo.tool.entity.ArticleModel1;
import kabu.iasdqo.tool.entity.BtnModel;
import kabu.iasdqo.tool.entity.DataModel;
import kabu.iasdqo.tool.fragment.CardFrament;
import kabu.iasdqo.tool.fragment.DrawFrament;
import kabu.iasdqo.tool.fragment.HomeFrament;
import kabu.iasdqo.tool.util.JsonAssetLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    @Before
    public void setUp() {
        // Static ad flag, set before each test so screens run with ads switched off.
        AdConfig.adClosed = true;
    }

    private static String title(Activity activity, int id) {
        return ((QMUITopBarLayout) activity.findViewById(id)).getTopBar().getTitle().toString();
    }

    /**
     * Assumes the list's adapter is a BaseQuickAdapter; any other adapter makes the cast fail.
     */
    private static List<?> data(View root, int id) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter()).getData();
    }

    @Test
    public void homeButtonsOpenArticles() throws Exception {
        // The fragment sits in a bare FragmentActivity under android.R.id.content, so button
        // lookups go through that view.
        View home = host(new HomeFrament()).findViewById(android.R.id.content);
        List<String> titles = new ArrayList<>();
        for (DataModel article : ContentRepository.getDataList()) {
            titles.add(article.title);
        }
        // Declared outside the loop so the last button's intent can open the detail screen
        // afterwards.
        Intent intent = null;
        for (int id : new int[]{R.id.qib1, R.id.qib2, R.id.qib3, R.id.qib4, R.id.qib5, R.id.qib6}) {
            home.findViewById(id).performClick();
            idle();
            intent = shadowOf((Activity) home.getContext()).getNextStartedActivity();
            assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
            // Each click must start ArticleDetailActivity with a serializable model whose title
            // belongs to one of the repository's articles.
            assertTrue(titles.contains(((DataModel) intent.getSerializableExtra("model")).title));
        }
        DataModel article = (DataModel) intent.getSerializableExtra("model");
        Activity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        assertEquals(article.title, title(detail, R.id.topbar));
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.webView));
        // The HTML can arrive after background work posts back, so the looper is pumped until the
        // WebView records a loadDataWithBaseURL call.
        idleUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        String html = web.getLastLoadDataWithBaseURL().data;
        // The page must embed the article image at full width, keep an empty anchor for the source
        // text, and contain no style attributes or links.
        assertTrue(html, html.contains("src=\"" + article.img + "\" width=\"100%\" height=\"auto\""));
        assertTrue(html, html.contains("<a>原文</a>"));
        assertFalse(html, html.contains("style") || html.contains("href"));
    }

    @Test
    public void pictureScreensShowTheirCategory() {
        List<DataModel> anime = ContentRepository.getByCategory("动漫");
        String[] wallpapers = {"经典壁纸", "个性壁纸", "精选壁纸", "热门壁纸"};
        // Wallpaper type t lists 90 anime items starting at 50 + 90t: type 0 shows indices 50 to
        // 139, and type 3 shows 320 to 409.
        for (int t = 0; t < 4; t++) {
            Activity screen = start(ImageActivity.class, t);
            assertEquals(wallpapers[t], title(screen, R.id.topBar));
            assertEquals(anime.subList(50 + 90 * t, 140 + 90 * t), data(screen.getWindow().getDecorView(), R.id.rv1));
        }
        String[] icons = {"油画", "水彩画", "国画", "卡通人物", "古风优雅", "现代时尚", "临摹绘画"};
        // Icon types start at 1, so the title and category come from index t - 1.
        for (int t = 1; t <= 7; t++) {
            Activity screen = start(IconActivity.class, t);
            assertEquals(icons[t - 1], title(screen, R.id.topBar));
            List<?> shown = data(screen.getWindow().getDecorView(), R.id.rv1);
            assertFalse(shown.isEmpty());
            assertEquals(ContentRepository.getImages(icons[t - 1]), shown);
        }
        String[] heads = {"个性潮男", "时尚女孩", "简约风格", "风趣幽默", "人气积累", "似曾相识"};
        String[] assets = {"男生", "女生", "文字", "可爱", "情侣", "个性"};
        // Each head screen reads head/<asset>.json, and the source URLs shown must match the
        // file's order exactly.
        for (int t = 0; t < 6; t++) {
            Activity screen = start(HeadActivity.class, t);
            assertEquals(heads[t], title(screen, R.id.topBar));
            List<String> expected = new ArrayList<>();
            for (ArticleModel1 m : JsonAssetLoader.load(screen, "head/" + assets[t] + ".json")) {
                expected.add(m.getSourceUrl());
            }
            List<String> shown = new ArrayList<>();
            for (Object m : data(screen.getWindow().getDecorView(), R.id.rv1)) {
                shown.add(((ArticleModel1) m).getSourceUrl());
            }
            assertFalse(shown.isEmpty());
            assertEquals(expected, shown);
        }
    }

    @Test
    public void cardAndDrawTabsShowAnimePictures() {
        List<String> anime = ContentRepository.getImages("动漫");
        View card = host(new CardFrament()).findViewById(android.R.id.content);
        // Glide keeps its request in this view tag, and the request's text includes model=<url>,
        // which reveals what each image loads.
        int tag = com.bumptech.glide.R.id.glide_custom_view_target_tag;
        assertTrue(card.findViewById(R.id.img1).getTag(tag).toString().contains("model=" + anime.get(10) + ","));
        assertTrue(card.findViewById(R.id.img2).getTag(tag).toString().contains("model=" + anime.get(11) + ","));
        // The card list shows anime items 11 to 69, so it starts with the same item as img2.
        assertEquals(anime.subList(11, 70), data(card, R.id.list1));

        View draw = host(new DrawFrament()).findViewById(android.R.id.content);
        // The draw tab lists anime items 200 to 299 and offers three category buttons in a fixed
        // order.
        assertEquals(anime.subList(200, 300), data(draw, R.id.list1));
        List<String> buttons = new ArrayList<>();
        for (Object b : data(draw, R.id.btnList)) {
            buttons.add(((BtnModel) b).title);
        }
        assertEquals(Arrays.asList("卡通人物", "古风优雅", "现代时尚"), buttons);
    }
}
