package com.brivatia.sunlogin.util;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;

public class SandboxUtils {

    private static String DATA_APP_PATH = "/data/data/";
    private static String TAG = "SunloginSandbox";

    static String getSandboxTag() {
        return TAG;
    }

    private static String getDefaultSandboxLibPath(String packageName) {

        return DATA_APP_PATH + packageName + "/lib/";
    }

    /**
     * Derives the app directory from the resource path. The path is cut at the first '/' after the
     * package name. For example, "/data/app/com.x-1/base.apk" becomes "/data/app/com.x-1". The
     * code then looks in its lib folder.
     */
    public static String getSandboxLibPath(Context context) {
        String resPath = context.getPackageResourcePath();
        String packageName = context.getPackageName();

        // If the package name does not occur in the resource path, the /data/data/<package>/lib/
        // default is returned.
        int idx = resPath.indexOf(packageName);
        if (idx == -1) {
            LogUtil.i(TAG, "[SandboxUtils]" + " index of " + packageName + " == -1.");
            return getDefaultSandboxLibPath(packageName);
        }

        LogUtil.i(TAG, "[SandboxUtils]" + " app resource path: " + resPath);

        int slashIndex = resPath.indexOf("/", idx);
        if (slashIndex > idx) {
            resPath = resPath.substring(0, slashIndex);
        }
        LogUtil.i(TAG, "[SandboxUtils]" + " app sandbox path: " + resPath);
        File libPathFile = new File(resPath, "lib");
        if (libPathFile.exists() && libPathFile.isDirectory()) {
            // The first subdirectory listed under lib is taken as the library folder. listFiles
            // gives no ordering, so with several subdirectories the choice is not fixed.
            File[] folderArch = searchSubFolder(resPath + "/lib");
            if (folderArch != null) {
                if (folderArch.length > 0) {
                    String libPath = folderArch[0].getAbsolutePath() + "/";
                    LogUtil.i(TAG, "[SandboxUtils]" + " app library path: " + libPath);
                    return libPath;
                }
            }
        }

        return getDefaultSandboxLibPath(packageName);
    }

    /**
     * Returns only the subdirectories of folderPath. Returns null if the folder cannot be listed
     * or an exception occurs.
     */
    private static File[] searchSubFolder(String folderPath) {
        try {
            File folderFd = new File(folderPath);
            FileFilter fileFilter = new FileFilter() {
                @Override
                public boolean accept(File folder) {
                    boolean directoryFlag = false;
                    if (folder.isDirectory()) {
                        LogUtil.i(SandboxUtils.getSandboxTag(), "folder:" + folder.getAbsolutePath());
                        directoryFlag = true;
                    }
                    return directoryFlag;
                }
            };
            return folderFd.listFiles(fileFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
