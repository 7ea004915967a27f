/*
 * Looks up store metadata for one package, either from the on-device download-install client or
 * from a remote open-service endpoint. queryAppInfo picks the path. The local path filters the
 * client's app list and passes the first remaining entry to the callback as JSON. The remote path
 * builds a parameter map, signs its alphabetically ordered, URL-encoded query with HMAC-SHA1 using
 * a secret decrypted from resources, and sends a GET with the signature appended as nspKey. The
 * signature must be computed before nspKey is added to the map.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.hihonor.dlinstall.DownloadInstallClient;
import com.hihonor.dlinstall.clone.AppInfo;
import com.hihonor.dlinstall.clone.AppInfoList;
import com.hihonor.framework.common.Logger;
import com.hihonor.remotedesktop.net.OkHttpCallBack;
import com.hihonor.remotedesktop.net.OkHttpHelper;
import com.hihonor.remotedesktop.phone.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class AppStoreInfoUtils {
    // Parameters are appended in alphabetical order for signing
    private static void appendCommonParams(Map<String, String> map, StringBuffer buffer) {
        // Names with absent or empty values are skipped, so locale appears only when buildParams
        // got a non-empty locale; nspKey is never part of this string.
        appendParam(map, "locale", buffer);
        appendParam(map, "method", buffer);
        appendParam(map, "packageName", buffer);
        appendParam(map, "salt", buffer);
        appendParam(map, "spid", buffer);
        appendParam(map, "ts", buffer);
    }

    /**
     * Appends name=value with the value URL-encoded as UTF-8, preceded by & once the buffer
     * already holds text. An empty map, empty name, null buffer, or missing or empty value leaves
     * the buffer unchanged.
     */
    private static void appendParam(Map<String, String> map, String name, StringBuffer buffer) {
        if (StringUtils2.isMapEmpty(map) || StringUtils2.isEmpty(name) || buffer == null) {
            return;
        }
        try {
            if (!map.containsKey(name) || StringUtils2.isEmpty(map.get(name))) {
                return;
            }
            if (!StringUtils2.isEmpty(buffer.toString())) {
                buffer.append("&");
            }
            buffer.append(name).append("=").append(URLEncoder.encode(map.get(name), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Log2.error("AppStoreInfoUtils", "getOriginalDataForAogw, UnsupportedEncodingException");
        }
    }

    private AppStoreInfoUtils() {
    }

    /**
     * True when the entry's app name differs from the given package name; fetchAppInfo keeps only
     * such entries.
     */
    private static boolean isOtherApp(String packageName, AppInfo appInfo) {
        return !appInfo.getAppName().equals(packageName);
    }

    /**
     * Runs on the caller's thread and reports once through callBack. It sends failure code 3 when
     * the client returns no list, success with JSON of the first entry left after filtering, and
     * otherwise failure with the client's errorCode and msg.
     */
    public static void fetchAppInfo(Context context, String packageName, OkHttpCallBack callBack) {
        AppInfoList appInfo = DownloadInstallClient.getAppInfo(context, Collections.singletonList(packageName));
        if (!StringUtils2.isNotNull(appInfo) || !StringUtils2.isNotEmpty(appInfo.getAppInfoList())) {
            callBack.failure(3, new Exception("app info list is null"));
            return;
        }
        appInfo.setAppInfoList(
                appInfo.getAppInfoList().stream().filter(
                        info -> isOtherApp(packageName, info)).collect(
                        Collectors.toList()));
        if (StringUtils2.isNotEmpty(appInfo.getAppInfoList())) {
            String json = appInfoToJson((AppInfo) appInfo.getAppInfoList().get(0));
            if (!TextUtils.isEmpty(json)) {
                callBack.success(json);
                return;
            }
            callBack.failure(appInfo.errorCode, new Exception(appInfo.msg));
            return;
        }
        callBack.failure(appInfo.errorCode, new Exception(appInfo.msg));
    }

    /**
     * Runs fetchAppInfo on a newly started thread, so callBack fires on that thread rather than
     * the caller's.
     */
    public static void fetchAppInfoAsync(Context context, String packageName, OkHttpCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    AppStoreInfoUtils.fetchAppInfo(
                            context, packageName, callBack);
                }
            }
        }).start();
    }

    /**
     * Both version and versionName carry getVersionName(). On a JSONException the keys already put
     * are kept and the partial object is still serialized.
     */
    private static String appInfoToJson(AppInfo appInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", appInfo.getAppName());
            jsonObject.put("size", appInfo.getAppSize());
            jsonObject.put("packagename", appInfo.getPkgName());
            jsonObject.put("iconUrl", appInfo.getIconUrl());
            jsonObject.put("version", appInfo.getVersionName());
            jsonObject.put("versionName", appInfo.getVersionName());
        } catch (JSONException e) {
            Log2.error("AppStoreInfoUtils", "JSONException");
        }
        return jsonObject.toString();
    }

    /**
     * Returns the Base64 HMAC-SHA1 of buildQueryString(map), keyed by the decrypted resource
     * secret. Returns an empty string when map or context is null, the secret is null or empty, or
     * the MAC cannot be created.
     */
    private static String computeNspKey(Map<String, String> map, Context context) {
        // Key used to decrypt the signing secret stored in resources
        byte[] key = {0, 0, 0, 0};
        if (map != null && context != null) {
            String query = buildQueryString(map);
            String nspKey = "";
            try {
                String keyString = context.getString(R.string.key);
                AesTextDecryptor textDecryptor = new AesTextDecryptor(context, key);
                String secret = textDecryptor.decrypt(keyString);
                if (secret == null || secret.length() == 0) {
                    return nspKey;
                }
                byte[] hmac = hmacSign(query.getBytes(StandardCharsets.UTF_8), secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1");
                // Flag 2 is Base64.NO_WRAP, so the signature carries no line breaks.
                return new String(Base64.encode(hmac, 2), StandardCharsets.UTF_8);
            } catch (NoSuchAlgorithmException e) {
                Log2.error("AppStoreInfoUtils", "getNspKeyForAogw NoSuchAlgorithmException");
                return nspKey;
            } catch (InvalidKeyException e) {
                Log2.error("AppStoreInfoUtils", "getNspKeyForAogw InvalidKeyException");
                return nspKey;
            }
        }
        Log2.error("AppStoreInfoUtils", "Invalid params for getNspKey()");
        return "";
    }

    private static String buildQueryString(Map<String, String> map) {
        StringBuffer buffer = new StringBuffer(128);
        if (map != null) {
            appendCommonParams(map, buffer);
        }
        // URLEncoder writes spaces as + and leaves * bare, so these replacements turn + into %20
        // and * into %2A; an encoded literal plus (%2B) also becomes %20. For example "a b*"
        // encodes to a+b* and ends as a%20b%2A.
        return buffer.toString().substring(0, buffer.length()).replaceAll("%2B", "%20").replaceAll("\\+", "%20").replaceAll("\\*", "%2A");
    }

    /**
     * Fills spid, ts (current epoch milliseconds), a fresh salt, method and packageName, plus
     * locale when it is non-empty, then signs these entries.
     */
    private static Map<String, String> buildParams(Context context, String packageName, String locale) {
        Map<String, String> params = new HashMap<>(16);
        String timestamp = String.valueOf(System.currentTimeMillis());
        String salt = randomSalt();
        params.put("spid", "YOUR_SPID");
        params.put("ts", timestamp);
        params.put("salt", salt);
        params.put("method", "openservice.external.getAppinfoByPkg");
        params.put("packageName", packageName);
        if (!StringUtils2.isEmpty(locale)) {
            params.put("locale", locale);
        }
        // computeNspKey reads params before nspKey is added, so the signature covers only the
        // other entries.
        params.put("nspKey", computeNspKey(params, context));
        return params;
    }

    /**
     * Writes baseUrl?spid=..&ts=..&method=..&packageName=..&salt=.., then locale if present, then
     * nspKey. Only nspKey is URL-encoded here; the other values go in as stored. A null map or an
     * encoding failure yields an empty string.
     */
    public static String buildRequestUrl(String baseUrl, Map<String, String> map) {
        StringBuffer buffer = new StringBuffer(128);
        if (map != null) {
            try {
                buffer.append(baseUrl).append("?").append("spid").append("=").append(map.get("spid")).append("&").append("ts").append("=").append(map.get("ts")).append("&").append("method").append("=").append(map.get("method")).append("&").append("packageName");
                buffer.append("=").append(map.get("packageName"));
                buffer.append("&").append("salt").append("=").append(map.get("salt"));
                if (map.containsKey("locale")) {
                    buffer.append("&").append("locale").append("=").append(map.get("locale"));
                }
                buffer.append("&").append("nspKey").append("=").append(URLEncoder.encode(map.get("nspKey"), "UTF-8"));
                return buffer.toString();
            } catch (UnsupportedEncodingException e) {
                Log2.error("AppStoreInfoUtils", "getRequestUrl, UnsupportedEncodingException");
            }
        }
        return "";
    }

    /**
     * Each of the 32 characters is drawn by SecureRandom from the 62 digits and ASCII letters.
     */
    public static String randomSalt() {
        char[] chars = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
        char[] salt = new char[32];
        Random secureRandom = new SecureRandom();
        for (int i = 0; i < 32; i++) {
            salt[i] = chars[secureRandom.nextInt(chars.length)];
        }
        return new String(salt);
    }

    /**
     * A null algorithm falls back to HmacSHA1. Mac.getInstance throws NoSuchAlgorithmException for
     * an unknown name, and init throws InvalidKeyException for a key the algorithm rejects.
     */
    public static byte[] hmacSign(byte[] data, byte[] key, String algorithm) throws InvalidKeyException, NoSuchAlgorithmException {
        String macAlgorithm;
        if (algorithm == null) {
            macAlgorithm = "HmacSHA1";
        } else {
            macAlgorithm = algorithm;
        }
        SecretKeySpec keySpec = new SecretKeySpec(key, macAlgorithm);
        Mac instance = Mac.getInstance(macAlgorithm);
        instance.init(keySpec);
        return instance.doFinal(data);
    }

    /**
     * If the built URL is empty, only an error is logged and callBack is not invoked.
     */
    public static void queryAppInfo(Context context, String packageName, String locale, OkHttpCallBack callBack) {
        if (DeviceStateUtil.useLocalAppStore()) {
            fetchAppInfoAsync(context, packageName, callBack);
            return;
        }
        String url =
                buildRequestUrl("https://agdist-api.cloud.huawei.com/OpenService",
                buildParams(context, packageName, locale));
        if (TextUtils.isEmpty(url)) {
            Logger.e("AppStoreInfoUtils", "url is empty");
        } else {
            OkHttpHelper.getInstance().doGet(AppStoreInfoUtils.class.getSimpleName(), url, callBack);
        }
    }
}
