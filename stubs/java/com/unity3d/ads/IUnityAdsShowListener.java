/*
 * Lacks onUnityAdsShowFailure, which the Unity Ads show listener also declares.
 */
package com.unity3d.ads;

/** Stand-in for the Unity Ads SDK's IUnityAdsShowListener, which no registry here serves. */
public interface IUnityAdsShowListener {
    void onUnityAdsShowStart(String placementId);

    void onUnityAdsShowClick(String placementId);

    void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
}
