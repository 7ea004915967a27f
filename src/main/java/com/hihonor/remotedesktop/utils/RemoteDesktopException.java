/*
 * Checked exception for remote desktop failures, offering the four standard Exception constructor
 * forms for message and cause.
 */
package com.hihonor.remotedesktop.utils;

public class RemoteDesktopException extends Exception {
    public RemoteDesktopException() {
        super();
    }

    public RemoteDesktopException(String message) {
        super(message);
    }

    public RemoteDesktopException(String message, Throwable cause) {
        super(message, cause);
    }

    public RemoteDesktopException(Throwable cause) {
        super(cause);
    }
}
