/*
 * Joins LibraryGlideModule with AppliesOptions, so one module can both register components and
 * change Glide's options; both hooks get default bodies here.
 */
package ad.pangle;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.LibraryGlideModule;

/**
 * The empty applyOptions keeps Glide's defaults. Subclasses override it to change them.
 */
public abstract class AppGlideModule extends LibraryGlideModule implements AppliesOptions {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Do nothing.
    }

    /**
     * Returning true keeps Glide's manifest parsing, so modules declared in the manifest are still
     * loaded.
     */
    public boolean isManifestParsingEnabled() {
        return true;
    };
}
