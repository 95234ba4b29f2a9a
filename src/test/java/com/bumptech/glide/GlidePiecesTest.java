/*
 * Exercises two Glide pieces under Robolectric, each with hand-built collaborators and no Glide
 * singleton. The first is GlideContext, which resolves default transition options by class, builds
 * default request options on demand and makes ImageView targets. The second is the ByteBuffer WebP
 * decoder, which checks a buffer's header and forwards its bytes as a stream to a downsampler.
 * Lambdas, counters and arrays record what each piece was given.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.integration.webp.decoder.WebpDownsampler;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlidePiecesTest {
    @Test
    public void contextPicksTransitionsBuildsOptionsOnceAndMakesImageTargets() {
        Application app = RuntimeEnvironment.getApplication();
        GenericTransitionOptions<Drawable> drawables = new GenericTransitionOptions<>();
        Map<Class<?>, TransitionOptions<?, ?>> transitions = new HashMap<>();
        transitions.put(Drawable.class, drawables);
        int[] builds = {0};
        // The request-options supplier counts its calls in builds, so the test can tell whether
        // the context keeps its first result. The transitions map is the only registry the test
        // relies on.
        GlideContext context = new GlideContext(app, null, null, new ImageViewTargetFactory(),
                () -> { builds[0]++; return new RequestOptions(); },
                transitions, Collections.emptyList(), null, false, 3);

        assertSame(drawables, context.getDefaultTransitionOptions(Drawable.class));
        // BitmapDrawable has no entry of its own, yet it gets the Drawable options. The lookup
        // must therefore fall back to a registered class that it can be assigned to, not just an
        // exact key.
        assertSame(drawables, context.getDefaultTransitionOptions(BitmapDrawable.class));
        // When no registered class matches, as with String, the shared default comes back rather
        // than null.
        assertSame(GlideContext.DEFAULT_TRANSITION_OPTIONS, context.getDefaultTransitionOptions(String.class));

        RequestOptions options = context.getDefaultRequestOptions();
        assertSame(options, context.getDefaultRequestOptions());
        // One build across two calls: the supplier runs on first use and its result is kept.
        assertEquals(1, builds[0]);
        // The kept options come back locked, since the same instance is handed to every caller.
        assertTrue(options.isLocked());

        ImageView view = new ImageView(app);
        assertSame(view, context.buildImageViewTarget(view, Bitmap.class).getView());
        // Only target types the factory knows, here Bitmap, are accepted; asking for String makes
        // it throw.
        assertThrows(IllegalArgumentException.class, () -> context.buildImageViewTarget(view, String.class));
    }

    @Test
    public void webpDecoderHandsTheBufferAsAStreamToTheWebpDecoder() throws Exception {
        // A RIFF container naming WEBP is what handles must accept; the bytes after that header
        // are arbitrary.
        byte[] webp = "RIFF\0\0\0\0WEBPVP8 data".getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        int[] size = new int[2];
        com.bumptech.glide.integration.webp.decoder.ByteBufferBitmapWebpDecoder decoder =
                new com.bumptech.glide.integration.webp.decoder.ByteBufferBitmapWebpDecoder(new WebpDownsampler() {
                    @Override
                    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options)
                            throws java.io.IOException {
                        // Drains the stream byte by byte so the test can compare what the decoder
                        // passed on with the original buffer.
                        for (int b; (b = source.read()) != -1; ) seen.write(b);
                        size[0] = width;
                        size[1] = height;
                        // Returns a minimal lambda resource; only the arguments the downsampler
                        // received are checked.
                        return () -> null;
                    }
                });
        Options options = new Options();
        assertTrue(decoder.handles(ByteBuffer.wrap(webp), options));
        // A GIF header must be rejected, so handles has to inspect the content rather than accept
        // any buffer.
        assertFalse(decoder.handles(ByteBuffer.wrap("GIF89a-------".getBytes(StandardCharsets.US_ASCII)), options));
        decoder.decode(ByteBuffer.wrap(webp), 40, 30, options);
        // The whole buffer, header included, must reach the downsampler, and the requested 40 by
        // 30 size must pass through unchanged.
        assertArrayEquals(webp, seen.toByteArray());
        assertArrayEquals(new int[] {40, 30}, size);
    }
}
