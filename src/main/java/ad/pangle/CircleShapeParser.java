/*
 * Reads one Lottie ellipse shape from JSON, key by key, into a CircleShape: name, position, size,
 * hidden flag and direction. Keys may come in any order, and any of them may be missing; a missing
 * name, position or size stays null. fileVersion only sets the direction's default.
 */
package ad.pangle;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class CircleShapeParser {
  /**
   * The switch cases below are indices into this list (0 is "nm", 4 is "d"), so reordering the
   * keys changes the mapping.
   */
  public static JsonReader.Options keys = JsonReader.Options.of("nm", "p", "s", "hd", "d");

  public static CircleShape parse(
      JsonReader reader, LottieComposition composition, int fileVersion) throws IOException {
    String name = null;
    boolean hidden = false;
    // Defaults to reversed only for file version 3. A "d" key, if present, overrides this with its
    // own value.
    boolean reversed = fileVersion == 3;
    AnimatablePointValue size = null;
    AnimatableValue<PointF, PointF> position = null;

    while (reader.hasNext()) {
      switch (reader.selectName(keys)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          // Position may be animated keyframes, while size is read as a point value.
          position = PointKeyframesParser.parse(reader, composition);
          break;
        case 2:
          size = PointValueParser.parse(reader, composition);
          break;
        case 3:
          hidden = reader.nextBoolean();
          break;
        case 4:
          // Only the value 3 counts as reversed; any other number, such as 1, gives false.
          reversed = reader.nextInt() == 3;
          break;
        // Unknown keys have both name and value skipped so the reader stays aligned for the next
        // key.
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    return new CircleShape(name, position, size, reversed, hidden);
  }
}
