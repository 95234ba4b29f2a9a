package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for Glide's ImageViewTargetFactory (see Glide): an image view takes
 * bitmaps and drawables only.
 */
public class ImageViewTargetFactory {
    public <Z> ViewTarget<ImageView, Z> buildTarget(ImageView view, Class<Z> clazz) {
        if (Bitmap.class.equals(clazz) || Drawable.class.isAssignableFrom(clazz)) {
            // Glide returns image-view targets that set the loaded image.
            return new ViewTarget<>(view);
        }
        throw new IllegalArgumentException("Unhandled class: " + clazz);
    }
}
