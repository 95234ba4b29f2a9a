/*
 * Callbacks for the result of loading a placement.
 */
package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK's IUnityAdsLoadListener, which no registry here serves. */
public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
