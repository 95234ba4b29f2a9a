/*
 * Forwards Google ad events for one AdMobNativeAd to its scene slot. Clicks and impressions are
 * reported. On a load failure the error code is reported, then the owner's next item is loaded
 * with the same scene, or the scene is reset when no next item exists.
 */
package ad.pangle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import dalnerex.ads.AdFormat;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdEventListener extends AdListener {
  public final SceneAdSlot scene;
  public final AdMobNativeAd owner;

  public NativeAdEventListener(SceneAdSlot scene, AdMobNativeAd owner) {
    this.scene = scene;
    this.owner = owner;
  }

  @Override public void onAdClicked() {
    scene.onAdClicked(AdFormat.AM_NATIVE);
  }

  @Override public void onAdClosed() {
  }

  @Override public void onAdFailedToLoad(LoadAdError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    scene.onAdError(AdFormat.AM_NATIVE, error.getCode());
    if (owner.hasNext()) {
      // Each failure moves one step down the chain, reusing this scene.
      owner.next.load(scene);
    } else {
      scene.resetAll();
    }
  }

  @Override public void onAdImpression() {
    // The impression, not getView, starts the show in the scene.
    scene.startShow(AdFormat.AM_NATIVE);
  }

  @Override public void onAdLoaded() {
  }

  @Override public void onAdOpened() {
  }
}
