/*
 * Gathers what a socket request carries: an address, a domain, a mode, an openId and openKey, a
 * room id, a session id and a full DeviceInfoBean.
 */
package com.hihonor.remotedesktop.bean;

/**
 * 消息
 */
public class SocketRequestBean {

    /**
     * address, deviceInfo, roomId and session are public while the other fields are private, so
     * those four can be assigned directly as well as through their setters.
     */
    public String address;
    /**
     * Held by reference, so later changes to the DeviceInfoBean passed in also show up in this
     * request.
     */
    public DeviceInfoBean deviceInfo;

    private String domain;

    private String mode;

    private String openId;

    private String openKey;

    public String roomId;

    // 消息会话id
    public String session;

    public String getAddress() {
        return address;
    }

    public DeviceInfoBean getDeviceInfo() {
        return deviceInfo;
    }

    public String getDomain() {
        return domain;
    }

    public String getMode() {
        return mode;
    }

    public String getOpenId() {
        return openId;
    }

    public String getOpenKey() {
        return openKey;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSession() {
        return session;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeviceInfo(DeviceInfoBean deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setOpenKey(String openKey) {
        this.openKey = openKey;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
