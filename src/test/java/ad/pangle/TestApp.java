package ad.pangle;

import java.util.ArrayList;

import dalnerex.base.app.BaseApplication;

/** The app base with nothing of its own: the tests' application until com.Amoled compiles. */
public class TestApp extends BaseApplication {
    @Override
    public String getEncodedCloudUrl() {
        return "";
    }

    @Override
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public String getAppCode() {
        return "";
    }

    @Override
    public void onConfigLoaded(String adData) {
    }

    @Override
    public ArrayList<ModuleDescriptor> getModuleInfos() {
        return new ArrayList<>();
    }

    @Override
    public void initSubModules() {
    }

    @Override
    public void onReferrerInfoReady() {
    }
}
