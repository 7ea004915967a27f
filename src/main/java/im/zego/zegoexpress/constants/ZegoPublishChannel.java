/*
 * Represents the main and auxiliary publish channels as constants with integer codes 0 and 1,
 * convertible in both directions with getZegoPublishChannel and value().
 */
package im.zego.zegoexpress.constants;

/**
 * 推流通道。
 */
public enum ZegoPublishChannel {
    /**
     * 主通道。
    */
    MAIN(0),
    /**
     * 辅助通道。
    */
    AUX(1);

    public int value;

    ZegoPublishChannel(int value) {
        this.value = value;
    }

    /**
     * Any code other than 0 or 1 returns null instead of a channel.
     */
    public static ZegoPublishChannel getZegoPublishChannel(int value){
        try {
            if (MAIN.value() == value)
                return ZegoPublishChannel.MAIN;
            if (AUX.value() == value)
                return ZegoPublishChannel.AUX;

        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }

    public int value() {
        return this.value;
    }
}
