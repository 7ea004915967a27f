/*
 * Summarises one record with start, close and cost time strings, an int state and a list of
 * ServiceDetailBean entries, and converts itself to a JSON string with fastjson.
 */
package com.hihonor.remotedesktop.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.util.List;

import unnamed.Logger2;

public class ServiceRecordBean {

    private static final String TAG = "ServiceRecordBean";
    private String closeTime;

    private String costTime;

    private String startTime;

    private int state;

    private List<ServiceDetailBean> serviceDetailBeans;

    /**
     * Delegates to the full constructor with every string and the list set to null and state set
     * to 0, so a bare record has no detail list until one is set.
     */
    public ServiceRecordBean() {
        this(null, null, null, 0, null);
    }

    public ServiceRecordBean(String startTime, String closeTime, String costTime, int state,
        List<ServiceDetailBean> serviceDetailBeans) {
        this.startTime = startTime;
        this.closeTime = closeTime;
        this.costTime = costTime;
        this.state = state;
        // The list is kept by reference, so entries the caller adds to it later also appear in
        // this record and in its JSON.
        this.serviceDetailBeans = serviceDetailBeans;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getCostTime() {
        return costTime;
    }

    public List<ServiceDetailBean> getServiceDetailBeans() {
        return serviceDetailBeans;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    public void setServiceDetailBeans(List<ServiceDetailBean> serviceDetailBeans) {
        this.serviceDetailBeans = serviceDetailBeans;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * fastjson reads the getters, so the detail entries are written nested inside this record's
     * JSON; on a JSONException the method logs the error and returns an empty string instead of
     * throwing.
     */
    public String toJsonString() {
        String result = "";
        try {
            result = JSON.toJSONString(this);
        } catch (JSONException e) {
            Logger2.error(TAG, "serviceRecordBean to json fail.");
        }
        return result;
    }
}
