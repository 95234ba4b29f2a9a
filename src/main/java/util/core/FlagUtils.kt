package util.core

import ad.pangle.CountryFlags

/** The country flags under their library name. */
object FlagUtils {
    fun flagOf(countryCode: String?): Int = CountryFlags.getFlagResId(countryCode)
}
