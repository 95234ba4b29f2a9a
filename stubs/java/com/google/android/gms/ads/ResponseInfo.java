package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's ResponseInfo: which adapter filled the ad. */
public class ResponseInfo {
    /** The stand-ins fill every ad from the AdMob network itself. */
    public static final ResponseInfo ADMOB = new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter");

    private final String adapterClassName;

    public ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String getMediationAdapterClassName() {
        return adapterClassName;
    }
}
