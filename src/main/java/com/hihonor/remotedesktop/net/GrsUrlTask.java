/*
 * Resolves the server base URL on a background thread and delivers it to a listener on the main
 * thread. doInBackground first picks a service country, then builds a GrsClient for that country,
 * then queries it synchronously for the "Root" URL of this package. The country comes from the
 * optb code, then the opta code, each matched against the bundled country_list.json asset, and
 * falls back to the first configured locale. onPostExecute passes the result, which may be empty,
 * to the listener set with setResultListener.
 */
package com.hihonor.remotedesktop.net;

import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.LocaleList;
import android.text.TextUtils;

import com.hihonor.framework.network.grs.GrsBaseInfo;
import com.hihonor.framework.network.grs.GrsClient;
import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.bean.LocaleBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.CompatibleUtils;
import unnamed.Logger2;
import unnamed.CommonUtils;

/**
 * GrsUrlTask
 */
public class GrsUrlTask extends AsyncTask<Void, Void, String> {
    private static final String TAG = "GetUrlTask";

    private static final String COUNTRY_LIST = "country_list.json";

    private static final String GRS_KEY = "Root";

    private static final String REMOTE_DESKTOP = "com.hihonor.remotedesktop";

    private static final String APP_NAME = "RemoteDesktop";

    private static final String INVALID_LOCALE = "999";

    private String mCountry;

    private GrsUrlResultListener mResultListener;

    private GrsClient mGrsClient;

    private GrsBaseInfo mRemoteGrsInfo;

    /**
     * Parses the whole asset text; when parsing yields nothing it returns an empty list, so the
     * lookups in initCountry simply find no match and fall through to the locale.
     */
    private List<LocaleBean.CountryBean> getCountryBeanList() {
        LocaleBean localeListBean =
                CommonUtils.parseJsonToClass(parseJsonToString(), LocaleBean.class).orElse(null);
        if (localeListBean == null) {
            return Collections.emptyList();
        }
        return localeListBean.getCountryList();
    }

    private String getUrlFromGrs() {
        // Reached only after initGrsClient in doInBackground, so the empty-string branch covers a
        // call made before any client was built.
        if (mGrsClient == null) {
            return "";
        }
        return mGrsClient.synGetGrsUrl(REMOTE_DESKTOP, GRS_KEY);
    }

    /**
     * Sources are tried in a fixed order and the first hit wins: optb must equal an entry's code,
     * opta must equal an entry's non-empty opta, and "999" from either source skips that source.
     * Example: optb "999" with opta matching an entry gives that entry's country, logged as "by
     * opta".
     */
    private void initCountry() {
        List<LocaleBean.CountryBean> countryListBean = getCountryBeanList();
        if (countryListBean == null) {
            Logger2.error(TAG, "countryListBean is null");
            return;
        }
        String mOptbCountryCode = CompatibleUtils.getOptbCountryCode();
        if (!mOptbCountryCode.equals(INVALID_LOCALE)) {
            for (LocaleBean.CountryBean mCountryBean : countryListBean) {
                if (mCountryBean.getCode().equals(mOptbCountryCode)) {
                    mCountry = mCountryBean.getCountry();
                    Logger2.info(TAG, "initCountry by optb");
                    return;
                }
            }
        }
        String mOptaCountryCode = CompatibleUtils.getOptaCountryCode();
        if (!mOptaCountryCode.equals(INVALID_LOCALE)) {
            for (LocaleBean.CountryBean mCountryBean : countryListBean) {
                if (!TextUtils.isEmpty(mCountryBean.getOpta()) && mCountryBean.getOpta().equals(mOptaCountryCode)) {
                    mCountry = mCountryBean.getCountry();
                    Logger2.info(TAG, "initCountry by opta");
                    return;
                }
            }
        }
        // Fallback when neither code matched: the country of the first locale in the app's
        // resource configuration, or the JVM default locale's country if that slot is null.
        Configuration configuration = DesktopApp.getContext().getResources().getConfiguration();
        LocaleList localeList = configuration.getLocales();
        if (localeList.get(0) != null) {
            Logger2.info(TAG, "initCountry by locale ");
            mCountry = localeList.get(0).getCountry();
        } else {
            mCountry = Locale.getDefault().getCountry();
            Logger2.error(TAG, "code is none");
        }
    }

    /**
     * Must run after initCountry, since the client is built with the current mCountry; the
     * GrsBaseInfo object is reused, but a new GrsClient is created on every call.
     */
    private void initGrsClient() {
        if (mRemoteGrsInfo == null) {
            mRemoteGrsInfo = new GrsBaseInfo();
        }
        mRemoteGrsInfo.setAppName(APP_NAME);
        mRemoteGrsInfo.setSerCountry(mCountry);
        mGrsClient = new GrsClient(DesktopApp.getContext(), mRemoteGrsInfo);
    }

    /**
     * parse Json String.
     *
     * @return parse Json String
     */
    public static String parseJsonToString() {
        // Lines are concatenated without their line breaks, which is harmless for JSON; on
        // IOException the text read so far, possibly empty, is returned and only a log entry
        // records the failure.
        StringBuilder parseJsonString = new StringBuilder();
        AssetManager assetManager = DesktopApp.getContext().getAssets();

        try (InputStream fileStream = assetManager.open(COUNTRY_LIST);
             BufferedReader reader = new BufferedReader(new InputStreamReader(fileStream,
                     StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                parseJsonString.append(line);
            }
        } catch (IOException exception) {
            Logger2.error(TAG, "read fileStream exception when getParseJsonString()");
        }
        return parseJsonString.toString();
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Cancellation is checked once, before any work; a cancel after this point does not stop
        // the synchronous lookup.
        if (isCancelled()) {
            Logger2.info(TAG, "GrsUrlTask has cancelled");
            return "";
        }
        initCountry();
        initGrsClient();
        return getUrlFromGrs();
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread; with no listener set, the resolved URL is dropped.
        if (mResultListener != null) {
            mResultListener.onUrlResult(result);
        }
    }

    public void setResultListener(GrsUrlResultListener mResultListener) {
        this.mResultListener = mResultListener;
    }
}
