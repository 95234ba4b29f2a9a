/*
 * Wraps a Google Mobile Ads native ad as an AdItem. load builds an AdLoader for the unit id; on
 * success it stores the NativeAd, binds this item to the scene slot and reports it loaded, and
 * failures go to NativeAdEventListener, which may move on to the next item. The text and image
 * getters read the stored ad. getView takes the scene's card view, binds it and reports a show on
 * the card's first event. load must run before getView because only load sets the scene, and
 * destroy releases the ad and sets state to -1.
 */
package ad.pangle;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import dalnerex.ads.AdFormat;
import dalnerex.ad.ui.card.CommonNativeAdCardView;
import dalnerex.base.app.BaseApplication;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobNativeAd extends AdItem {
  public final String unitId;

  /**
   * Null until the forNativeAd callback fires and again after destroy; the getters differ in
   * whether they return "" or throw in that case.
   */
  public NativeAd nativeAd;
  public SceneAdSlot scene;

  @Override public String getUnitId() {
    return unitId;
  }

  public AdMobNativeAd(String unitId) {
    super();
    Intrinsics.checkNotNullParameter(unitId, "id");
    this.unitId = unitId;
  }

  @Override public void load(SceneAdSlot adProcessScene) {
    Intrinsics.checkNotNullParameter(adProcessScene, "adProcessScene");
    try {
      // The scene is stored first because getView and the click listener read it later.
      scene = adProcessScene;
      AdRequest request = new AdRequest.Builder().build();
      AdLoader.Builder builder =
          new AdLoader.Builder(BaseApplication.instance.getApplication(), unitId);
      builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
      // The ad arrives asynchronously after loadAd, and it is stored before bindActiveAd so the
      // scene can already read it through this item.
      builder.forNativeAd(ad -> {
        nativeAd = ad;
        adProcessScene.bindActiveAd(AdMobNativeAd.this);
        adProcessScene.onAdLoaded(AdFormat.AM_NATIVE);
      });
      builder.withAdListener(
          new NativeAdEventListener(adProcessScene, this)
      );
      builder.build().loadAd(request);
      // Reported right after the request is sent, so it normally comes before the loaded callback.
      adProcessScene.prepareAd(AdFormat.AM_NATIVE);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public String getNetwork() {
    return "am";
  }

  @Override public View getView() {
    SceneAdSlot adProcess = scene;
    // Throws when getView is called before load has set the scene.
    if (adProcess == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adProcessScene");
      adProcess = null;
    }
    CommonNativeAdCardView card = adProcess.getAdCardView();
    if (card != null) {
      // The listener clears itself after the first event, so showAdImpl runs once per getView
      // call; it reads the field scene, not the local copy.
      card.setEventListener(new AdEventListener() {
        @Override public void onEvent(AdEvent event) {
          scene.showAdImpl(AdFormat.AM_NATIVE);
          card.setEventListener(null);
        }
      });
    }
    if (card != null) {
      SceneAdSlot anotherScene = scene;
      if (anotherScene == null) {
        Intrinsics.throwUninitializedPropertyAccessException("adProcessScene");
        anotherScene = null;
      }
      card.bind(anotherScene.getUnionPlace(), this);
    }
    return card;
  }

  /**
   * Throws NullPointerException when no ad is loaded or the ad has no call to action.
   */
  @Override public String getCallToAction() {
    NativeAd temp = nativeAd;
    Intrinsics.checkNotNull(temp);
    String callToAction = temp.getCallToAction();
    Intrinsics.checkNotNullExpressionValue(callToAction, "realNativeAd!!.callToAction");
    return callToAction;
  }

  @Override public String getBody() {
    NativeAd temp = nativeAd;
    Intrinsics.checkNotNull(temp);
    String body = temp.getBody();
    Intrinsics.checkNotNullExpressionValue(body, "realNativeAd!!.body");
    return body;
  }

  /**
   * Returns "" when there is no ad or no icon, but throws if the icon has a null URI.
   */
  @Override public String getIconUrl() {
    if (nativeAd != null) {
      NativeAd temp = nativeAd;
      Intrinsics.checkNotNull(temp);
      if (temp.getIcon() != null) {
        NativeAd temp_ = nativeAd;
        NativeAd.Image image = temp_ == null ? null : temp_.getIcon();
        Intrinsics.checkNotNull(image);
        String url = Objects.requireNonNull(image.getUri()).toString();
        Intrinsics.checkNotNullExpressionValue(url, "requireNonNull(realNativ\u2026)\n            .toString()");
        return url;
      }
    }
    return "";
  }

  /**
   * Only the first image is used; "" is returned when there is no ad or the list is empty.
   */
  @Override public String getImageUrl() {
    NativeAd temp = nativeAd;
    if (temp == null) return "";
    Intrinsics.checkNotNull(temp);
    List images = temp.getImages();
    if (images.size() > 0) {
      NativeAd.Image image = (NativeAd.Image) images.get(0);
      String url = Objects.requireNonNull(image.getUri()).toString();
      Intrinsics.checkNotNullExpressionValue(url, "requireNonNull(image.uri).toString()");
      return url;
    }
    return "";
  }

  /**
   * Returns "" with no ad, yet throws NullPointerException when a loaded ad has no headline.
   */
  @Override public String getHeadline() {
    NativeAd temp = nativeAd;
    if (temp == null) return "";
    String headline = temp == null ? null : temp.getHeadline();
    Intrinsics.checkNotNull(headline);
    return headline;
  }

  @Override public void pause() {
  }

  @Override public void registerViews(View view, List<? extends View> views) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(views, "viewList");
    // Only the root view is bound, and only when it is a NativeAdView.
    bindNativeAdView(view);
  }

  public void bindNativeAdView(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    NativeAd temp = nativeAd;
    if (temp == null) return;
    if (!(view instanceof NativeAdView)) return;
    ((NativeAdView) view).setNativeAd(temp);
  }

  /**
   * Does nothing when no ad is loaded or it was already destroyed, so repeated calls are harmless.
   */
  @Override public void destroy() {
    NativeAd temp = nativeAd;
    if (temp == null) return;
    Intrinsics.checkNotNull(nativeAd);
    nativeAd.destroy();
    nativeAd = null;
    // The state is reset to -1 once the ad is destroyed.
    state = -1;
  }

  /**
   * Returns "error" with no ad; otherwise it returns the adapter class name from the response info
   * and throws if that info is null.
   */
  public final String getMediationAdapter() {
    String adapterClassName;
    NativeAd realNativeAd = nativeAd;
    if (realNativeAd == null) {
      adapterClassName = "error";
    } else {
      Intrinsics.checkNotNull(realNativeAd);
      ResponseInfo responseInfo = realNativeAd.getResponseInfo();
      adapterClassName =
          Objects.requireNonNull(responseInfo).getMediationAdapterClassName();
      Intrinsics.checkNotNullExpressionValue(adapterClassName, "requireNonNull(realNativ\u2026mediationAdapterClassName");
    }
    return adapterClassName;
  }

  @Override public View createPreview(Context context) {
    Intrinsics.checkNotNullParameter(context, "ctx");
    return null;
  }
}
