/*
 * Holds one process-wide server base URL and builds each endpoint URL by appending a fixed path to
 * it. setBaseUrl must be called before the getters: while baseUrl is null, getRtmUrl throws
 * NullPointerException and the other getters return text starting with "null".
 */
package com.hihonor.remotedesktop.net;

/**
 * APIService.
 */
public class ApiService {
    private static final String HTTPS = "https";

    private static final String WSS = "wss";

    private static final String GET_ROOM_URL = "/agent/api/v1/room";

    private static final String REPORT_POINT_URL = "/agent/api/file/log-dot/add";

    private static final String RTM_URL = "/agent/websocket/";

    private static final String GET_TRUST_LIST_URL = "/admin/api/app/appview";

    private static volatile ApiService sInstance;

    private String baseUrl;

    private ApiService() {
    }

    /**
     * getInstance
     *
     * @return ApiService
     */
    public static ApiService getInstance() {
        // Double-checked locking: the unsynchronized read skips the lock once the instance exists,
        // the second check inside the lock stops two threads from both creating one, and the
        // volatile field makes the finished object visible to other threads.
        if (sInstance == null) {
            synchronized (ApiService.class) {
                if (sInstance == null) {
                    sInstance = new ApiService();
                }
            }
        }
        return sInstance;
    }

    private String getWebSocketUrl() {
        return this.baseUrl.replace(HTTPS, WSS);
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getReportPointUrl() {
        return this.baseUrl + REPORT_POINT_URL;
    }

    public String getRoomUrl() {
        return this.baseUrl + GET_ROOM_URL;
    }

    public String getRtmUrl() {
        return getWebSocketUrl() + RTM_URL;
    }

    public String getTrustListUrl() {
        return this.baseUrl + GET_TRUST_LIST_URL;
    }
}
