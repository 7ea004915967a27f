package com.hihonor.remotedesktop.net;

/**
 * NetworkType.
 * All possible types of network.
 */
public enum NetworkType {
    /**
     * Unavailable network
     */
    NONE,

    /**
     * WiFi network
     */
    WIFI,

    /**
     * Cellular network
     */
    CELLULAR
}
