package ad.pangle;

/** A representation of an AdMob banner size. */
@Deprecated
public final class AdBannerSize {
    /**
     * Width -1 and height -2 are passed unchanged to the AdMob AdSize constructor.
     */
    @androidx.annotation.RecentlyNonNull
    public static final AdBannerSize BANNER_ADAPTIVE = new AdBannerSize( -1, -2, "mb");
    /** A 320x50 mobile ad. */
    @androidx.annotation.RecentlyNonNull
    public static final AdBannerSize BANNER = new AdBannerSize(320, 50, "mb");
    /** A 300x250 medium rectangle. */
    @androidx.annotation.RecentlyNonNull
    public static final AdBannerSize MEDIUM_RECTANGLE = new AdBannerSize(300, 250, "as");
    /** A 468x60 full-size banner. */
    @androidx.annotation.RecentlyNonNull
    public static final AdBannerSize FULL_BANNER = new AdBannerSize(468, 60, "as");
    /** A 728x90 leaderboard. */
    @androidx.annotation.RecentlyNonNull
    public static final AdBannerSize LEADERBOARD = new AdBannerSize(728, 90, "as");
    /** A 160x600 wide skyscraper. */
    @androidx.annotation.RecentlyNonNull
    public static final AdBannerSize WIDE_SKYSCRAPER = new AdBannerSize(160, 600, "as");
    /**
     * Size, equality, hashing and text all delegate to this AdSize.
     */
    public final com.google.android.gms.ads.AdSize adSize;

    /**
     * Creates an {@link AdBannerSize} with given width and height.
     *
     * @param width the width.
     * @param height the height.
     */
    public AdBannerSize(int width, int height, @androidx.annotation.RecentlyNonNull String hint) {
        // The hint is not stored. Only width and height reach the wrapped AdSize.
        this(new com.google.android.gms.ads.AdSize(width, height));
    }

    /**
     * Returns the height of this {@link AdBannerSize}.
     */
    public int getHeight() {
        return this.adSize.getHeight();
    }

    /**
     * Returns the width of this {@link AdBannerSize}.
     */
    public int getWidth() {
        return this.adSize.getWidth();
    }

    @Override
    public boolean equals(@androidx.annotation.RecentlyNonNull Object o) {
        if (!(o instanceof AdBannerSize)) {
            return false;
        }
        AdBannerSize other = (AdBannerSize) o;
        // Equality depends only on the wrapped AdSize, so sizes with different hints but the same
        // dimensions are equal.
        return this.adSize.equals(other.adSize);
    }

    @Override
    public int hashCode() {
        return this.adSize.hashCode();
    }

        /**
         * Wraps an existing AdSize. The int constructor builds one and delegates here.
         */
        public AdBannerSize(@androidx.annotation.RecentlyNonNull com.google.android.gms.ads.AdSize adSize) {
        this.adSize = adSize;
    }

    @androidx.annotation.RecentlyNonNull
    @Override
    public String toString() {
        return this.adSize.toString();
    }
}
