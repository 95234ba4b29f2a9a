/*
 * A single method, so a lambda can serve as the listener.
 */
package ad.pangle;

/** Told when a native ad card is first shown, with the ad's place. */
public interface AdEventListener {
    void onEvent(AdEvent event);
}
