/*
 * Wraps OkHttpHelper for two server calls, the room lookup and the log-file upload, and adapts
 * OkHttpCallBack results to the simpler OkhttpRequestListener. Each call takes its URL from
 * ApiService, builds HttpParams and posts with this class's simple name as the tag, so cancelling
 * that tag in OkHttpHelper stops both kinds of call. Listener methods run on the main thread,
 * because OkHttpHelper posts its callbacks there.
 */
package com.hihonor.remotedesktop.net;

import java.io.File;

import unnamed.CommonUtils;

/**
 * okhttp请求单独适配类
 */
public class OkhttpRequestManager {
    /**
     * fail receives either the HTTP status or -1 for transport errors and local failures.
     */
    public interface OkhttpRequestListener<T> {
        void fail(int code, Exception e);

        void success(T t);
    }

    private static volatile OkhttpRequestManager mManager;

    /**
     * Creates the OkHttpHelper singleton up front, so its client exists before the first request.
     */
    private OkhttpRequestManager() {
        OkHttpHelper.getInstance();
    }

    public static OkhttpRequestManager getInstance() {
        if (mManager == null) {
            // Locks on OkHttpHelper.class, the same monitor that OkHttpHelper.getInstance uses.
            synchronized (OkHttpHelper.class) {
                if (mManager == null) {
                    mManager = new OkhttpRequestManager();
                }
            }
        }
        return mManager;
    }

    /**
     * 获取房间号
     *
     * @param verifyCode 验证码
     * @param callBack   okhttp请求回调
     */
    public void getRoomId(String verifyCode, OkhttpRequestListener<DataInfoResponse<String>> callBack) {
        // A new random uuid is generated for each call and sent with the verification code as the
        // form fields number and uuid.
        String uuid = CommonUtils.generateRandomString();
        String roomUrl = ApiService.getInstance().getRoomUrl();
        HttpParams params = new HttpParams();
        params.add("number", verifyCode);
        params.add("uuid", uuid);
        OkHttpHelper.getInstance().doPost(this.getClass().getSimpleName(), roomUrl, params,
                new OkHttpCallBack<DataInfoResponse<String>>() {
                    @Override
                    public void failure(int errorCode, Exception e) {
                        callBack.fail(errorCode, e);
                    }

                    @Override
                    public void success(DataInfoResponse<String> result) {
                        callBack.success(result);
                    }
                });

    }

    /**
     * 上报日志文件
     *
     * @param file     日志文件
     * @param callBack okhttp请求结果
     */
    public void uploadReportPointFile(File file, OkhttpRequestListener<DataInfoResponse<String>> callBack) {
        String reportPointUrl = ApiService.getInstance().getReportPointUrl();
        // The room id is the text before the first underscore of the file name, which ReportPoint
        // writes as roomId_deviceType.jsonl.
        String roomId = ReportPoint.getInstance().getRoomIdByFile(file);
        HttpParams params = new HttpParams();
        params.add("roomId", roomId);
        params.add("client", "2");
        OkHttpHelper.getInstance().doPostMultipart(this.getClass().getSimpleName(), reportPointUrl, params,
                file,
                new OkHttpCallBack<DataInfoResponse<String>>() {
                    @Override
                    public void failure(int errorCode, Exception e) {
                        callBack.fail(errorCode, e);
                    }

                    @Override
                    public void success(DataInfoResponse<String> result) {
                        callBack.success(result);
                    }
                });
    }
}
