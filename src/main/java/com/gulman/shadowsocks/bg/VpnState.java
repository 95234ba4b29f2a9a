/*
 * Four states in the order Connecting, Connected, Stopping, Stopped, each carrying the canStop
 * flag passed to its constructor.
 */
package com.gulman.shadowsocks.bg;

/**
 * The VPN service's state. A connection can be stopped only while it is being made or is up;
 * canStop is both a field (Kotlin's state.canStop) and a method (Java's canStop()).
 */
public enum VpnState {
    Connecting(true),
    Connected(true),
    Stopping(false),
    Stopped(false);

    public final boolean canStop;

    VpnState(boolean canStop) {
        this.canStop = canStop;
    }

    public boolean canStop() {
        return canStop;
    }
}
