/*
 * Holds one group's weight and ad chain; pickGroup counts a negative weight as zero.
 */
package ad.pangle;

import java.util.ArrayList;
import java.util.List;

/** A weighted chain of ads; a place with groups loads from one group picked by weight. */
public class AdGroup {
    public int weight;
    public List<AdBanner> ads = new ArrayList<>();
}
