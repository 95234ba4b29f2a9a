/*
 * Adapts the stream-reading downsampler to ByteBuffer sources, so buffers reach it through the
 * ResourceDecoder interface; both the check and the decoding are forwarded.
 */
package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class ByteBufferBitmapWebpDecoder implements com.bumptech.glide.load.ResourceDecoder<ByteBuffer, Bitmap> {

    public final WebpDownsampler downsampler;

    public ByteBufferBitmapWebpDecoder(WebpDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
        // Whether the source can be handled is left entirely to the wrapped decoder.
        return downsampler.handles(source, options);
    }

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height,
                              @NonNull Options options) throws IOException {
        // The decoder reads a stream, so it is given one built from the buffer.
        InputStream is = com.bumptech.glide.util.ByteBufferUtil.toStream(source);
        // The requested width, height and options pass through unchanged, and the returned
        // resource is the downsampler's own.
        return downsampler.decode(is, width, height, options);
    }

}
