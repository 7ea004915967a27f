/*
 * Carries a warning message tied to a room id together with an int duration, held as plain fields
 * with getters and setters and no checks; duration reads 0 when never set.
 */
package com.hihonor.remotedesktop.bean;

public class ForceNoticeBean {

    private int duration;
    private String roomId;
    private String warnMessage;

    public int getDuration() {
        return duration;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getWarnMessage() {
        return warnMessage;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setWarnMessage(String warnMessage) {
        this.warnMessage = warnMessage;
    }
}
