/*
 * Represents single-room and multi-room modes as constants with codes 0 and 1; getZegoRoomMode
 * turns a code into its constant and value() returns the code.
 */
package im.zego.zegoexpress.constants;

/**
 * 房间模式枚举
 */
public enum ZegoRoomMode {
    /**
     * 单房间模式。
    */
    SINGLE_ROOM(0),
    /**
     * 多房间模式。
    */
    MULTI_ROOM(1);

    public int value;

    ZegoRoomMode(int value) {
        this.value = value;
    }

    /**
     * Unmatched codes such as 2 produce null rather than a default mode.
     */
    public static ZegoRoomMode getZegoRoomMode(int value){
        try {
            if (SINGLE_ROOM.value() == value)
                return ZegoRoomMode.SINGLE_ROOM;
            if (MULTI_ROOM.value() == value)
                return ZegoRoomMode.MULTI_ROOM;

        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }

    public int value() {
        return this.value;
    }
}
