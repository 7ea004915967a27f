/*
 * Lazily created singleton that holds one reference each to an echo canceller, a noise suppressor
 * and an automatic gain control, all attached to an audio session id. initAEC and initNoiseSupport
 * create and enable the effects only where the platform reports them available. setAECEnabled
 * toggles the canceller. Each release method disables, releases and nulls its effect so it can be
 * created again.
 */
package com.brivatia.sunlogin.util;

import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;

public class AcousticUtils {
    /**
     * volatile is required for double-checked locking, so another thread never sees a partly
     * constructed instance.
     */
    private static volatile AcousticUtils acousticUtils;

    private AcousticEchoCanceler canceler;
    private NoiseSuppressor noiseSuppressor;
    private AutomaticGainControl automaticGainControl;

    private AcousticUtils() {

    }

    public static AcousticUtils getInstance() {
        if (acousticUtils == null) {
            synchronized (AcousticUtils.class) {
                if (acousticUtils == null) {
                    acousticUtils = new AcousticUtils();
                }
            }
        }

        return acousticUtils;
    }

    /**
     * Checks only echo cancellation availability; noise suppression and gain control are checked
     * separately in initNoiseSupport.
     */
    public static boolean isSupportAcoustic() {
        return AcousticEchoCanceler.isAvailable();
    }

    /**
     * Returns false when no canceller exists. The field is cleared afterwards, so initAEC can
     * create a new one.
     */
    public boolean release() {
        if (canceler == null) {
            return false;
        }
        canceler.setEnabled(false);
        canceler.release();
        canceler = null;
        return true;
    }

    public void initAEC(int audioSessionId) {
        // Keeps the first canceller: a second call, even with a different session id, does nothing
        // until release.
        if (canceler != null) {
            return;
        }
        if (AcousticEchoCanceler.isAvailable()) {
            // create returns null when the effect can't be attached to the session, which is
            // checked next.
            canceler = AcousticEchoCanceler.create(audioSessionId);
            if (canceler != null) {
                canceler.setEnabled(true);
                canceler.getEnabled();
            }
        }
    }

    /**
     * 噪声抑制
     */
    public void initNoiseSupport(int audioSessionId) {
        // Each call creates new instances and replaces the stored references; there is no early
        // return as in initAEC.
        if (NoiseSuppressor.isAvailable()) {
            noiseSuppressor = NoiseSuppressor.create(audioSessionId);
            if (noiseSuppressor != null) {
                noiseSuppressor.setEnabled(true);
                noiseSuppressor.getEnabled();
            }
        }

        if (AutomaticGainControl.isAvailable()) {
            automaticGainControl = AutomaticGainControl.create(audioSessionId);
            if (automaticGainControl != null) {
                automaticGainControl.setEnabled(true);
                automaticGainControl.getEnabled();
            }
        }
    }

    /**
     * Returns false when no canceller exists. Otherwise it returns the state the canceller reports
     * after the change, which may differ from the state requested.
     */
    public boolean setAECEnabled(boolean enabled) {
        if (canceler == null) {
            return false;
        }

        canceler.setEnabled(enabled);
        return canceler.getEnabled();
    }

    /**
     * Releases noise suppression, then gain control; the echo canceller is released separately
     * through release().
     */
    public void releaseNoiseAndAutomaticGainControl() {
        this.releaseNoise();
        this.releaseAutomaticGainControl();
    }

    public void releaseAutomaticGainControl() {
        // The references are cleared after release, so calling release twice does nothing more.
        if (automaticGainControl != null) {
            automaticGainControl.setEnabled(false);
            automaticGainControl.release();
            automaticGainControl = null;
        }
    }

    public void releaseNoise() {
        if (noiseSuppressor != null) {
            noiseSuppressor.setEnabled(false);
            noiseSuppressor.release();
            noiseSuppressor = null;
        }
    }
}
