/*
 * Lists the publishing resolutions from 180×320 up to 1080×1920 as constants with codes 0 through
 * 5, in increasing size, so a higher code means a larger frame. getZegoResolution maps a code back
 * to its constant, and value() gives the code.
 */
package im.zego.zegoexpress.constants;

/**
 * 推流的分辨率。
 * @deprecated This enumeration is discarded.
 */
@Deprecated
public enum ZegoResolution{
    /**
     * 用于推流的分辨率 180 × 320.
    */
    RESOLUTION_180x320(0),
    /**
     * 用于推流的分辨率 270 × 480.
    */
    RESOLUTION_270x480(1),
    /**
     * 用于推流的分辨率 360 × 640.
    */
    RESOLUTION_360x640(2),
    /**
     * 用于推流的分辨率 540 × 960.
    */
    RESOLUTION_540x960(3),
    /**
     * 用于推流的分辨率 720 × 1280.
    */
    RESOLUTION_720x1280(4),
    /**
     * 用于推流的分辨率 1080 × 1920.
    */
    RESOLUTION_1080x1920(5);

    /**
     * Integer code for this resolution; it equals the constant's position in the declaration, for
     * example RESOLUTION_720x1280 carries 4.
     */
    public int value;

    ZegoResolution(int value) {
        this.value = value;
    }

    /**
     * Tests the six constants in order; getZegoResolution(3) returns RESOLUTION_540x960, while 6
     * or a negative code returns null.
     */
    public static ZegoResolution getZegoResolution(int value){
        try {
            if (RESOLUTION_180x320.value() == value)
                return ZegoResolution.RESOLUTION_180x320;
            if (RESOLUTION_270x480.value() == value)
                return ZegoResolution.RESOLUTION_270x480;
            if (RESOLUTION_360x640.value() == value)
                return ZegoResolution.RESOLUTION_360x640;
            if (RESOLUTION_540x960.value() == value)
                return ZegoResolution.RESOLUTION_540x960;
            if (RESOLUTION_720x1280.value() == value)
                return ZegoResolution.RESOLUTION_720x1280;
            if (RESOLUTION_1080x1920.value() == value)
                return ZegoResolution.RESOLUTION_1080x1920;

        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }

    public int value() {
        return this.value;
    }
}
