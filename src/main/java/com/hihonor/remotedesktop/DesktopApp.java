package com.hihonor.remotedesktop;

import android.app.Application;
import android.content.Context;

import com.hihonor.remotedesktop.net.ApiService;

import unnamed.CommonUtils;
import unnamed.ContextHolder;
import unnamed.RtcAdapter;
import unnamed.RtmAdapterImpl;

/**
 * The application: keeps the process-wide instance and does the start-up that the screens and
 * the connect flow rely on.
 */
public class DesktopApp extends Application {

    private static DesktopApp instance;

    public static DesktopApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ContextHolder.getInstance().init(this);
        ApiService.getInstance().setBaseUrl(CommonUtils.getBaseMode().orElse(""));
        RtmAdapterImpl.createInstance(this);
        RtcAdapter.init(this);
    }
}
