/*
 * Robolectric tests of the splash screen. It fetches ad settings from a local config server, fills
 * AdConfig from them, may load a splash ad, and then must open MainActivity; with no server it
 * switches ads off.
 */
package kabu.iasdqo.tool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import adserver.AdConfigServer;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.ohuba.mgguk.nani.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import kabu.iasdqo.tool.activity.LauncherActivity;
import kabu.iasdqo.tool.ad.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private static final String CONFIG = "stubs/adserver/ad_config.json";

    @Before
    public void reset() {
        // AdConfig fields are static, so every test starts from ads on, splash on, no record
        // number, the default umeng id and an empty splash code.
        AdConfig.adClosed = false;
        AdConfig.showSplashAd = true;
        AdConfig.recordNumber = null;
        AdConfig.umengId = AdConfig.umengAppKey;
        AdConfig.setSplashCodeId("");
        AdConfigServer.config = CONFIG;
        TTAdNative.loads = 0;
    }

    /** Starts the splash and runs the main looper until it opens MainActivity. */
    private LauncherActivity launch() throws InterruptedException {
        LauncherActivity splash = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Polls up to 300 rounds of 100 ms looper time plus a 20 ms real sleep so the network
        // thread can answer. A first started screen other than MainActivity fails the test.
        for (int i = 0; i < 300; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
                return splash;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no next screen");
    }

    @Test
    public void serverConfigFillsAdConfigThenMain() throws Exception {
        AdConfigServer.start(8090);
        try {
            TextView record = launch().findViewById(R.id.tvRecordNumber);
            // The asserted values come from the JSON file served at CONFIG.
            assertEquals("ICP 00000000-1A", record.getText().toString());
            assertFalse(AdConfig.adClosed);
            assertEquals("887000001", AdConfig.getSplashCodeId());
            assertEquals("65f0e1d2c3b4a5968778695a", AdConfig.umengId);
            assertEquals(1, TTAdNative.loads); // the splash ad, which the stand-in SDK does not fill

            File closed = File.createTempFile("ad_config", ".json");
            // When a copy is served with its "1.0" value changed to "1.5", ads must end up closed,
            // and the load count stays at 1, so no second splash ad loads.
            Files.writeString(closed.toPath(), Files.readString(new File(CONFIG).toPath()).replace("\"1.0\"", "\"1.5\""));
            AdConfigServer.config = closed.getPath();
            launch();
            assertTrue(AdConfig.adClosed);
            assertEquals(1, TTAdNative.loads);
        } finally {
            AdConfigServer.stop();
        }
    }

    @Test
    public void noServerClosesAdsThenMain() throws Exception {
        // Without a server start nothing listens on the port, yet the launcher must still reach
        // MainActivity, close ads and load nothing.
        launch();
        assertTrue(AdConfig.adClosed);
        assertEquals(0, TTAdNative.loads);
    }
}
