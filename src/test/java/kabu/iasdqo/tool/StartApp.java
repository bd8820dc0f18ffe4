/*
 * Drives a full app start. It starts the local ad-config server on the port of the base_url
 * string, then builds and sets up each next started activity in turn until a MainActivity instance
 * exists, and prints the main screen's tab titles.
 */
package kabu.iasdqo.tool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import adserver.AdConfigServer;

import com.ohuba.mgguk.nani.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): not a test, run with `mvn test -Dtest=StartApp`. Starts the ad-config
 * stand-in server, launches the manifest's launcher activity and follows each started activity
 * until MainActivity is up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AdConfigServer.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        try {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertNotNull("no launcher activity", intent);
            Activity screen = null;
            // Runs at most 600 rounds of 100 ms looper time plus a 20 ms sleep. A round with no
            // new intent keeps the current screen and pumps again.
            for (int i = 0; i < 600 && !(screen instanceof MainActivity); i++) {
                if (intent != null) {
                    System.out.println("screen: " + intent.getComponent().getClassName());
                    // The class named in the intent must be an Activity subclass, or asSubclass
                    // throws.
                    screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                            .asSubclass(Activity.class), intent).setup().get();
                }
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                intent = shadowOf(screen).getNextStartedActivity();
            }
            QMUITabSegment tabs = screen.findViewById(R.id.tabs);
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.println("tab " + i + ": \"" + tabs.getTab(i).getText() + "\"");
            }
        } finally {
            // The server is stopped even when a screen throws, which frees the port for later
            // runs.
            AdConfigServer.stop();
        }
    }
}
