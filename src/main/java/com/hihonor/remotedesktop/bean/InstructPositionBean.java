/*
 * Pairs a type string with a single PositionBean payload; both are stored as given and start null.
 */
package com.hihonor.remotedesktop.bean;

public class InstructPositionBean {

    private PositionBean payload;
    private String type;

    public PositionBean getPayload() {
        return payload;
    }

    public String getType() {
        return type;
    }

    public void setPayload(PositionBean payload) {
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }
}
