/*
 * Keeps the app's list of ad places, rebuilt from config text by loadConfig and looked up by id
 * with findUnionPlace. setConfig supplies the whitelist id, the ad switch and the debug flag, so
 * it must run before loadConfig for them to take effect. The module's lifecycle hooks do nothing.
 * After each load, initFinished turns true and a result event goes out on the app's event bus.
 */
package dalnerex.ads;

import java.util.ArrayList;
import java.util.List;

import ad.pangle.AdConfig;
import ad.pangle.AdEvent;
import ad.pangle.AdSlotImpl;
import ad.pangle.ResultEvent;
import amoled.open.alpha.cloud.R;
import dalnerex.base.app.AppModule;
import dalnerex.base.app.BaseApplication;

/**
 * The ad module: holds the ad places parsed from the config and tells the screens, by
 * msg_ad_sdk_init_finish, once they are in. The ad networks start on their first load.
 */
public class AdSdkInitializer extends AppModule {
    /**
     * Ads are enabled and debug is off until setConfig replaces this config.
     */
    private AdInitConfig initConfig = new AdInitConfig();
    private final List<AdSlotImpl> places = new ArrayList<>();
    /** Stands for a place the config does not hold; its id -1 lets no ad load. */
    private final AdSlotImpl noPlace = new AdSlotImpl(-1);
    /**
     * Volatile, so a thread other than the one that ran loadConfig sees the flag at once.
     */
    private volatile boolean initFinished;

    public AdSdkInitializer(BaseApplication context, String name) {
        super(context, name);
    }

    @Override
    public void onConfigure() {
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onStart() {
    }

    public void setConfig(AdInitConfig initConfig) {
        this.initConfig = initConfig;
    }

    /**
     * Replaces the places with those of adData (a JSON array of places, see AdConfig). Only ad
     * units of the app's own AdMob account pass the whitelist; debug builds use the test units.
     */
    public void loadConfig(String adData) {
        AdConfig adConfig = new AdConfig();
        adConfig.setWhitelist(initConfig.admobAppId);
        // With ads switched off nothing is parsed, yet the list is still rebuilt and init still
        // finishes, so waiting screens are still told.
        if (initConfig.adEnabled) {
            adConfig.parseJson(adData, initConfig.debug);
        }
        places.clear();
        for (AdEvent place : adConfig.getAds()) {
            places.add((AdSlotImpl) place);
        }
        // Set before the event is posted, so a subscriber that checks isInitFinished when the
        // event arrives sees true.
        initFinished = true;
        context.postEvent(new ResultEvent(R.id.msg_ad_sdk_init_finish, ""));
    }

    public boolean isInitFinished() {
        return initFinished;
    }

    /**
     * The first match wins when two places share an id. An unknown id yields noPlace and never
     * null, so callers need no null check.
     */
    public AdSlotImpl findUnionPlace(int placeId) {
        for (AdSlotImpl place : places) {
            if (place.getPlaceId() == placeId) return place;
        }
        return noPlace;
    }

    public static class AdInitConfig {
        private String appCode = "";
        private String cloudUrl = "";
        private boolean adEnabled = true;
        private int key;
        private boolean debug;
        private String channel = "";
        private String admobAppId = "";

        public AdInitConfig setAppCode(String appCode) {
            this.appCode = appCode;
            return this;
        }

        public AdInitConfig setCloudUrl(String cloudUrl) {
            this.cloudUrl = cloudUrl;
            return this;
        }

        public AdInitConfig setAdEnabled(boolean adEnabled) {
            this.adEnabled = adEnabled;
            return this;
        }

        public AdInitConfig setKey(int key) {
            this.key = key;
            return this;
        }

        public AdInitConfig setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AdInitConfig setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public AdInitConfig setAdmobAppId(String admobAppId) {
            this.admobAppId = admobAppId;
            return this;
        }
    }
}
