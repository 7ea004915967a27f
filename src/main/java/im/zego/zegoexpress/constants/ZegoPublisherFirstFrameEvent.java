/*
 * Converts integer codes to and from the events for the first captured audio frame (0) and the
 * first captured video frame (1) when publishing.
 */
package im.zego.zegoexpress.constants;

/**
 * 推流首帧事件。
 * 
 * @deprecated This enumeration is discarded.
 */
@Deprecated
public enum ZegoPublisherFirstFrameEvent {
    /**
     * 已采集到第一帧音频数据。
    */
    AUDIO_CAPTURED(0),
    /**
     * 已采集到第一帧视频数据。
    */
    VIDEO_CAPTURED(1);

    public int value;

    ZegoPublisherFirstFrameEvent(int value) {
        this.value = value;
    }

    /**
     * Compares the code with each constant's value in turn; for example 1 matches VIDEO_CAPTURED,
     * while 2 matches nothing and returns null.
     */
    public static ZegoPublisherFirstFrameEvent getZegoPublisherFirstFrameEvent(int value){
        try {
            if (AUDIO_CAPTURED.value() == value)
                return ZegoPublisherFirstFrameEvent.AUDIO_CAPTURED;
            if (VIDEO_CAPTURED.value() == value)
                return ZegoPublisherFirstFrameEvent.VIDEO_CAPTURED;

        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return null;
    }

    public int value() {
        return this.value;
    }
}
