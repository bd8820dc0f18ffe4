/*
 * Robolectric test of an ad-aware tab. CountingFragment extends EmptyFrament and counts onAdClosed
 * calls, then the test calls showClickAd and showFeedAd first with ads switched off and then on.
 * It checks that onAdClosed is reached in both states and that the SDK load counter moves only
 * while ads are open.
 */
package kabu.iasdqo.tool;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;

import kabu.iasdqo.tool.ad.AdActivity;
import kabu.iasdqo.tool.ad.AdConfig;
import kabu.iasdqo.tool.fragment.EmptyFrament;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdFragmentTest {
    /** A tab that counts onAdClosed calls. */
    public static class CountingFragment extends EmptyFrament {
        int closed;

        @Override
        protected void onAdClosed() {
            closed++;
        }
    }

    /**
     * Ad state is held in static fields shared by every test, so it is reset before each one to
     * keep test order from mattering.
     */
    @Before
    public void reset() {
        AdConfig.adClosed = false;
        AdActivity.lastAdShownTime = 0;
        AdActivity.lastAdClosedTime = 0;
        AdActivity.isLaunching = false;
        TTAdNative.loads = 0;
    }

    @Test
    public void clickAdReachesOnAdClosedAndAdsLoadOnlyWhileOpen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountingFragment tab = new CountingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        FrameLayout feed = new FrameLayout(host);

        AdConfig.adClosed = true;
        tab.showClickAd();
        tab.showFeedAd(feed);
        assertEquals(1, tab.closed);
        assertEquals(0, TTAdNative.loads);

        AdConfig.adClosed = false;
        // With ads open each call loads once, taking the count from 0 to 2, yet the feed container
        // still gets no child view.
        tab.showClickAd();
        tab.showFeedAd(feed);
        assertEquals(2, tab.closed);
        assertEquals(2, TTAdNative.loads);
        assertEquals(0, feed.getChildCount());
    }
}
