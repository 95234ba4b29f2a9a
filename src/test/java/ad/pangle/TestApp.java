package ad.pangle;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dalnerex.ads.AdSdkInitializer;
import dalnerex.base.app.BaseApplication;

/**
 * Stands in for com.Amoled only until Amoled compiles: registers the ad module and hands it the
 * loaded config as Amoled does, and keeps the ad results the application receives. The tests
 * are to run on Amoled itself then.
 */
public class TestApp extends BaseApplication {
    public static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
    public final List<String> results = new ArrayList<>();

    @Override
    public String getEncodedCloudUrl() {
        return "";
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public String getAppCode() {
        return "test";
    }

    @Override
    public void onConfigLoaded(String adData) {
        adModule().setConfig(new AdSdkInitializer.AdInitConfig().setAdEnabled(true).setDebug(false).setAdmobAppId(ADMOB_APP_ID));
        adModule().loadConfig(adData);
    }

    @Override
    public ArrayList<ModuleDescriptor> getModuleInfos() {
        ArrayList<ModuleDescriptor> infos = new ArrayList<>();
        ModuleDescriptor info = new ModuleDescriptor("ad_module", new AdSdkInitializer(this, "ad_module"));
        info.setSingleProcess(false);
        infos.add(info);
        return infos;
    }

    @Override
    public void initSubModules() {
    }

    @Override
    public void onReferrerInfoReady() {
    }

    @Override
    public void onBasicEvent(ResultEvent event) {
        results.add(getResources().getResourceEntryName(event.getId()) + ":" + event.getData());
    }

    public AdSdkInitializer adModule() {
        return (AdSdkInitializer) getModule("ad_module");
    }

    /** Runs the main thread's posted work until done holds (background tasks post to it). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
