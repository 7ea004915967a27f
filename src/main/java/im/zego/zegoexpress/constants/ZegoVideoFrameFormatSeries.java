/*
 * Pairs the RGB and YUV frame format series with the integer codes 0 and 1.
 * getZegoVideoFrameFormatSeries turns a code back into its constant.
 */
package im.zego.zegoexpress.constants;

/**
 * Video frame format series enumeration.
 */
public enum ZegoVideoFrameFormatSeries {


    /** RGB video frame format series */
    RGB(0),

    /** YUV video frame format series */
    YUV(1);


	public int value;
	ZegoVideoFrameFormatSeries(int value){
		this.value = value;
	}

    /**
     * Only 0 and 1 match. Any other code, such as 2, returns null rather than throwing.
     */
    public static ZegoVideoFrameFormatSeries getZegoVideoFrameFormatSeries(int value) {
        try {
            if (ZegoVideoFrameFormatSeries.RGB.value == value) {
                return ZegoVideoFrameFormatSeries.RGB;
            } else if (ZegoVideoFrameFormatSeries.YUV.value == value) {
                return ZegoVideoFrameFormatSeries.YUV;
            } else {
                return null;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
		return this.value;
	}
}
