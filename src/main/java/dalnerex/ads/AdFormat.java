/*
 * Tags sent with each slot callback, such as onAdLoaded or onAdError, naming the network and
 * format that raised it.
 */
package dalnerex.ads;

/** The kind of ad a chain link reports to its scene: network and format. */
public enum AdFormat {
    AM_BANNER,
    AM_NATIVE,
    AM_INTERSTITIAL,
    AM_REWARD,
    AM_IN_REWARD,
    AM_OPEN,
    PANGLE_BANNER,
    PANGLE_INTERSTITIAL,
    PANGLE_REWARD,
    PANGLE_NATIVE,
    FACEBOOK,
    MOPUB,
    UNITY,
    GAME,
    DIRECT
}
