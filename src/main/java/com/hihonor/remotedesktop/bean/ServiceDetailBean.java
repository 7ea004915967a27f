/*
 * Pairs a time string with a record message, forming one entry of the detail list that
 * ServiceRecordBean holds; both values are strings stored as given.
 */
package com.hihonor.remotedesktop.bean;

/**
 * service detail record
 */
public class ServiceDetailBean {

    private String currentTime;

    private String recordMsg;

    /**
     * Delegates to the two-argument constructor, so both fields start null.
     */
    public ServiceDetailBean() {
        this(null, null);
    }

    public ServiceDetailBean(String currentTime, String recordMsg) {
        this.currentTime = currentTime;
        this.recordMsg = recordMsg;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getRecordMsg() {
        return recordMsg;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setRecordMsg(String recordMsg) {
        this.recordMsg = recordMsg;
    }
}
