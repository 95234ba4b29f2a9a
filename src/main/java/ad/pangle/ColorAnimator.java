/*
 * Animates between two colors on a 350 ms value animator that carries two ARGB-interpolated
 * properties, one running start to end and one end to start. On each frame both go into one shared
 * ColorState that is passed to the listener. setColors rebuilds the property holders only when the
 * pair changes, and seek scrubs by turning a fraction into play time.
 */
package ad.pangle;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColorAnimator extends BaseAnimator<ValueAnimator> {
  public ColorState colorState = new ColorState();
  public int startColor;
  public int endColor;

  public ColorAnimator(@Nullable AnimationHost.ColorListener listener) {
    super(listener);
  }

  @NonNull
  @Override
  public ValueAnimator createAnimator() {
    ValueAnimator animator = new ValueAnimator();
    animator.setDuration(350);
    animator.setInterpolator(new AccelerateDecelerateInterpolator());
    animator.addUpdateListener(ColorAnimator.this::applyAnimatedValues);
    return animator;
  }

  @NonNull
  public ColorAnimator setColors(int startColor, int endColor) {
    // Skipped when the animator is not yet created or the colors are unchanged; since both fields
    // start at 0, setColors(0, 0) is skipped at first.
    if (animator == null || !differs(startColor, endColor)) return this;
    this.startColor = startColor;
    this.endColor = endColor;
    PropertyValuesHolder startColorHolder = createColorHolder(false);
    PropertyValuesHolder endColorHolder = createColorHolder(true);
    animator.setValues(startColorHolder, endColorHolder);
    return this;
  }

  @Override
  public ColorAnimator seek(float deltaX) {
    if (animator == null) return this;
    // The fraction is scaled by the duration; with a duration of 350, 0.5 gives 175 ms.
    long currentPlayTime = (long) (deltaX * duration);
    // Play time is only set once setColors has installed holders.
    if (animator.getValues() != null && animator.getValues().length > 0) {
      animator.setCurrentPlayTime(currentPlayTime);
    }
    return this;
  }

  public PropertyValuesHolder createColorHolder(boolean reverse) {
    String propertyName;
    PropertyValuesHolder holder;
    if (!reverse) {
      propertyName = "ANIMATION_COLOR";
      holder = PropertyValuesHolder.ofInt(propertyName, startColor, endColor);
    } else {
      propertyName = "ANIMATION_COLOR_REVERSE";
      // Reversed order, so at any play time this value mirrors the forward one.
      holder = PropertyValuesHolder.ofInt(propertyName, endColor, startColor);
    }
    holder.setEvaluator(new ArgbEvaluator());
    return holder;
  }

  public final boolean differs(int startColor, int endColor) {
    return this.startColor != startColor || this.endColor != endColor;
  }

  public final void applyAnimatedValues(@NonNull ValueAnimator animator) {
    // These names must match the ones set in createColorHolder, or the lookup finds no value.
    int startColor = (int) animator.getAnimatedValue("ANIMATION_COLOR");
    int endColor = (int) animator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
    // The same ColorState instance is updated and passed on every frame.
    colorState.setStart(startColor);
    colorState.setEnd(endColor);
    if (listener != null) listener.onColorChanged(colorState);
  }

}
