/*
 * Application interceptor that repeats a request while its response is not 2xx, up to MAX_RETRY
 * extra times, and returns the last response.
 */
package com.hihonor.remotedesktop.net;

import java.io.IOException;

import okhttp3.Interceptor;
import unnamed.Logger2;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 重试拦截器，超过限定次数后返回最后一次请求结果
 */
public class RetryInterceptor implements Interceptor {
    private final static String TAG = "RetryInterceptor";

    private static final int MAX_RETRY = 3;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        // 每个请求单独计数重试次数
        int retryNum = 0;
        // At most 1 + 3 = 4 attempts are made, so four 500 replies return the fourth. An
        // IOException from proceed is not caught, so transport errors are not retried here.
        while (!response.isSuccessful() && retryNum < MAX_RETRY) {
            retryNum++;
            Logger2.w(TAG, "retry intercept try again = " + retryNum);
            // Each discarded response is closed to release its connection before the next attempt.
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
