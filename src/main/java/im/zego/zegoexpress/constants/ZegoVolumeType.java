/*
 * Pairs the local and remote sound intensity types with codes 0 and 1. value() gives the code, and
 * getZegoVolumeType maps a code back.
 */
package im.zego.zegoexpress.constants;

/**
 * Enumerated sound intensity type.
 */
public enum ZegoVolumeType {


    /** Local audio type. */
    LOCAL(0),

    /** Remote audio type. */
    REMOTE(1);


	public int value;
	ZegoVolumeType(int value){
		this.value = value;
	}

    /**
     * Codes other than 0 or 1 return null, so a caller must check the result before using it.
     */
    public static ZegoVolumeType getZegoVolumeType(int value) {
        try {
            if (ZegoVolumeType.LOCAL.value == value) {
                return ZegoVolumeType.LOCAL;
            } else if (ZegoVolumeType.REMOTE.value == value) {
                return ZegoVolumeType.REMOTE;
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
