/*
 * Tracks whether the latest show earned its reward. The ad links report an earned reward by
 * calling destroyAd, which here sets the flag and posts rewardMessage.
 */
package util.core

import ad.pangle.AdScene
import ad.pangle.AdUnit
import amoled.open.alpha.cloud.R

/**
 * A rewarded scene: msg_ad_in_reward_loaded when loaded, [rewardMessage] when the reward is earned,
 * [closedMessage] when closed, msg_ad_interstitial_all_failed when no ad loads.
 */
class RewardUnit(scene: AdScene, private val rewardMessage: Int, closedMessage: Int) : AdUnit(
    scene, R.id.msg_ad_in_reward_loaded, closedMessage, R.id.msg_ad_interstitial_all_failed
) {
    private var rewarded = false

    /** Whether the last ad shown gave its reward. */
    fun isRewarded(): Boolean = rewarded

    override fun show(): Boolean {
        // Cleared first, so a reward from an earlier show is not counted for this one.
        rewarded = false
        return super.show()
    }

    /** The ad's reward is earned. */
    override fun destroyAd() {
        rewarded = true
        post(rewardMessage)
    }
}
