/*
 * Plain holder for one server entry as VpnCache fills it; every field starts at 0, false or null
 * until set.
 */
package com.gulman.bean

/**
 * One VPN server of the app's list. connectMinutes is the time a connection to it is granted;
 * rewardMinutes is what a rewarded ad adds to it.
 */
class VpnServerBean {
    var id = 0
    var name: String? = null
    var countryCode: String? = null
    var ip: String? = null
    var isVip = false
    var isDefault = false
    /**
     * Whole minutes; VpnCache copies them from the config's required "connectMinutes" key.
     */
    var connectMinutes = 0
    var rewardMinutes = 0
    var highLatency = false

    fun getCountry(): String? = countryCode

    /** The minutes a connection is granted, as the connected screen shows them. */
    fun getLastTime(): Int = connectMinutes

    fun hasHighLatency(): Boolean = highLatency
}
