/*
 * Holds an error code, a status code, a room id and an extra string; all four fields are public
 * and also have plain getters and setters, and neither path checks the values.
 */
package com.hihonor.remotedesktop.bean;

public class SunLoginBean {

    public int error;
    public String extra;
    public String roomId;
    public int status;

    public int getError() {
        return error;
    }

    public String getExtra() {
        return extra;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getStatus() {
        return status;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
