/*
 * start keeps the current activity in a local, moves simulated time forward on the main looper one
 * second per pass, and takes at most one started intent per pass from the application's queue;
 * activityClass turns that intent into the class Robolectric builds. printTexts then walks the
 * window of whichever activity is current when the loop ends, which may not be MainActivity: after
 * sixty passes the run prints what shows and does not fail.
 */
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import amoled.open.alpha.cloud.R;

import com.MainActivity;
import com.SplashActivity;
import com.TermsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way its host does: Robolectric boots the app's manifest and application, the
 * launcher activity starts, and the main looper and the app's timers run as on a device (each
 * activity the app starts is started in turn) until MainActivity shows; then it prints the showing
 * activity with the texts of its visible views. On a first start the terms screen asks for consent,
 * which it gives by tapping "Agree" as a person would. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        // Android creates the manifest's providers (the process lifecycle among them) at start.
        Robolectric.setupContentProvider(InitializationProvider.class, "amoled.open.alpha.cloud.androidx-startup");
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (int second = 0; second < 60 && !(current instanceof MainActivity); second++) {
            // Runs every main-looper task due within the next second of simulated time, so posted
            // delays and timers fire without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Removes the oldest intent that was started and not yet taken, so if two starts fall
            // in one second, the second is built on the next pass.
            Intent next = app.getNextStartedActivity();
            if (next != null) {
                current = Robolectric.buildActivity(activityClass(next), next).setup().get();
                System.out.println("Started: " + current.getClass().getName());
            }
            // The terms screen is tapped again on every pass until the tap makes it finish.
            if (current instanceof TermsActivity && !current.isFinishing()) {
                System.out.println("Terms: tapping Agree");
                current.findViewById(R.id.tv_agree).performClick();
            }
        }
        // Three more simulated seconds let the last activity's posted work run before its texts
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("Showing: " + current.getClass().getName());
        printTexts(current.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Only explicit intents work here, because an intent without a component gives null
            // from getComponent and this line throws.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, or when the view is not
        // in a window, so a hidden subtree prints nothing.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
