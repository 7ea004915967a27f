/*
 * Wraps a payload of any type with an int message id, the creation time and the UTC offset, and
 * serialises the whole wrapper to JSON with fastjson.
 */
package com.hihonor.remotedesktop.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import unnamed.Logger2;
import unnamed.TimeUtils;

public class MessageBean<T> {

    private static final String TAG = "MessageBean";

    private T message;
    private int msgId;
    /**
     * Fixed when the object is constructed, as milliseconds in text form, not when toJsonString
     * runs; it has no setter.
     */
    private final String timestamp = String.valueOf(System.currentTimeMillis());

    private final String timezone = TimeUtils.getUtcOffset();

    public T getMessage() {
        return message;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setMessage(T message) {
        this.message = message;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    /**
     * On a JSONException the error is logged and the initial empty result is returned, so callers
     * must treat an empty result as failure; other runtime exceptions are not caught here.
     */
    public String toJsonString() {
        String result = "";
        try {
            result = JSON.toJSONString(this);
        } catch (JSONException e) {
            Logger2.error(TAG, "messageBean to json fail.");
        }
        return result;
    }
}
