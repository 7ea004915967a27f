/*
 * Action-name strings for report events, each value spelled the same as its constant name, for use
 * as the actionName argument of ReportPoint's report methods.
 */
package com.hihonor.remotedesktop.net;

/**
 * 上报事件定义
 */
public class ReportAction {
    /**
     * These are plain strings, not an enum, so the report methods accept any string; keep the
     * values unique, because only the text is recorded.
     */
    public static final String ACTION_LOG = "ACTION_LOG";
    public static final String ALREADY_AGREE_PERMISSION = "ALREADY_AGREE_PERMISSION";
    public static final String APPLICATION_INIT_SUCCESS = "APPLICATION_INIT_SUCCESS";
    public static final String CONNECT_ACTIVITY_INIT = "CONNECT_ACTIVITY_INIT";
    public static final String CONNECT_SUCCESS = "CONNECT_SUCCESS";
    public static final String CREATE_SESSION_SUCCESS = "CREATE_SESSION_SUCCESS";
    public static final String FIRST_START_APP = "FIRST_START_APP";
    public static final String INPUT_VERIFY = "INPUT_VERIFY";
    public static final String JOIN_ROOM_SUCCESS = "JOIN_ROOM_SUCCESS";
    public static final String LOGIN_SUN_SUCCESS = "LOGIN_SUN_SUCCESS";
    public static final String MESSAGE_SENDER = "MESSAGE_SENDER";
    public static final String SETTING_ACTIVITY_INIT = "SETTING_ACTIVITY_INIT";
    public static final String VERIFY_GET_ROOM_ID_ERROR = "VERIFY_GET_ROOM_ID_ERROR";
    public static final String VERIFY_GET_ROOM_ID_FAIL = "VERIFY_GET_ROOM_ID_FAIL";
    public static final String VERIFY_GET_ROOM_ID_SUCCESS = "VERIFY_GET_ROOM_ID_SUCCESS";
}
