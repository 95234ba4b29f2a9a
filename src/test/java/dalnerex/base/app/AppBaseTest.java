/*
 * Tests the base application layer through the Amoled application. It covers the singleton
 * references and registered modules, the foreground hook that opens the open-ad screen, event
 * dispatch by event class, the typed settings store and module start order. All tests share one
 * Robolectric application, whose startup fetches its config on a background thread. The @After
 * hook therefore waits for that hand-over before the next test begins. RecordingModule appends its
 * name in onStart, so the loading test can read the order in which modules were started.
 */
package dalnerex.base.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.pangle.AdSceneTest;
import ad.pangle.ConfigStore;
import ad.pangle.ModuleDescriptor;
import ad.pangle.ResultEvent;
import ad.pangle.ToastEvent;
import amoled.open.alpha.cloud.R;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.Amoled;
import com.OpenActivity;
import com.SplashActivity;
import dalnerex.ads.AdSdkInitializer;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppBaseTest {
    /**
     * The cast to Amoled fails every test at once if Robolectric creates a different application
     * class.
     */
    private final Amoled app = (Amoled) RuntimeEnvironment.getApplication();

    /** The app's config task, on a background thread, has handed its config over: none of it runs on in the next test. */
    @After
    public void configHandedOver() {
        AdSceneTest.await(() -> app.getAdModule().isInitFinished());
    }

    /** A module that records the order in which modules are initialized. */
    static class RecordingModule extends AppModule {
        final List<String> log;

        RecordingModule(BaseApplication context, String name, List<String> log) {
            super(context, name);
            this.log = log;
        }

        @Override
        public void onConfigure() {
        }

        @Override
        public void onAttach() {
        }

        /**
         * Only onStart logs, so the log shows when a module was started, not when it was
         * registered or configured.
         */
        @Override
        public void onStart() {
            log.add(name);
        }
    }

    @Test
    public void applicationStartsWithItsModulesAndSingleton() {
        assertSame(app, BaseApplication.instance);
        assertSame(app, Amoled.companion.get());
        AppModule adModule = app.getModule("ad_module");
        assertTrue(adModule instanceof AdSdkInitializer);
        assertTrue(adModule.initialized);
        // initApp ran in the main process: the server cache exists and the ad module got its config.
        assertTrue(app.getVpnCache() != null);
        // The config is fetched on a background thread, which hands it to the module on the main thread.
        AdSceneTest.await(() -> app.getAdModule().isInitFinished());
        assertTrue(app.getAppOpenManager() != null);
    }

    @Test
    public void returningToTheForegroundOpensTheOpenAdScreenUnlessTheSplashRuns() {
        // The process lifecycle that AppOpenManager observes (ProcessLifecycleOwner drives it on a device).
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // A created splash is expected to suppress the open-ad screen on the foreground
        // transitions that follow.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create();
        // The ON_START, ON_STOP, ON_START sequence acts out the app going to the background and
        // coming back while the splash exists.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Idling the main looper runs anything posted from the lifecycle callbacks before the
        // started activities are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every started intent, since other screens may have been started as well; none of
        // them may be OpenActivity.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(started.getComponent().getClassName().equals(OpenActivity.class.getName()));
        }

        // Destroying the splash lifts the suppression, so the next round of background and
        // foreground must start OpenActivity.
        splash.destroy();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OpenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eventsReachTheApplicationByType() {
        // A future rewardedTime, which the result event must reset to 0.
        ConfigStore.INSTANCE.put("rewardedTime", System.currentTimeMillis() + 60_000L);
        // A toast event with an ad id is not an ad result: nothing changes.
        app.postEvent(new ToastEvent(R.id.msg_ad_unlock_reward, null));
        shadowOf(Looper.getMainLooper()).idle();
        // Same id but the wrong event class: dispatch goes by type, so the reward handling ignores
        // a ToastEvent.
        assertFalse(app.isRewardUnlocked());
        app.postEvent(new ResultEvent(R.id.msg_ad_unlock_reward, "unlock_server"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(app.isRewardUnlocked());
        // The value is reset to 0 rather than removed, since a removed key would read back as the
        // default, -1.
        assertEquals(0L, (long) ConfigStore.INSTANCE.get("rewardedTime", -1L));
    }

    @Test
    public void settingsKeepTheirTypesInTheAppsStorage() {
        // The store writes into the config_store shared preferences, which is why a direct read of
        // that file sees false.
        ConfigStore.INSTANCE.put("floatWindowEnable", false);
        ConfigStore.INSTANCE.put("count", 7);
        ConfigStore.INSTANCE.put("name", "x");
        // Read back from the stored file, as after a restart.
        assertFalse(app.getSharedPreferences("config_store", Context.MODE_PRIVATE).getBoolean("floatWindowEnable", true));
        assertEquals(Boolean.FALSE, ConfigStore.INSTANCE.get("floatWindowEnable", true));
        // A number stored as int reads back as the type of the default.
        assertEquals(Long.valueOf(7), ConfigStore.INSTANCE.get("count", 0L));
        assertEquals("x", ConfigStore.INSTANCE.get("name", ""));
        // A key that was never stored returns the given default, in the default's own type.
        assertEquals(Integer.valueOf(3), ConfigStore.INSTANCE.get("missing", 3));
    }

    @Test
    public void modulesLoadDependenciesFirstAndLazyOnesOnFirstUse() {
        List<String> log = new ArrayList<>();
        // base and lazy are marked lazy while eager is not; the dependency chain runs eager, then
        // lazy, then base.
        ModuleDescriptor base = new ModuleDescriptor("base", new RecordingModule(app, "base", log));
        base.setLazy(true);
        ModuleDescriptor lazy = new ModuleDescriptor("lazy", new RecordingModule(app, "lazy", log));
        lazy.setLazy(true);
        lazy.getDependencies().add("base");
        ModuleDescriptor eager = new ModuleDescriptor("eager", new RecordingModule(app, "eager", log));
        eager.getDependencies().add("lazy");

        app.moduleManager.registerModule("base", base);
        app.moduleManager.registerModule("lazy", lazy);
        // Registering lazy modules starts nothing, even though lazy depends on base.
        assertTrue(log.isEmpty());
        app.moduleManager.registerModule("eager", eager);
        // Registering eager starts its whole chain with dependencies first, giving the order base,
        // lazy, eager.
        assertEquals(List.of("base", "lazy", "eager"), log);
        // A second getModule returns the same instance and starts nothing again, as the log size
        // staying at 3 shows.
        assertSame(app.getModule("lazy"), app.getModule("lazy"));
        assertEquals(3, log.size());
    }
}
