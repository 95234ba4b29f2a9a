/*
 * Reading app before it is assigned throws UninitializedPropertyAccessException.
 */
package com.gulman.shadowsocks

import android.app.Application

/** The VPN core's hold on the application, set when the VPN manager is initialised. */
object Core {
    lateinit var app: Application
}
