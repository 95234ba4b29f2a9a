/*
 * Five country codes have their own flag drawable; null falls back to flag_default, as any
 * unlisted code does.
 */
package ad.pangle;

import amoled.open.alpha.cloud.R;

/** The flag drawn for a server's country code; codes the server list does not name get a plain one. */
public final class CountryFlags {
    private CountryFlags() {
    }

    public static int getFlagResId(String country) {
        if (country == null) {
            return R.drawable.flag_default;
        }
        // Upper-casing in Locale.ROOT makes the match independent of the device language; for
        // example, "gb" becomes "GB" and gives flag_gb.
        switch (country.toUpperCase(java.util.Locale.ROOT)) {
            case "US":
                return R.drawable.flag_us;
            case "GB":
                return R.drawable.flag_gb;
            case "DE":
                return R.drawable.flag_de;
            case "JP":
                return R.drawable.flag_jp;
            case "SG":
                return R.drawable.flag_sg;
            default:
                return R.drawable.flag_default;
        }
    }
}
