/*
 * Static helpers used across the app: hex and char conversion of byte arrays, six-digit code
 * extraction from the clipboard, builders of application-overlay window parameters, version string
 * parsing, and a base URL lookup chosen by which mode marker files exist. The JSON and
 * intent-extra helpers log a failure and return an empty Optional, so callers check presence
 * instead of catching. Shared state comes from the DesktopApp singleton and AppPreferences; the
 * class keeps no mutable state of its own.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.hihonor.remotedesktop.DesktopApp;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    private static final String TAG = "CommonUtils";

    public static void applyOverlayParams(WindowManager.LayoutParams layoutParams) {
        CompatibleUtils.applyHwFlags(layoutParams);
    }

    /**
     * Masks each byte with 255 to read it unsigned and pads single digits, so the byte -1 becomes
     * FF and 10 becomes 0A; each byte gives two uppercase characters, and null or empty input
     * gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        if (isEmptyBytes(bytes)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            String hex = Integer.toHexString(b & 255);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            sb.append(hex.toUpperCase(Locale.ENGLISH));
        }
        return sb.toString();
    }

    /**
     * Returns the first six-digit run in the first clip item's text, or an empty string when there
     * is no clipboard, clip, text or match. A found code is cleared from the clipboard only on API
     * 28 and later, where clearPrimaryClip exists; earlier levels leave the clip in place.
     */
    public static String getClipboardVerificationCode() {
        ClipboardManager clipboardManager = SystemServiceProvider.getInstance(DesktopApp.getInstance()).getClipboardManager();
        if (clipboardManager == null) {
            return "";
        }
        clipboardManager.getPrimaryClipDescription();
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        String code = "";
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item itemAt = primaryClip.getItemAt(0);
            if (itemAt != null && itemAt.getText() != null) {
                String clipText = itemAt.getText().toString();
                // Six digits not followed by another digit
                Matcher matcher = Pattern.compile("[0-9]{6}(?![0-9])").matcher(clipText);
                if (matcher.find()) {
                    code = matcher.group(0);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        clipboardManager.clearPrimaryClip();
                    }
                }
            }
        }
        return code;
    }

    public static String getDataDirPath() {
        return DesktopApp.getInstance().getDataDir().getPath();
    }

    /**
     * Casts each byte directly, so negative bytes are sign-extended: the byte -1 becomes the char
     * U+FFFF. Null or empty input yields an empty array.
     */
    public static char[] bytesToChars(byte[] buf) {
        if (isEmptyBytes(buf)) {
            return new char[0];
        }
        char[] chars = new char[buf.length];
        for (int i = 0; i < buf.length; i++) {
            chars[i] = (char) buf[i];
        }
        return chars;
    }

    /**
     * Returns scheme and host joined by ://, or an empty string when the text is not valid URI
     * syntax; a URI lacking a scheme or host is still formatted, with that part printed as null.
     */
    public static String getSchemeAndHost(String urlString) {
        URI uri;
        try {
            uri = new URI(urlString);
        } catch (URISyntaxException e1) {
            Logger2.error(TAG, "uri syntax error!");
            uri = null;
        }
        if (uri == null) {
            return "";
        }
        return String.format(Locale.ENGLISH, "%s://%s", uri.getScheme(), uri.getHost());
    }

    // True for sizes of at least 2 MiB
    public static boolean isLargeSize(int size) {
        return size >= 2097152L;
    }

    public static WindowManager.LayoutParams createOverlayParamsY(int flags, int width, int height, int gravity, int y) {
        return createOverlayParamsWithY(flags, width, height, gravity, y, 1.0f);
    }

    /**
     * Fills application-overlay LayoutParams from the arguments; a y of -1 leaves the default y
     * offset. CompatibleUtils.applyHwFlags runs last, so it sees every field set above.
     */
    public static WindowManager.LayoutParams createOverlayParamsWithY(int flags, int width, int height, int gravity, int y, float alpha) {
        WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams();
        overlayParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        overlayParams.format = 1;
        overlayParams.flags = flags;
        overlayParams.width = width;
        overlayParams.height = height;
        overlayParams.gravity = gravity;
        if (y != -1) {
            overlayParams.y = y;
        }
        overlayParams.alpha = alpha;
        applyOverlayParams(overlayParams);
        return overlayParams;
    }

    /**
     * True only when both stored versions equal the fixed strings below; a missing preference
     * reads as an empty string and fails the check.
     */
    public static boolean isAgreementVersionMatched() {
        String privacyVersion = AppPreferences.getInstance().getString("privacy_statement_version", "");
        String agreementVersion = AppPreferences.getInstance().getString("user_agreement_version", "");
        return privacyVersion.equals("1.0.3") && agreementVersion.equals("1.0.2");
    }

    /**
     * Turns ], _ and . into spaces, splits on spaces, joins tokens 1 and 2 with a dot and appends
     * token 3 with no separator: X_8.0.1 becomes X, 8, 0, 1 and yields 8.01. Fewer than three
     * tokens, or text that does not parse as a double, gives 0.0.
     */
    public static double parseMagicVersion(String magicVersion) {
        String[] splitVersions = magicVersion.replaceAll("[\\]_.]", " ").split(" ");
        if (splitVersions.length > 2) {
            try {
                String version = splitVersions[1] + "." + splitVersions[2];
                if (splitVersions.length > 3) {
                    version = version + splitVersions[3];
                }
                return Double.parseDouble(version);
            } catch (NumberFormatException e) {
                Logger2.error(TAG, "[getMagicVersion] get MAGIC version error.");
                return 0.0;
            }
        }
        return 0.0;
    }

    public static boolean isDevMode() {
        return new File(AppPaths.getBaseDir() + "/dev_mode.xml").exists();
    }

    public static boolean isTestMode() {
        return new File(AppPaths.getBaseDir() + "/test_mode.xml").exists();
    }

    /**
     * Test mode wins when both marker files exist; the chosen name is then looked up in
     * url_list.json, so the result is empty if that name has no entry.
     */
    public static Optional<String> getBaseMode() {
        String baseMode;
        if (isTestMode()) {
            baseMode = "test";
            Logger2.info(TAG, "application base mode is: " + baseMode);
        } else if (isDevMode()) {
            baseMode = "dev";
            Logger2.info(TAG, "application base mode is: " + baseMode);
        } else {
            baseMode = "prod";
            Logger2.info(TAG, "application base mode is: " + baseMode);
        }
        return getUrlByName(baseMode);
    }

    /**
     * Reads the url_list.json asset on every call and returns the url of the first entry in its
     * urls array whose name equals the trimmed argument; names in the file are not trimmed. No
     * match or a JSONException gives an empty Optional.
     */
    public static Optional<String> getUrlByName(String name) {
        if (name == null) {
            return Optional.empty();
        }
        String url = null;
        try {
            JSONArray urlArray = JSON.parseObject(FileUtil.readAssetsText("url_list.json")).getJSONArray("urls");
            for (int i = 0; i < urlArray.size(); i++) {
                JSONObject urlObj = urlArray.getJSONObject(i);
                String urlName = urlObj.getString("name");
                if (urlName != null && urlName.equals(name.trim())) {
                    url = urlObj.getString("url");
                    break;
                }
            }
        } catch (JSONException e) {
            Logger2.error(TAG, "get url from json fail.");
        }
        return Optional.ofNullable(url);
    }

    public static boolean isDarkMode() {
        return (DesktopApp.getInstance().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static WindowManager.LayoutParams createOverlayParamsX(int flags, int width, int height, int gravity, int x) {
        return createOverlayParamsWithX(flags, width, height, gravity, x, 1.0f);
    }

    /**
     * Same as createOverlayParamsWithY but for the horizontal offset: an x of -1 keeps the default
     * x.
     */
    public static WindowManager.LayoutParams createOverlayParamsWithX(int flags, int width, int height, int gravity, int x, float alpha) {
        WindowManager.LayoutParams overlayParams = new WindowManager.LayoutParams();
        overlayParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        overlayParams.format = 1;
        overlayParams.flags = flags;
        overlayParams.width = width;
        overlayParams.height = height;
        overlayParams.gravity = gravity;
        if (x != -1) {
            overlayParams.x = x;
        }
        overlayParams.alpha = alpha;
        applyOverlayParams(overlayParams);
        return overlayParams;
    }

    public static boolean isEmptyBytes(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static boolean isSdkAtLeast(int sdkInt) {
        int apiLevel = Build.VERSION.SDK_INT;
        return sdkInt <= apiLevel;
    }

    /**
     * The whole string must be exactly six digits, unlike the clipboard search, which accepts six
     * digits inside longer text.
     */
    public static boolean isSixDigitCode(String code) {
        return Pattern.compile("\\d{6}").matcher(code).matches();
    }

    public static String generateRandomString() {
        return RandomUtils.randomString(24);
    }

    /**
     * A missing extra gives an empty Optional without logging; only a null intent or a
     * RuntimeException from the lookup is logged.
     */
    public static Optional<String> getStringExtraOptional(Intent intent, String name) {
        String errorMessage;
        if (intent != null) {
            errorMessage = "getStringExtra failed";
            try {
                return Optional.ofNullable(intent.getStringExtra(name));
            } catch (RuntimeException e) {
                // logged below
            }
        } else {
            errorMessage = "intent is null";
        }
        Logger2.error(TAG, errorMessage);
        return Optional.empty();
    }

    /**
     * Null or empty text and parse failures are logged and give an empty Optional; a parse result
     * of null also gives an empty Optional, but without a log.
     */
    public static <T> Optional<T> parseJsonTyped(String jsonString, TypeReference<T> type) {
        String errorMessage;
        if (!TextUtils.isEmpty(jsonString)) {
            errorMessage = "parse json object error";
            try {
                return Optional.ofNullable(JSON.parseObject(jsonString, type));
            } catch (JSONException | NumberFormatException e) {
                // logged below
            }
        } else {
            errorMessage = "json string is null";
        }
        Logger2.error(TAG, errorMessage);
        return Optional.empty();
    }

    /**
     * The reply pong returns an empty Optional before any parsing or logging; other input is
     * handled like parseJsonTyped with a class target.
     */
    public static <T> Optional<T> parseJsonToClass(String jsonString, Class<T> cls) {
        if (jsonString.equals("pong")) {
            return Optional.empty();
        }
        String errorMessage;
        if (!TextUtils.isEmpty(jsonString)) {
            errorMessage = "json.parseObject() failed";
            try {
                return Optional.ofNullable(JSON.parseObject(jsonString, cls));
            } catch (JSONException | NumberFormatException e) {
                // logged below
            }
        } else {
            errorMessage = "json string is null";
        }
        Logger2.error(TAG, errorMessage);
        return Optional.empty();
    }
}
