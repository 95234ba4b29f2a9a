package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Glide WebP integration's downsampler (the integration is served, but it runs on
 * Glide itself; see Glide): tells WebP data by its RIFF/WEBP header and decodes it at full size
 * with the platform's BitmapFactory.
 */
public class WebpDownsampler {
    public boolean handles(ByteBuffer source, Options options) {
        return source.remaining() >= 12 && startsWith(source, 0, "RIFF") && startsWith(source, 8, "WEBP");
    }

    private static boolean startsWith(ByteBuffer source, int offset, String tag) {
        byte[] bytes = tag.getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < bytes.length; i++) {
            if (source.get(source.position() + offset + i) != bytes[i]) return false;
        }
        return true;
    }

    /**
     * Width, height and options are ignored, whereas Glide's downsampler scales toward the
     * requested size.
     */
    public Resource<Bitmap> decode(InputStream source, int width, int height, Options options) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeStream(source);
        if (bitmap == null) throw new IOException("Undecodable WebP data");
        return () -> bitmap;
    }
}
