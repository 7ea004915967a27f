/*
 * Converts between integer codes and the video layer chosen for playback: automatic, base layer
 * only, or base plus extension layer, with codes 0, 1 and 2 following declaration order.
 */
package im.zego.zegoexpress.constants;

/**
 * 拉流视频层次枚举类。
 */
public enum ZegoPlayerVideoLayer {
    /**
     * 自动。
    */
    AUTO(0),
    /**
     * 基本层。
    */
    BASE(1),
    /**
     * 基本层加扩展层。
    */
    BASE_EXTEND(2);

    public int value;

    ZegoPlayerVideoLayer(int value) {
        this.value = value;
    }

    /**
     * Returns AUTO for 0, BASE for 1, BASE_EXTEND for 2, and null for anything else, for example
     * 5.
     */
    public static ZegoPlayerVideoLayer getZegoPlayerVideoLayer(int value){
        try {
            if (AUTO.value() == value)
                return ZegoPlayerVideoLayer.AUTO;
            if (BASE.value() == value)
                return ZegoPlayerVideoLayer.BASE;
            if (BASE_EXTEND.value() == value)
                return ZegoPlayerVideoLayer.BASE_EXTEND;

        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }

    public int value() {
        return this.value;
    }
}
