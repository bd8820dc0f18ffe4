/*
 * Inflates each listed layout resource under the app theme, and the first one that cannot be built
 * fails the test.
 */
package kabu.iasdqo.tool;

import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ohuba.mgguk.nani.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every screen and list item layout inflates with the app theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @Test
    public void layoutsInflate() {
        // The wrapper supplies AppTheme, so theme attributes that the layouts reference can
        // resolve.
        ContextThemeWrapper c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The parent only supplies LayoutParams; with attachToRoot false each view stays detached
        // and the next inflation starts clean.
        FrameLayout parent = new FrameLayout(c);
        int[] ids = {R.layout.about_ui, R.layout.activity_feedback, R.layout.activity_head, R.layout.activity_icon,
                R.layout.activity_image, R.layout.activity_img, R.layout.activity_launcher, R.layout.activity_main,
                R.layout.banner_image_title, R.layout.fragment_card, R.layout.fragment_draw, R.layout.fragment_dub,
                R.layout.fragment_empty, R.layout.fragment_home_ui, R.layout.fragment_meme, R.layout.item_audio,
                R.layout.item_audio2, R.layout.item_audio_more, R.layout.item_card, R.layout.item_click,
                R.layout.item_color, R.layout.item_comic2, R.layout.item_draw, R.layout.item_filter, R.layout.item_head,
                R.layout.item_icon, R.layout.item_image_child, R.layout.item_jigsaw_model, R.layout.item_meme,
                R.layout.item_one, R.layout.item_show, R.layout.item_tab3, R.layout.item_two, R.layout.item_typeface,
                R.layout.item_types, R.layout.web_ui};
        for (int id : ids) {
            // A broken layout makes inflate throw, and that exception fails the test. A new layout
            // is checked only once its id is added to this array.
            assertNotNull(LayoutInflater.from(c).inflate(id, parent, false));
        }
    }
}
