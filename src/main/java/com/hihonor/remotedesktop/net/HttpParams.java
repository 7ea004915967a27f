/*
 * Collects key-value request parameters and writes them into an OkHttp form, query, header or
 * multipart builder, first appending a timestamp and an HMAC signature. The signature is computed
 * over the parameters sorted by key and joined as key=value pairs with "&", skipping empty values.
 * The sort happens in place, so the builders receive the parameters in key order with the
 * signature last. The signature is added only once, so parameters added after the first
 * addToBuilder call are sent but are not part of the signed payload.
 */
package com.hihonor.remotedesktop.net;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import okhttp3.FormBody;
import unnamed.SecureUtil;
import okhttp3.HttpUrl;
import okhttp3.Headers;
import okhttp3.MultipartBody;

/**
 * HttpParams. Used in HTTP queries.
 */
public class HttpParams {
    private static final int STRING_BUFFER_SIZE = 16;

    private static final char EQUAL = '=';

    private static final String AND = "&";

    private static final String SIGNATURE = "signature";

    private static final String TIMESTAMP = "timestamp";

    private List<HttpParam> mHttpParams;

    /**
     * Set after the first signing so repeated addToBuilder calls reuse the same timestamp and
     * signature instead of appending new ones.
     */
    private boolean mIsSignatureAdded = false;

    public HttpParams() {
        mHttpParams = new ArrayList<>();
    }

    private void addSignature() {
        if (mIsSignatureAdded) {
            return;
        }
        // The timestamp goes in before the payload is built so that it is covered by the
        // signature.
        addTimestamp();
        String signature = SecureUtil.hmacSignString(getPayload());
        HttpParam signatureHttpParam = new HttpParam(SIGNATURE, signature);
        mHttpParams.add(signatureHttpParam);
        mIsSignatureAdded = true;
    }

    private void addTimestamp() {
        mHttpParams.add(new HttpParam(TIMESTAMP, String.valueOf(System.currentTimeMillis())));
    }

    private String getPayload() {
        // Example: params b="2", a="1", c="" plus timestamp 5 sort to a, b, c, timestamp and
        // produce "a=1&b=2&timestamp=5"; c is skipped here but still sent by addToBuilder.
        mHttpParams.sort(Comparator.comparing(e -> HttpParam.getKey(e)));
        StringBuilder payloadBuilder = new StringBuilder(STRING_BUFFER_SIZE);
        for (HttpParam httpParam : mHttpParams) {
            if (httpParam == null ||
                    TextUtils.isEmpty(HttpParam.getValue(httpParam))) {
                continue;
            }
            payloadBuilder.append(HttpParam.getKey(httpParam)).append(EQUAL)
                    .append(HttpParam.getValue(httpParam)).append(AND);
        }
        // Drops the trailing "&" left by the loop; with no non-empty values the payload stays
        // empty.
        if (payloadBuilder.length() > 0) {
            payloadBuilder.deleteCharAt(payloadBuilder.length() - 1);
        }
        return payloadBuilder.toString();
    }

    /**
     * Add a key-value pairs.
     *
     * @param key   key
     * @param value value
     */
    public void add(String key, String value) {
        mHttpParams.add(new HttpParam(key, value));
    }

    /**
     * addToBuilder.
     *
     * @param builder builder
     */
    public void addToBuilder(FormBody.Builder builder) {
        // Signs before copying so the timestamp and signature are written into the builder along
        // with the caller's parameters.
        this.addSignature();
        for (HttpParam httpParam : mHttpParams) {
            builder.add(HttpParam.getKey(httpParam), HttpParam.getValue(httpParam));
        }
    }

    void addToBuilder(HttpUrl.Builder builder) {
        this.addSignature();
        for (HttpParam httpParam : mHttpParams) {
            builder.addQueryParameter(HttpParam.getKey(httpParam), HttpParam.getValue(httpParam));
        }
    }

    public void addToBuilder(Headers.Builder builder) {
        this.addSignature();
        for (HttpParam httpParam : mHttpParams) {
            builder.add(HttpParam.getKey(httpParam), HttpParam.getValue(httpParam));
        }
    }

    void addToBuilder(MultipartBody.Builder builder) {
        this.addSignature();
        for (HttpParam httpParam : mHttpParams) {
            builder.addFormDataPart(HttpParam.getKey(httpParam), HttpParam.getValue(httpParam));
        }
    }

    private static class HttpParam {
        private String mKey;

        private String mValue;

        HttpParam(String key, String value) {
            this.mKey = key;
            this.mValue = value;
        }

        static String getKey(HttpParam httpParam) {
            return httpParam.mKey;
        }

        static String getValue(HttpParam httpParam) {
            return httpParam.mValue;
        }
    }
}
