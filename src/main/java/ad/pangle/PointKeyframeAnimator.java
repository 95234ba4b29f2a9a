package ad.pangle;

import java.util.List;

/**
 * Animatable point value whose animation runs between the given point keyframes.
 */
public class PointKeyframeAnimator extends AnimatableValueBase<PointValue, PointValue> {

	public PointKeyframeAnimator(List<Keyframe<PointValue>> keyframes) {
      super(keyframes);
	}

	@Override
	public KeyframeAnimation<PointValue, PointValue> createAnimation() {
		// Each call builds a new animation over the same keyframe list.
		return new PointValueAnimation(keyframes);
	}
}
