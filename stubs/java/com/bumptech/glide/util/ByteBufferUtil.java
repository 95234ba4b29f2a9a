package com.bumptech.glide.util;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Stand-in for Glide's ByteBufferUtil (see Glide): reads a buffer as a stream. */
public final class ByteBufferUtil {
    public static InputStream toStream(ByteBuffer buffer) {
        // No mark or reset, unlike Glide's stream.
        return new InputStream() {
            @Override
            public int read() {
                return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
            }
        };
    }
}
