/*
 * Maps integer codes for the first audio frame received, first video frame received, and first
 * video frame rendered on a pulled stream to enum constants (codes 0 to 2), and back again through
 * getZegoPlayerFirstFrameEvent and value().
 */
package im.zego.zegoexpress.constants;

/**
 * 拉流首帧事件。
 * 
 * @deprecated This enumeration is discarded.
 */
@Deprecated
public enum ZegoPlayerFirstFrameEvent {
    /**
     * 已收到第一帧音频数据。
    */
    AUDIO_RCV(0),
    /**
     * 已收到第一帧视频帧。
    */
    VIDEO_RCV(1),
    /**
     * 已收到第一帧视频帧并渲染。
    */
    VIDEO_RENDER(2);

    public int value;

    ZegoPlayerFirstFrameEvent(int value) {
        this.value = value;
    }

    /**
     * Checks each constant in declaration order; a code with no match, such as 3 or -1, falls
     * through and yields null, so callers must check for null.
     */
    public static ZegoPlayerFirstFrameEvent getZegoPlayerFirstFrameEvent(int value){
        try {
            if (AUDIO_RCV.value() == value)
                return ZegoPlayerFirstFrameEvent.AUDIO_RCV;
            if (VIDEO_RCV.value() == value)
                return ZegoPlayerFirstFrameEvent.VIDEO_RCV;
            if (VIDEO_RENDER.value() == value)
                return ZegoPlayerFirstFrameEvent.VIDEO_RENDER;

        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }

    public int value() {
        return this.value;
    }
}
