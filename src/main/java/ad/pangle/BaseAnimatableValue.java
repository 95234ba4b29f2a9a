/*
 * Keeps the keyframe list it is given, without copying it, and answers getKeyframes and isStatic
 * from that list; building the animation is left to subclasses.
 */
package ad.pangle;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * An animatable value over a fixed list of keyframes; subclasses build the animation.
 */
public abstract class BaseAnimatableValue<V, O> implements AnimatableValue<V, O> {
    public final List<Keyframe<V>> keyframes;

    public BaseAnimatableValue(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    /** Static when there is no keyframe or a single one that does not change. */
    @Override
    public boolean isStatic() {
        // Two or more keyframes never count as static here, even when they hold the same value.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}
