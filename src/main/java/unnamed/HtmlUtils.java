/*
 * Builds paths or file URLs for terms pages bundled under the asset folders "terms/<tag>/", and a
 * language query string for remote pages. The default locale, plus the system locale string for
 * Chinese, picks either an underscore folder tag (getAssetLocaleTag) or a hyphenated page tag
 * (getTermsLocaleTag). getTermsUrl checks that the chosen folder actually lists the file and falls
 * back to the "zh_cn" folder when it doesn't.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Locale;

public class HtmlUtils {
    private static final String DEFAULT_TERMS_TAG = "zh_cn";

    /**
     * Resolve the terms asset locale folder to use.
     *
     * @return the given locale tag when its folder holds the file, else the default "zh_cn"
     */
    public static String resolveTermsPath(AssetManager assetManager, String localeTag, String originPath) {
        // Falls back only when the file is absent from the tag's folder; the default folder itself
        // is never checked, so a file missing there still yields "zh_cn".
        if (!isTermsFileExist(assetManager, localeTag, originPath) && !localeTag.equalsIgnoreCase(DEFAULT_TERMS_TAG)) {
            localeTag = DEFAULT_TERMS_TAG;
        }
        return localeTag;
    }

    /**
     * Query string for the remote terms pages: the page language, starting with "?" so further
     * parameters can follow with "&".
     */
    public static String buildQueryParams() {
        return "?language=" + getTermsLocaleTag();
    }

    public static String getTermsUrl(Context context, String originPath, boolean filePrefixEnabled) {
        if (context == null || TextUtils.isEmpty(originPath)) {
            return "";
        } else {
            return buildTermsUrl(context.getAssets(), originPath, filePrefixEnabled);
        }
    }

    private static String buildTermsUrl(AssetManager assetManager, String originPath, boolean filePrefixEnabled) {
        String localeTag = resolveTermsPath(assetManager, getAssetLocaleTag(), originPath);
        if (filePrefixEnabled) {
            String finalURL = "file:///android_asset/";
            if (!TextUtils.isEmpty(finalURL)) {
                return finalURL + "terms/" + localeTag + "/" + originPath;
            } else {
                return "";
            }

        } else {
            // Without the prefix the path is relative to the asset root, e.g. "terms/en/a.html".
            return "terms/" + localeTag + "/" + originPath;
        }
    }

    /**
     * Hyphenated tag for the query: bo, ug and en map to "bo-cn", "ug-cn" and "en-us", while any
     * other non-Chinese language stays "zh-cn", unlike getAssetLocaleTag, which uses "en".
     * Matching uses contains, so a language code merely containing those letters also matches.
     */
    public static String getTermsLocaleTag() {
        String localeTag = "zh-cn";

        Locale locale = Locale.getDefault();
        if (null != locale) {
            String language = locale.getLanguage();
            if (!"zh".equals(language)) {
                if (language.contains("bo")) {
                    localeTag = "bo-cn";
                } else {
                    if (language.contains("ug")) {
                        localeTag = "ug-cn";
                    } else {
                        if (language.contains("en")) {
                            localeTag = "en-us";
                        }
                    }
                }
            } else {
                // Chinese is split by the system locale string: Hong Kong and Macau give "zh-hk",
                // Taiwan gives "zh-tw", and everything else, Simplified included, keeps "zh-cn".
                String systemLocale = CompatibleUtils.getSystemLocale();
                if (!systemLocale.startsWith("zh-Hant-HK") && !systemLocale.startsWith("zh-Hant-MO")) {
                    if (systemLocale.startsWith("zh-Hans-CN")) {
                        // default: zh-cn.
                    } else {
                        if (systemLocale.startsWith("zh-Hant-TW")) {
                            localeTag = "zh-tw";
                        }
                    }
                } else {
                    localeTag = "zh-hk";
                }
            }
            return localeTag;
        }
        return Locale.getDefault().getLanguage().toLowerCase(Locale.CHINA)
                + "_" + Locale.getDefault().getCountry().toLowerCase(Locale.CHINA);
    }

    /**
     * Underscore tag naming the asset folder; only exact matches bo, ug and en keep the language
     * code, and other non-Chinese languages become "en".
     */
    public static String getAssetLocaleTag() {
        String localeTag = "zh_cn";
        Locale locale = Locale.getDefault();
        if (null != locale) {
            String language = locale.getLanguage();
            if (!"zh".equals(language)) {
                if (!"bo".equals(language) && !"ug".equals(language) && !"en".equals(language)) {
                    localeTag = "en";
                } else {
                    localeTag = language;
                }
            } else {
                // For Chinese, HK or MO give "zh_hk", any "zh-Hans" locale gives "zh_cn", and any
                // other system locale, such as "zh-Hant-TW" or "zh-CN" without a script, gives
                // "zh_tw".
                String systemLocale = CompatibleUtils.getSystemLocale();
                if (!systemLocale.startsWith("zh-Hant-HK") && !systemLocale.startsWith("zh-Hant-MO")) {
                    if (systemLocale.startsWith("zh-Hans")) {
                        // default: zh_cn.
                    } else {
                        localeTag = "zh_tw";
                    }
                } else {
                    localeTag = "zh_hk";
                }
            }
            return localeTag;
        }
        return Locale.getDefault().getLanguage().toLowerCase(Locale.CHINA)
                + "_" + Locale.getDefault().getCountry().toLowerCase(Locale.CHINA);
    }

    /**
     * Lists the folder "terms/<lang>" and looks for an exact name match; a null manager, an empty
     * tag or path, or an IOException all give false.
     */
    public static boolean isTermsFileExist(AssetManager assetManager, String lang, String path) {
        boolean isExist = false;

        if (null != assetManager && !TextUtils.isEmpty(lang) && !TextUtils.isEmpty(path)) {
            try {
                for (String file : assetManager.list("terms/" + lang)) {
                    Logger2.debug("HtmlUtils", "file = " + file);
                    if (path.equals(file)) {
                        isExist = true;
                        break;
                    }
                }
            } catch (IOException e) {
                Logger2.error("HtmlUtils", "isFileExist IOException");
            }
        }

        return isExist;
    }
}
