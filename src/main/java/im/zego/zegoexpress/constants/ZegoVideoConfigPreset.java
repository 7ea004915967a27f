/*
 * Maps each video resolution preset to an integer code and back. The constructor stores each
 * constant's code, value() reads it, and getZegoVideoConfigPreset turns a code into its constant
 * by comparing it with each constant's code in turn.
 */
package im.zego.zegoexpress.constants;

/**
 * Video resolution  list enumeration, such as 180p, 360p, 720p, 1080p, etc.
 */
public enum ZegoVideoConfigPreset {


    /** Video resolution: 180P */
    PRESET_180P(0),

    /** Video resolution: 270P */
    PRESET_270P(1),

    /** Video resolution: 360P */
    PRESET_360P(2),

    /** Video resolution: 540P */
    PRESET_540P(3),

    /** Video resolution: 720P */
    PRESET_720P(4),

    /** Video resolution: 1080P */
    PRESET_1080P(5);

	public int value;
	ZegoVideoConfigPreset(int value){
		this.value = value;
	}

    /**
     * Compares the code with each constant in declaration order, from 0 up to 5. For example, 4
     * matches PRESET_720P. Any code outside 0 to 5, such as 6 or -1, yields null, so callers must
     * handle a null result.
     */
    public static ZegoVideoConfigPreset getZegoVideoConfigPreset(int value) {
        try {
            if (ZegoVideoConfigPreset.PRESET_180P.value == value) {
                return ZegoVideoConfigPreset.PRESET_180P;
            } else if (ZegoVideoConfigPreset.PRESET_270P.value == value) {
                return ZegoVideoConfigPreset.PRESET_270P;
            } else if (ZegoVideoConfigPreset.PRESET_360P.value == value) {
                return ZegoVideoConfigPreset.PRESET_360P;
            } else if (ZegoVideoConfigPreset.PRESET_540P.value == value) {
                return ZegoVideoConfigPreset.PRESET_540P;
            } else if (ZegoVideoConfigPreset.PRESET_720P.value == value) {
                return ZegoVideoConfigPreset.PRESET_720P;
            } else if (ZegoVideoConfigPreset.PRESET_1080P.value == value) {
                return ZegoVideoConfigPreset.PRESET_1080P;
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
