/*
 * Loads a MoPub rewarded ad by unit id and turns MoPub's callbacks for that unit into SceneAdSlot
 * calls. load installs the listener and then asks MoPub to load; show asks MoPub to show the same
 * unit. A finished watch calls destroyAd on the slot, which is how the reward reaches the scene. A
 * failed load falls through to the next link or resets the slot.
 */
package dalnerex.ad.bean.reward;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAds;

import java.util.Set;

import ad.pangle.AdBanner;
import ad.pangle.SceneAdSlot;
import dalnerex.ads.AdFormat;

/**
 * Wraps a MoPub rewarded ad as one link in an AdBanner chain. MoPub has one listener for all its
 * rewarded ads, so a loading link takes it over and hears only its own ad unit.
 */
public class MopubRewardAd extends AdBanner {
    public final String adId;

    public MopubRewardAd(String adId) {
        this.adId = adId;
    }

    @Override
    public String getUnitId() {
        return adId;
    }

    @Override
    public String getNetwork() {
        return "mp";
    }

    @Override
    public void load(SceneAdSlot slot) {
        state = 6601;
        MoPubRewardedAds.setRewardedAdListener(new MoPubRewardedAdListener() {
            @Override
            public void onRewardedAdLoadSuccess(String adUnitId) {
                // Each callback checks the unit id, because the listener hears every MoPub
                // rewarded unit and only this link's events may reach its slot.
                if (!adId.equals(adUnitId)) return;
                slot.bindActiveAd(MopubRewardAd.this);
                slot.onAdLoaded(AdFormat.MOPUB);
            }

            @Override
            public void onRewardedAdLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
                if (!adId.equals(adUnitId)) return;
                slot.onAdError(AdFormat.MOPUB, errorCode.ordinal());
                if (hasNext()) {
                    next.load(slot);
                } else {
                    slot.resetAll();
                }
            }

            @Override
            public void onRewardedAdStarted(String adUnitId) {
                if (adId.equals(adUnitId)) slot.startShow(AdFormat.MOPUB);
            }

            @Override
            public void onRewardedAdClosed(String adUnitId) {
                if (adId.equals(adUnitId)) slot.onAdClosed(AdFormat.MOPUB);
            }

            @Override
            public void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward) {
                // Completion arrives with a set of units, so the check is membership rather than
                // equality.
                if (adUnitIds.contains(adId)) slot.destroyAd();
            }
        });
        MoPubRewardedAds.loadRewardedAd(adId);
    }

    @Override
    public void show() {
        MoPubRewardedAds.showRewardedAd(adId);
    }
}
