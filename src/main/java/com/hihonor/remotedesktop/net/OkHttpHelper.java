/*
 * Sends asynchronous HTTP GET, form POST and multipart POST requests through one shared OkHttp
 * client and delivers the parsed results on the main thread. Each public do* method checks its tag
 * and URL, builds a tagged Request and passes it to handleRequest, which enqueues it.
 * handleResponse then reads the body and parses it with fastjson, into the callback's type for a
 * 200 reply or into DataInfoResponse otherwise, and posts success or failure through the
 * main-looper Handler. The single instance comes from getInstance, and cancel stops running and
 * queued calls whose tag contains the given text.
 */
package com.hihonor.remotedesktop.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.util.TypeUtils;
import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.phone.R;
import com.hihonor.remotedesktop.utils.RemoteDesktopException;

import java.io.File;
import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import unnamed.CommonUtils;
import okhttp3.ConnectionPool;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import unnamed.Logger2;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.ValueUtils;

/**
 * 网络请求工具类
 */
public class OkHttpHelper {
    private static final String TAG = "OkHttpHelper";

    /**
     * All three timeouts are passed with TimeUnit.SECONDS, and each limits one phase (connect,
     * write, read) on its own rather than the whole call.
     */
    private static final int CONNECT_TIME_OUT = 30;

    private static final int WRITE_TIME_OUT = 30;

    private static final int READ_TIME_OUT = 30;

    /**
     * Maximum number of idle connections the pool keeps; it does not cap how many requests run at
     * once.
     */
    private static final int MAX_CONNECTIONS = 32;

    /**
     * Compared with the exact status, not with a range of codes.
     */
    private static final int REQUEST_SUCCESS = 200;
    // 请求失败或捕获到异常时错误码
    private static final int HTTP_REQUEST_FAIL = -1;

    /**
     * Built once in the constructor and shared by every request, so its pool and dispatcher are
     * common to all callers; cancel searches that dispatcher.
     */
    private OkHttpClient mClient;

    /**
     * Bound to the main looper, so every callback runs on the main thread whichever OkHttp thread
     * produced the result.
     */
    private Handler mHandler;

    /**
     * volatile so that the unlocked first read in getInstance sees a fully constructed instance.
     */
    private static volatile OkHttpHelper sOkHttpHelper;

    // 构造函数里创建一个主线程Handler用于执行主线程操作
    private OkHttpHelper() {
        mHandler = new Handler(Looper.getMainLooper());

        // Retrying is split in two: retryOnConnectionFailure(false) turns off OkHttp's own
        // reconnect attempts, while RetryInterceptor repeats requests whose response is not 2xx.
        // The pool keeps up to 32 idle connections, each kept alive for 30 seconds, reusing
        // READ_TIME_OUT as the keep-alive time.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .connectionPool(new ConnectionPool(MAX_CONNECTIONS, READ_TIME_OUT, TimeUnit.SECONDS))
                .addInterceptor(new RetryInterceptor());

        // Must run before build(), because the client takes its TLS settings from the builder at
        // that point.
        HttpsNetworkConnector.setSslSocketFactory(builder);

        mClient = builder.build();
    }

    public static OkHttpHelper getInstance() {
        // 获取单例
        if (sOkHttpHelper == null) {
            synchronized (OkHttpHelper.class) {
                // The second check under the lock stops two threads that both saw null from each
                // creating a client.
                if (sOkHttpHelper == null) {
                    sOkHttpHelper = new OkHttpHelper();
                }
            }
        }
        return sOkHttpHelper;
    }

    /**
     * 封装的网络请求回调失败方法
     *
     * @param callBack 网络请求回调
     * @param code     错误码
     * @param e        异常信息
     */
    private void callBackFailure(OkHttpCallBack callBack, int code, Exception e) {
        // A null callback drops the result; posting means the callback runs only once the main
        // thread handles the message.
        if (mHandler != null && callBack != null) {
            mHandler.post(() -> callBack.failure(code, e));
        }
    }

    /**
     * 封装的网络请求回调成功方法
     *
     * @param callBack 网络请求回调
     * @param t        请求返回结果
     */
    private <T> void callBackSuccess(OkHttpCallBack<T> callBack, T t) {
        if (mHandler != null && callBack != null) {
            mHandler.post(() -> callBack.success(t));
        }
    }

    /**
     * 发送网络请求
     *
     * @param request  request实例
     * @param callBack 回调实例
     */
    private void handleRequest(Request request, OkHttpCallBack callBack) {
        // enqueue returns at once. onResponse is called for any HTTP status, including 4xx and 5xx
        // left over after RetryInterceptor's retries. onFailure covers transport errors and
        // cancellation and is mapped to code -1.
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBackFailure(callBack, HTTP_REQUEST_FAIL, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                handleResponse(response, callBack);
            }
        });
    }

    /**
     * 异步处理网络请求返回的请求结果
     *
     * @param httpResponse 服务器返回的请求结果内容
     * @param callBack     网络请求回调
     */
    private void handleResponse(Response httpResponse, OkHttpCallBack callBack) {
        // A missing response or body returns without calling either callback, so the caller is
        // never notified.
        if (httpResponse == null || httpResponse.body() == null) {
            return;
        }
        try {
            // string() reads the whole body into memory and closes it; an IOException thrown here
            // is caught below.
            String jsonString = httpResponse.body().string();
            // The limit is checked against the character count, after the full body has already
            // been read.
            if (CommonUtils.isLargeSize(jsonString.length())) {
                sendErrorMessage(HTTP_REQUEST_FAIL, callBack);
                Logger2.e(TAG, "receive message is too large.");
                return;
            }
            // Non-200 replies, including other 2xx codes, are parsed as DataInfoResponse and,
            // when callBack.type is a DataInfoResponse, delivered through success with the HTTP
            // status put in its code; otherwise they are reported through failure. Such callers
            // must check that code rather than rely on failure.
            if (!httpResponse.isSuccessful() || (httpResponse.code() != REQUEST_SUCCESS)) {
                Optional<DataInfoResponse> response = CommonUtils.parseJsonToClass(jsonString,
                        DataInfoResponse.class);
                DataInfoResponse dataInfoResponse = response.orElse(null);
                if (dataInfoResponse == null || !DataInfoResponse.class.equals(TypeUtils.getClass(callBack.type))) {
                    // An unparseable error body, or one the callback cannot take, is a failure.
                    sendErrorMessage(httpResponse.code(), callBack);
                    return;
                }
                dataInfoResponse.setCode(httpResponse.code());
                callBackSuccess(callBack, dataInfoResponse);
            } else {
                Object data = JSON.parseObject(jsonString, callBack.type);
                callBackSuccess(callBack, data);
            }
        } catch (JSONException | IOException exception) {
            // Reports the HTTP status as the code, so a 200 reply with malformed JSON arrives as a
            // failure with code 200, not -1.
            sendErrorMessage(httpResponse.code(), callBack);
            Logger2.e(TAG, "Error when parsing json object");
        }
    }

    /**
     * 返回http调用异常信息封装类
     *
     * @param code     错误码
     * @param callBack 网络请求回调
     */
    private void sendErrorMessage(int code, OkHttpCallBack callBack) {
        // DesktopApp.getContext() must already be initialized, since this runs on the network thread.
        String message = DesktopApp.getContext().getString(R.string.okhttp_error_msg);
        // The callback receives a RemoteDesktopException carrying the localized generic message;
        // the original exception is not passed on.
        callBackFailure(callBack, code, new RemoteDesktopException(message));
    }


    /**
     * 取消所有和tag相关的请求
     *
     * @param tag 请求对应的tag
     */
    public void cancel(String tag) {
        // Matches on a substring of the tag's string form. cancel("Okhttp") also cancels calls
        // tagged OkhttpRequestManager, and an empty string matches every tagged call. Cancelled
        // calls then reach onFailure and report code -1.
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (ValueUtils.isNotNull(call.request().tag())) {
                if (ValueUtils.isNotNull(call.request().tag().toString())
                        && call.request().tag().toString().contains(tag)) {
                    call.cancel();
                }
            }
        }
        // Queued calls are checked too, so requests still waiting for a dispatcher slot are
        // cancelled before they start.
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (ValueUtils.isNotNull(call.request().tag())) {
                if (ValueUtils.isNotNull(call.request().tag().toString())
                        && call.request().tag().toString().contains(tag)) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * get请求，异步执行
     *
     * @param url      url路径
     * @param tag      请求标签
     * @param callBack 回调接口
     */
    public void doGet(String tag, String url, OkHttpCallBack callBack) {
        // An empty tag or URL returns without invoking the callback; the tag is required so that
        // cancel can find the call.
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(url)) {
            Logger2.e(TAG, "doPost param error");
            return;
        }


        Request.Builder builder;
        try {
            // url() throws IllegalArgumentException for text that is not a valid http or https
            // URL; that case also ends without any callback.
            builder = new Request.Builder().tag(tag).get().url(url);
        } catch (IllegalArgumentException e) {
            Logger2.e(TAG, "Invalid URL.");
            return;
        }

        handleRequest(builder.build(), callBack);
    }

    /**
     * post请求，异步执行
     *
     * @param url      url路径
     * @param tag      请求标签
     * @param params   请求参数
     * @param callBack 回调接口
     */
    public void doPost(String tag, String url, HttpParams params, OkHttpCallBack callBack) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(url)) {
            Logger2.e(TAG, "doPost param error");
            return;
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        //params 添加到 formBuilder
        params.addToBuilder(formBuilder);
        FormBody formBody = formBuilder.build();
        Request.Builder builder;
        try {
            builder = new Request.Builder().tag(tag).post(formBody).url(url);
        } catch (IllegalArgumentException e) {
            Logger2.e(TAG, "Invalid URL.");
            return;
        }

        handleRequest(builder.build(), callBack);
    }

    /**
     * post请求，异步执行，并且将File以Multipart格式发送
     *
     * @param url      url路径
     * @param tag      请求标签
     * @param params   请求参数
     * @param file     该File会以Multipart格式发送
     * @param callBack 回调接口
     */
    public void doPostMultipart(String tag, String url, HttpParams params, File file,
                                OkHttpCallBack callBack) {

        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(url)) {
            Logger2.e(TAG, "doPostMultipart param error");
            return;
        }

        // Unlike a bad tag or URL, a missing file is reported to the callback as a failure with
        // code -1.
        if (!file.exists()) {
            Logger2.e(TAG, "doPostMultipart: file not exist");
            callBackFailure(callBack, HTTP_REQUEST_FAIL, new IOException("file not exist: " + file.getName()));
            return;
        }

        final MultipartBody.Builder bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //params 添加到 bodyBuilder
        params.addToBuilder(bodyBuilder);

        // The file's contents are read when the body is written on the network thread, not here.
        // The file is sent as the part named file, with its own name as the filename.
        final RequestBody body = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        bodyBuilder.addFormDataPart("file", file.getName(), body);

        Request.Builder builder;
        try {
            builder = new Request.Builder().tag(tag).post(bodyBuilder.build()).url(url);
        } catch (IllegalArgumentException e) {
            Logger2.e(TAG, "Invalid URL.");
            return;
        }


        handleRequest(builder.build(), callBack);
    }

}
