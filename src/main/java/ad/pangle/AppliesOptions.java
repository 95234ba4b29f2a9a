/*
 * A single hook that is given the context and the GlideBuilder, and sets its options on that
 * builder.
 */
package ad.pangle;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * A Glide module that changes Glide's options before Glide is built.
 */
public interface AppliesOptions {
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
