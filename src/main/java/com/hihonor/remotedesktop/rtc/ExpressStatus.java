/*
 * Enumerates session stages from PREPARE through DESTROY; no behavior is attached to them.
 */
package com.hihonor.remotedesktop.rtc;

public enum ExpressStatus {
        PREPARE,

        START,

        PUBLISHING,

        CONTROL,

        PAUSE,

        RESUME,

        STOP,

        DESTROY
}
