/*
 * Robolectric checks that tapping pictures on the head, wallpaper and meme screens opens the image
 * previewer at the right picture. It also checks that each swipe of the card stack advances the
 * banner, and that tapping the top card opens MyWorkActivity or IconActivity according to the
 * card.
 */
package kabu.iasdqo.tool;

import static kabu.iasdqo.tool.Screens.*;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreviewActivity;

import com.beyondsw.lib.widget.StackCardsView;
import com.ohuba.mgguk.nani.R;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

import kabu.iasdqo.tool.activity.HeadActivity;
import kabu.iasdqo.tool.activity.IconActivity;
import kabu.iasdqo.tool.activity.ImageActivity;
import kabu.iasdqo.tool.activity.MyWorkActivity;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.data.ContentRepository;
import kabu.iasdqo.tool.entity.ImageModel;
import kabu.iasdqo.tool.fragment.CardFrament;
import kabu.iasdqo.tool.fragment.MemeFrament;
import kabu.iasdqo.tool.util.JsonAssetLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picture taps open the viewer; the card stack swipes and opens each card's screen. */
@RunWith(RobolectricTestRunner.class)
public class ViewerAndCardsTest {

    @Before
    public void closeAds() {
        // Static ad flag, set before each test so screens run with ads off.
        AdConfig.adClosed = true;
    }

    /** Taps the grid item and checks the viewer opens on that picture. */
    private static void assertTapOpensViewer(Activity screen, int position, String url, int index) {
        RecyclerView grid = screen.findViewById(R.id.rv1);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), next.getComponent().getClassName());
        // The viewer intent carries the URL list and an index, and the URL at that index must be
        // the tapped picture.
        assertEquals(index, next.getIntExtra("index", -1));
        assertEquals(url, next.getStringArrayListExtra("images").get(index));
    }

    @Test
    public void pictureTapOpensViewer() {
        HeadActivity head = start(HeadActivity.class, 0);
        // The head screen passes its whole list, so row 1 opens at index 1.
        assertTapOpensViewer(head, 1, JsonAssetLoader.load(head, "head/男生.json").get(1).getSourceUrl(), 1);
        ImageActivity image = start(ImageActivity.class, 0);
        // Wallpaper type 0 starts at anime item 50, so row 2 is item 52. The viewer opens at index
        // 0, and that entry must be item 52's picture.
        assertTapOpensViewer(image, 2, ContentRepository.getByCategory("动漫").get(52).getImg(), 0);
        // Meme row 3 opens at index 3 of getDatas.
        assertTapOpensViewer(host(new MemeFrament()), 3, ImageModel.getDatas().get(3), 3);
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void swipedCardGoesBackAndTapsOpenItsScreen() {
        FragmentActivity host = host(new CardFrament());
        StackCardsView stack = host.findViewById(R.id.stack_cards);
        Banner banner = host.findViewById(R.id.banner);
        // Touches go to the stack's centre, which is measured after layout.
        float x = stack.getWidth() / 2f, y = stack.getHeight() / 2f;
        for (int type = 0; type < 4; type++) {
            // The stack keeps four card views throughout, so a swiped card goes back into it.
            assertEquals(4, stack.getChildCount());
            if (type > 0) {
                // A rightward drag of half the width, done as a 30 px move then a move to x + x,
                // throws off the top card. Afterwards the banner's real position must equal the
                // number of swipes.
                touch(stack, MotionEvent.ACTION_DOWN, x, y);
                touch(stack, MotionEvent.ACTION_MOVE, x + 30, y);
                touch(stack, MotionEvent.ACTION_MOVE, x + x, y);
                touch(stack, MotionEvent.ACTION_UP, x + x, y);
                assertEquals(type, BannerUtils.getRealPosition(banner.isInfiniteLoop(),
                        banner.getCurrentItem(), banner.getRealCount()));
            }
            // A down and up at the same point counts as a tap on the top card.
            touch(stack, MotionEvent.ACTION_DOWN, x, y);
            touch(stack, MotionEvent.ACTION_UP, x, y);
            idle();
            Intent next = shadowOf(host).getNextStartedActivity();
            Class<?> screen = type == 0 ? MyWorkActivity.class : IconActivity.class;
            assertEquals(screen.getName(), next.getComponent().getClassName());
            // Card 0 opens MyWorkActivity with no type extra, which reads as -1; cards 1 to 3 open
            // IconActivity with type equal to their position.
            assertEquals(type == 0 ? -1 : type, next.getIntExtra("type", -1));
        }
    }
}
