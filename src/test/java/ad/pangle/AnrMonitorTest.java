/*
 * Tests that AnrMonitor.checkProcessErrors turns this app's not-responding entries from
 * ActivityManager into ANR report files of the Facebook SDK's instrumentation. The ErrorStates
 * shadow hands the manager whatever list the test puts in errors, so each call sees exactly that
 * list. Entries for other uids and crashes of this app write nothing. Repeated checks of the same
 * hang write one file.
 */
package ad.pangle;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;
import android.app.ActivityManager.ProcessErrorStateInfo;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.InstrumentUtility;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = AnrMonitorTest.ErrorStates.class)
public class AnrMonitorTest {
    @Implements(ActivityManager.class)
    public static class ErrorStates extends ShadowActivityManager {
        /**
         * Shared by the test and the shadow, and set before each check.
         */
        static List<ProcessErrorStateInfo> errors;

        @Implementation
        protected List<ProcessErrorStateInfo> getProcessesInErrorState() {
            return errors;
        }
    }

    private static ProcessErrorStateInfo error(int condition, int uid) {
        ProcessErrorStateInfo info = new ProcessErrorStateInfo();
        info.condition = condition;
        info.uid = uid;
        // A fixed message, so entries differ only by condition and uid.
        info.shortMsg = "Input dispatching timed out";
        return info;
    }

    @Test
    public void thisAppsNotRespondingEntryIsReportedOncePerMainThreadStack() {
        Application app = RuntimeEnvironment.getApplication();
        FacebookSdk.setApplicationId("1");
        FacebookSdk.setClientToken("token");
        // This executor drops every task, so the SDK's background work does not run during the
        // test.
        FacebookSdk.setExecutor(task -> { });
        FacebookSdk.sdkInitialize(app);
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);

        // A hang of another uid and a crash of this one. Neither matches, so no file is written.
        ErrorStates.errors = Arrays.asList(error(ProcessErrorStateInfo.NOT_RESPONDING, Process.myUid() + 1),
                error(ProcessErrorStateInfo.CRASHED, Process.myUid()));
        AnrMonitor.checkProcessErrors(manager);
        assertEquals(0, InstrumentUtility.listAnrReportFiles().length);

        // Here the main thread is the caller, so its stack is inside the SDK's own stack reader.
        ErrorStates.errors = Arrays.asList(error(ProcessErrorStateInfo.NOT_RESPONDING, Process.myUid()));
        // Two checks of the same hang leave one file.
        for (int i = 0; i < 2; i++) AnrMonitor.checkProcessErrors(manager);
        assertEquals(1, InstrumentUtility.listAnrReportFiles().length);
        // Called last with null, so the test fails if a missing manager throws.
        AnrMonitor.checkProcessErrors(null);
    }
}
