/*
 * Builds a point value from the keyframes that the path parser reads under "k", keeping only the
 * keyframe list. Without "k" the list stays empty, and if "k" appears twice the later one replaces
 * the earlier.
 */
package ad.pangle;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a size object: a point, fixed or over keyframes, under "k".
 */
public class PointValueParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("k");

    public static AnimatablePointValue parse(JsonReader reader, LottieComposition composition) throws IOException {
        List<Keyframe<PointF>> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(NAMES) == 0) {
                keyframes = AnimatablePathValueParser.parse(reader, composition).getKeyframes();
            } else {
                // Other names are skipped with their values, so endObject finds the object's end.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AnimatablePointValue(keyframes);
    }
}
