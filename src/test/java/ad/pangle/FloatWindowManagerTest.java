package ad.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;
import amoled.open.alpha.cloud.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

// TestApp stands in for com.Amoled until it compiles.
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class FloatWindowManagerTest {
    /** show puts one window over other apps with the remaining time, kept fresh each second; hide takes it away. */
    @Test
    public void showsRemainingTimeUntilHidden() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        FloatWindowManager floatWindow = new FloatWindowManager();
        ConfigStore.INSTANCE.put("rewardedTime", System.currentTimeMillis() + 90 * 60_000 + 30_000);
        floatWindow.show(app);
        floatWindow.show(app);
        assertEquals(1, windows.getViews().size());
        TextView countDown = windows.getViews().get(0).findViewById(R.id.count_down_txt);
        assertTrue(countDown.getText().toString().startsWith("01:30:"));

        ConfigStore.INSTANCE.put("rewardedTime", System.currentTimeMillis() + 10 * 60_000 + 30_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(countDown.getText().toString().startsWith("00:10:"));

        floatWindow.hide();
        assertEquals(0, windows.getViews().size());
    }
}
