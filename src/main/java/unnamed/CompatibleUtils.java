/*
 * Hides the split between two vendor framework SDKs: most public methods first ask isMagicOs, then
 * call the com.hihonor variant when it returns true and the com.huawei variant otherwise. This
 * covers window flags, system properties, dialog themes, locale names, event reporting and PC-cast
 * state. isMagicOs reads the ro.build.version.magic property on each call and needs no setup. The
 * class keeps no state beyond a log tag, so its methods may be called in any order.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import com.hihonor.android.app.HiViewEx;
import com.hihonor.android.app.LocaleStoreEx;
import com.hihonor.android.os.SystemPropertiesEx;
import com.hihonor.android.util.HwPCUtilsEx;
import com.hihonor.android.view.WindowManagerEx;
import com.hihonor.remotedesktop.DesktopApp;
import com.huawei.android.os.BuildEx;

import java.util.IllegalFormatException;
import java.util.Locale;

public class CompatibleUtils {
    private static String tag = "CompatibleUtils";

    /**
     * Returns without effect on null params; otherwise wraps the params and adds flag value 128
     * through the LayoutParamsEx of whichever SDK isMagicOs selects.
     */
    public static void applyHwFlags(WindowManager.LayoutParams layoutParams) {
        if (layoutParams == null) {
            return;
        }
        if (isMagicOs()) {
            WindowManagerEx.LayoutParamsEx layoutParamsEx = new WindowManagerEx.LayoutParamsEx(layoutParams);
            layoutParamsEx.addHwFlags(128);
        } else {
            com.huawei.android.view.WindowManagerEx.LayoutParamsEx layoutParamsEx =
                    new com.huawei.android.view.WindowManagerEx.LayoutParamsEx(layoutParams);
            layoutParamsEx.addHwFlags(128);
        }
    }

    /**
     * The two branches read different property keys but share the default "999", which callers get
     * when the property is unset; the value is logged before it is returned.
     */
    public static String getOptaCountryCode() {
        String countryCode;
        if (isMagicOs()) {
            countryCode = SystemPropertiesEx.get("msc.config.opta", "999");
        } else {
            countryCode = com.huawei.android.os.SystemPropertiesEx.get("ro.config.hw_opta", "999");
        }
        Logger2.info(tag, " getCountryCodeByOpta : " + countryCode);
        return countryCode;
    }

    /**
     * Works like getOptaCountryCode but reads the optb keys; the same "999" default applies.
     */
    public static String getOptbCountryCode() {
        String countryCode;
        if (isMagicOs()) {
            countryCode = SystemPropertiesEx.get("msc.config.optb", "999");
        } else {
            countryCode = com.huawei.android.os.SystemPropertiesEx.get("ro.config.hw_optb", "999");
        }
        Logger2.info(tag, " getCountryCodeByOptb : " + countryCode);
        return countryCode;
    }

    /**
     * Looks the alert dialog theme up by its fully qualified resource name.
     * Resources.getIdentifier returns 0 when no such resource exists, so callers must treat 0 as
     * no theme.
     */
    public static int getAlertDialogStyleId(Context context) {
        int defaultThemeId;
        if (isMagicOs()) {
            defaultThemeId = context.getResources().getIdentifier(
                    "androidhnext:style/Theme.Magic.Dialog.Alert", null, null);
        } else {
            defaultThemeId = context.getResources().getIdentifier(
                    "androidhwext:style/Theme.Emui.Dialog.Alert", null, null);
        }
        return defaultThemeId;
    }

    /**
     * Returns an empty string when persist.sys.locale is unset.
     */
    public static String getSystemLocale() {
        String languageTemp;
        if (isMagicOs()) {
            languageTemp = SystemPropertiesEx.get("persist.sys.locale", "");
        } else {
            languageTemp = com.huawei.android.os.SystemPropertiesEx.get("persist.sys.locale", "");
        }
        Logger2.info(tag, "languageTemp : " + languageTemp);
        return languageTemp;
    }

    /**
     * Resolves the default locale's display name through the chosen SDK's LocaleStoreEx; when no
     * LocaleInfo is found, an empty string is returned instead of null.
     */
    public static String getLocaleFullName() {
        if (isMagicOs()) {
            LocaleStoreEx.LocaleInfo localeInfo = LocaleStoreEx.getLocaleInfo(Locale.getDefault());
            if (localeInfo != null) {
                return localeInfo.getFullNameInUiLanguage();
            }
        } else {
            com.huawei.android.app.LocaleStoreEx.LocaleInfo localeInfo = com.huawei.android.app.
                    LocaleStoreEx.getLocaleInfo(Locale.getDefault());
            if (localeInfo != null) {
                return localeInfo.getFullNameInUiLanguage();
            }
        }
        return "";
    }

    /**
     * Builds the event body by using messageJson as a format string with para, e.g. {"k":"%s"}
     * with para abc gives {"k":"abc"}; an empty template or a null para sends {} instead. The
     * event id is viewType plus 992717000, so viewType 3 reports as 992717003.
     */
    public static void reportHiView(int viewType, String messageJson, String para) {
        try {
            String msgJson = "{}";
            if (!TextUtils.isEmpty(messageJson) && para != null) {
                msgJson = String.format(Locale.ENGLISH, messageJson, para);
            }
            if (isMagicOs()) {
                HiViewEx.report(HiViewEx.byJson(viewType + 992717000, msgJson)
                        .putAppInfo(DesktopApp.getContext()));
            } else if (BuildEx.VERSION.EMUI_SDK_INT >= 25) {
                com.huawei.android.app.HiViewEx.report(com.huawei.android.app.HiViewEx.
                        byJson(viewType + 992717000, msgJson).putAppInfo(DesktopApp.getContext()));
            }
        } catch (IllegalFormatException e) {
            Logger2.info(tag, "msgJson is error");
        }
    }

    public static boolean isMagicOs() {
        return isMagicVersionAbove(5);
    }

    /**
     * Reads the property through the huawei SDK first and, if that throws or its class is missing,
     * through the hihonor one. The parsed value must be strictly greater than version, so
     * isMagicVersionAbove(5) is false when the version is exactly 5.
     */
    public static boolean isMagicVersionAbove(int version) {
        String magicVersion;
        try {
            magicVersion = com.huawei.android.os.SystemPropertiesEx.get("ro.build.version.magic");
        } catch (Exception | NoClassDefFoundError e) {
            magicVersion = SystemPropertiesEx.get("ro.build.version.magic");
        }
        return CommonUtils.parseMagicVersion(magicVersion) > version;
    }

    public static boolean isPcCastMode() {
        return isMagicOs() ? HwPCUtilsEx.isPcCastMode() : com.huawei.
                android.util.HwPCUtilsEx.isPcCastMode();
    }

    /**
     * Returns the raw property text, not the parsed number that isMagicVersionAbove compares.
     */
    public static String getMagicVersion() {
        return isMagicOs() ? SystemPropertiesEx.get("ro.build.version.magic")
                : com.huawei.android.os.SystemPropertiesEx.get
                ("ro.build.version.magic");
    }

    public static boolean isHonorSystem() {
        return isMagicOs();
    }

    /**
     * True when the device is in its default mode, i.e. not cast to a PC.
     */
    public static boolean isDefaultDeviceMode() {
        return !isPcCastMode();
    }

    /**
     * Gives the BCP 47 tag of the default locale, such as en-US, without going through either
     * vendor SDK.
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().toLanguageTag();
    }

    public static String getDeviceVersion() {
        return getMagicVersion();
    }
}
