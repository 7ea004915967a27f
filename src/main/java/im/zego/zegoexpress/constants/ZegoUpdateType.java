/*
 * Tells whether a stream list update added (0) or deleted (1) a stream in the room, and converts
 * between these codes and the constants.
 */
package im.zego.zegoexpress.constants;

/**
 * 流列表的更新类型枚举。
 */
public enum ZegoUpdateType {
    /**
     * 新增流，表示房间内增加了新流。
    */
    ADD(0),
    /**
     * 删除流，表示房间内删除了一条流。
    */
    DELETE(1);
    public int value;

    ZegoUpdateType(int value) {
        this.value = value;
    }

    /**
     * Returns ADD for 0, DELETE for 1, and null for any other code.
     */
    public static ZegoUpdateType getZegoUpdateType(int value){
        try {
            if (ADD.value() == value)
                return ZegoUpdateType.ADD;
            if (DELETE.value() == value)
                return ZegoUpdateType.DELETE;

        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }

    public int value() {
        return this.value;
    }
}
