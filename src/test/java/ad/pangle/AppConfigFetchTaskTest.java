/*
 * Robolectric tests of fetching the app config from a local ConfigServer. The cloud.url system
 * property points the app at that server. It is set in startCloud, before any test's application
 * starts, so start-up already loads the cloud's ad places. AppConfigFetchTask returns a sign
 * carrying a result code, the ads config and a version, and ConfigStore's "all_cfg" keeps the last
 * usable raw body. CloudFetchTask goes further and reloads the ad module's places.
 */
package ad.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONException;
import org.json.JSONObject;
import com.Amoled;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.common.CloudFetchTask;
import cloud.ConfigServer;
import dalnerex.ads.AdSdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class AppConfigFetchTaskTest {
    /**
     * One place, 120, whose only item has the "game" provider and a target link.
     */
    private static final String ADS = "[{\"place_id\":\"120\",\"items\":[{\"type\":\"interstitial\",\"provider\":\"game\","
            + "\"ad_id\":\"g\",\"target\":\"https://example.com\"}]}]";
    private static ConfigServer cloud;
    private Amoled app;

    /**
     * Wraps an ads string in a successful answer: code 200, version 3, the ads under cor_ads and
     * an empty object under cor_cfg. config(ADS) is the body the shared server sends.
     */
    private static String config(String ads) {
        try {
            return new JSONObject().put("code", 200).put("version", 3)
                    .put("result", new JSONObject().put("cor_ads", ads).put("cor_cfg", "{}")).toString();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new ConfigServer(config(ADS));
        System.setProperty("cloud.url", cloud.url());
    }

    @AfterClass
    public static void stopCloud() {
        // Cleared and closed so later test classes reach no server.
        System.clearProperty("cloud.url");
        cloud.close();
    }

    @Before
    public void started() {
        app = (Amoled) RuntimeEnvironment.getApplication();
        // Place lookups in these tests wait for the module's init to finish.
        AdSceneTest.await(() -> app.getAdModule().isInitFinished());
    }

    /**
     * The answer is read from the returned sign, so the listener callbacks do nothing.
     */
    private AppConfigFetchTaskSign fetch(String url) {
        return new AppConfigFetchTask(new AppConfigFetchTaskSign("fetch"), new MessageListener<AppConfigFetchTaskSign>() {
            public void onResult(AppConfigFetchTaskSign result) {
            }

            public void onFailure(String message) {
            }

            public void onTaskFinished(TaskSign taskSign) {
            }
        }).runTask(url);
    }

    /** With cloud.url set, the app starts on the cloud's ad places instead of the bundled ones. */
    @Test
    public void appStartsOnTheCloudConfig() {
        assertTrue(app.getAdModule().findUnionPlace(120).canShow());
        // Place 101 is a bundled place; a place that is not found shows as id -1.
        assertEquals(-1, app.getAdModule().findUnionPlace(101).getPlaceId());
        // The stored value is the server's whole raw answer, not just its ads part.
        assertEquals(config(ADS), ConfigStore.INSTANCE.get("all_cfg", ""));
    }

    /** The raw body is kept and parsed; an unusable answer, or an empty one with nothing cached, falls back to the bundled config; no address, no request. */
    @Test
    public void fetchAndFallbacks() throws Exception {
        // An empty address sends no request and gives result code 1.
        assertEquals(1, fetch("").getResultCode());
        // The bundled ads, read from the asset config's result.cor_ads. Every fallback below must
        // return these.
        String bundled = new JSONObject(AssetConfigLoader.readFromAssets(app)).getJSONObject("result").getString("cor_ads");

        // Emptying the cache makes the empty answer fall back to the bundled ads, with code -1.
        ConfigStore.INSTANCE.put("all_cfg", "");
        try (ConfigServer server = new ConfigServer("")) {
            AppConfigFetchTaskSign sign = fetch(server.url());
            assertEquals(-1, sign.getResultCode());
            assertEquals(bundled, sign.getAdsConfig());
        }
        try (ConfigServer server = new ConfigServer("not json")) {
            AppConfigFetchTaskSign sign = fetch(server.url());
            // A body that is not JSON gives code 0 but still returns the bundled ads.
            assertEquals(0, sign.getResultCode());
            assertEquals(bundled, sign.getAdsConfig());
        }
        AppConfigFetchTaskSign sign = fetch(cloud.url());
        assertEquals(0, sign.getResultCode());
        assertEquals(ADS, sign.getAdsConfig());
        // The version comes from the body, which is 3 in config.
        assertEquals(3, sign.getVersion());
        // An empty answer keeps the config cached before it.
        try (ConfigServer server = new ConfigServer("")) {
            assertEquals(ADS, fetch(server.url()).getAdsConfig());
            assertEquals(config(ADS), ConfigStore.INSTANCE.get("all_cfg", ""));
        }
    }

    /** The developer menu's fetch reloads the ad module's places from the cloud. */
    @Test
    public void cloudFetchReloadsTheAdPlaces() throws Exception {
        AdSdkInitializer module = app.getAdModule();
        List<Object> results = new ArrayList<>();
        // The same body with place 119 in place of 120, from a server of its own.
        try (ConfigServer server = new ConfigServer(config(ADS.replace("120", "119")))) {
            System.setProperty("cloud.url", server.url());
            new CloudFetchTask(module, new MessageListener<Object>() {
                public void onResult(Object result) {
                    results.add(result);
                }

                public void onFailure(String message) {
                    results.add(message);
                }

                public void onTaskFinished(TaskSign taskSign) {
                }
            }).execute(true);
            // The task runs in the background, and the wait ends on either a result or a failure
            // message.
            AdSceneTest.await(() -> !results.isEmpty());
        } finally {
            // Restored even if the wait fails, so stopCloud and later tests reach the shared
            // server again.
            System.setProperty("cloud.url", cloud.url());
        }
        assertTrue(module.findUnionPlace(119).canShow());
        // Place 120 is gone, so the reload replaced the places rather than adding to them.
        assertEquals(-1, module.findUnionPlace(120).getPlaceId());
    }
}
