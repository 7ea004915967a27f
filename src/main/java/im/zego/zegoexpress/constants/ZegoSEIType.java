/*
 * Distinguishes Zego-defined SEI (code 0) from user-defined unregistered SEI (code 1), and
 * converts codes to constants and back.
 */
package im.zego.zegoexpress.constants;

public enum ZegoSEIType {
    /**
     * Zego-defined SEI.
    */
    ZEGO_DEFINED(0),
    /**
     * User-defined SEI.
    */
    USER_UNREGISTER(1);

    public int value;

    ZegoSEIType(int value) {
        this.value = value;
    }

    /**
     * Returns the constant whose value equals the code, or null when the code is neither 0 nor 1.
     */
    public static ZegoSEIType getZegoSEIType(int value){
        try {
            if (ZEGO_DEFINED.value() == value)
                return ZegoSEIType.ZEGO_DEFINED;
            if (USER_UNREGISTER.value() == value)
                return ZegoSEIType.USER_UNREGISTER;

        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }

    public int value() {
        return this.value;
    }
}
