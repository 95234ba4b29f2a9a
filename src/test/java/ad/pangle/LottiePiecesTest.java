/*
 * Robolectric tests of three Lottie pieces in this package. CircleShapeParser reads an ellipse
 * object, PointKeyframeAnimator interpolates points, and PerformanceTracker records values and
 * announces some of them to listeners.
 */
package ad.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LottiePiecesTest {
    /**
     * The reader is moved inside the object before parsing and closed after it. parse therefore
     * reads only the object's fields and leaves the closing brace to the caller.
     */
    private static CircleShape parse(String json, int fileVersion) throws Exception {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json));
        reader.beginObject();
        CircleShape shape = CircleShapeParser.parse(reader, new LottieComposition(), fileVersion);
        reader.endObject();
        return shape;
    }

    @Test
    public void shapeObjectIsParsed() throws Exception {
        // Hidden comes from "hd", and with "d" set to 1 the shape is not reversed.
        CircleShape shape = parse("{\"ty\":\"el\",\"nm\":\"Dot\",\"p\":{\"a\":0,\"k\":[10,20]},"
                + "\"s\":{\"a\":0,\"k\":[30,40]},\"hd\":true,\"d\":1}", 3);
        assertEquals("Dot", shape.getName());
        assertEquals(new PointF(10, 20), shape.getPosition().createAnimation().getValue());
        assertEquals(new PointF(30, 40), shape.getSize().createAnimation().getValue());
        assertTrue(shape.isHidden());
        assertFalse(shape.isReversed());
        // Without "d" the file version decides; split x/y positions are read too.
        shape = parse("{\"p\":{\"s\":true,\"x\":{\"a\":0,\"k\":5},\"y\":{\"a\":0,\"k\":6}}}", 3);
        assertTrue(shape.isReversed());
        assertEquals(new PointF(5, 6), shape.getPosition().createAnimation().getValue());
    }

    @Test
    public void pointKeyframesAnimate() {
        // One linear keyframe from (0,0) to (10,20) that starts at frame 0.
        Keyframe<PointF> keyframe = new Keyframe<>(null, new PointF(0, 0), new PointF(10, 20),
                new LinearInterpolator(), 0f, null);
        BaseKeyframeAnimation<PointF, PointF> animation =
                new PointKeyframeAnimator(Collections.singletonList(keyframe)).createAnimation();
        animation.setProgress(0.5f);
        // Halfway through, each coordinate is half its end value: (5, 10).
        assertEquals(new PointF(5, 10), animation.getValue());
    }

    @Test
    public void valuesAreRecordedWhileEnabledAndOnlyTheContainerIsAnnounced() {
        PerformanceTracker tracker = new PerformanceTracker();
        List<Float> heard = new ArrayList<>();
        tracker.listeners.add(heard::add);
        // Put before enabling, so nothing is recorded or heard.
        tracker.put("__container", 1f);
        assertTrue(tracker.values.isEmpty());
        tracker.setEnabled(true);
        tracker.put("layer", 2f);
        tracker.put("layer", 4f);
        tracker.put("__container", 8f);
        // The layer's mean is (2 + 4) / 2 = 3.
        assertEquals(3f, tracker.values.get("layer").getMean(), 0f);
        // Listeners hear only "__container" values, and only once the tracker is enabled, so the 1
        // put earlier is missing.
        assertEquals(Collections.singletonList(8f), heard);
    }
}
