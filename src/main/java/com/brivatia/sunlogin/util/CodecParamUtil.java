/*
 * Stores the requested image quality in a static field, then asks the screen helper to restart
 * capture. When root IPC is supported, it first starts a thread that kills a helper process.
 */
package com.brivatia.sunlogin.util;

import com.brivatia.sunlogin.manager.ClientSdkManager;
import com.brivatia.sunlogin.servicesdk.jni.ClientServiceSDK;

/**
 * 编码参数工具类
 */
public class CodecParamUtil {
    private static int quality;

    public static int getQuality() {
        return quality;
    }

    public static void resetImageQualityCapture(int quality) {
        CodecParamUtil.quality = quality;
        if (ClientSdkManager.getInstance().isSupportIpcWithRoot()) {
            // The kill runs on its own thread and isn't awaited, so resetCapture below can run
            // before it finishes.
            new Thread(() -> ClientSdkManager.searchAndKillProcess("liborayinput_agent5.so", "orayinput",
                    ClientSdkManager.isRootPermission())).start();
        }
        ClientServiceSDK.getInstance().getScreenHelper().resetCapture(null);
    }
}
