/*
 * A TaskSign for the config fetch, with setters for the code that runs the fetch and getters for
 * the code that reads the result.
 */
package ad.pangle;

/** The cloud config fetch's result: its code and the config parts the fetch parsed. */
public class AppConfigFetchTaskSign extends TaskSign {
    /**
     * Stays -1 until setResultCode is called.
     */
    private int resultCode = -1;
    /**
     * Both config texts start as empty strings rather than null.
     */
    private String adsConfig = "";
    private String globalConfig = "";
    /**
     * Stays 0 until setVersion is called.
     */
    private int version;

    public AppConfigFetchTaskSign(String name) {
        super(name);
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getAdsConfig() {
        return adsConfig;
    }

    public void setAdsConfig(String adsConfig) {
        this.adsConfig = adsConfig;
    }

    public String getGlobalConfig() {
        return globalConfig;
    }

    public void setGlobalConfig(String globalConfig) {
        this.globalConfig = globalConfig;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
