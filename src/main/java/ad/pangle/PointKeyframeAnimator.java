/*
 * Holds a list of PointF keyframes and, when asked, builds a Lottie PointKeyframeAnimation over
 * the inherited keyframes field.
 */
package ad.pangle;

import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class PointKeyframeAnimator extends BaseAnimatableValue<PointF, PointF> {

	public PointKeyframeAnimator(List<Keyframe<PointF>> keyframes) {
      super(keyframes);
	}

	@Override
	public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
		return new PointKeyframeAnimation(keyframes);
	}
}
