/*
 * Records named float samples as running means and passes every "__container" sample to the
 * registered listeners, but only while enabled is set. put finds or creates the MeanCalculator for
 * a name in values, adds the sample, then calls each listener with the raw sample rather than the
 * mean. enabled starts false, so nothing is recorded until setEnabled(true) is called.
 */
package ad.pangle;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import com.airbnb.lottie.utils.MeanCalculator;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class PerformanceTracker {
  /**
   * An ArraySet, so a listener added twice is held and called once. Neither collection is
   * synchronized, so puts and listener changes belong on one thread.
   */
  public final Set<FrameListener> listeners = new ArraySet<>();
  public final Map<String, MeanCalculator> values = new HashMap<>();

  public boolean enabled = false;

  public PerformanceTracker() {
    // Descending-order comparator; created but not kept.
    new Comparator<Pair<String, Float>>() {
      @Override
      public int compare(Pair<String, Float> a, Pair<String, Float> b) {
        float aF = a.second;
        float bF = b.second;
        if (bF > aF) {
          return 1;
        } else if (aF > bF) {
          return -1;
        } else {
          return 0;
        }
      }
    };
  }

  public void put(String name, float value) {
    // While disabled, nothing is recorded and no listener is notified.
    if (!this.enabled) return;
    MeanCalculator animatedValue = values.get(name);
    if (animatedValue == null) {
      // The first put for a name creates its entry. Later puts update that same object.
      animatedValue = new MeanCalculator();
      values.put(name, animatedValue);
    }
    animatedValue.add(value);

    // Only the "__container" value reaches listeners. Other names are just stored.
    if (name.equals("__container")) {
      for (FrameListener listener : listeners) {
        listener.onValueChanged(value);
      }
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public interface FrameListener {
    void onValueChanged(float value);
  }
}
