package com.bumptech.glide.integration.webp.decoder;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import ad.pangle.de0;
import ad.pangle.k70;

public class E0snss implements com.bumptech.glide.load.vjj5W<ByteBuffer, Bitmap> {

    public final Trha a;

    public E0snss(Trha webpDecoder) {
        this.a = webpDecoder;
    }

    @Override
    public boolean a(@NonNull ByteBuffer source, @NonNull k70 options) throws IOException {
        // Whether the source can be handled is left entirely to the wrapped decoder.
        return a.m(source, options);
    }

    @Override
    public de0<Bitmap> b(@NonNull ByteBuffer source, int width, int height,
                              @NonNull k70 options) throws IOException {
        // The decoder reads a stream, so it is given one built from the buffer.
        InputStream is = com.bumptech.glide.util.LRU8O8oo.f(source);
        return a.d(is, width, height, options);
    }

}
