package com.hihonor.remotedesktop.net;

/**
 * GrsUrlResultListener.
 */
public interface GrsUrlResultListener {
    /**
     * onUrlResult.
     *
     * @param url url
     */
    void onUrlResult(String url);
}
