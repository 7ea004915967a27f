/*
 * Requests app info for a list of package names under command flag 6 and command string
 * "DownloadAppInfo". onPreExecute stops the call when mWrfContext holds no context or when
 * m.j().i(context) returns true, and answers at once with an error result. Otherwise the request
 * bundle carries SDK version 9, the caller's package name, the package list and a listener binder.
 * The binder hands the reply to handleDownloadAppInfoResult, which builds one AppInfo for each
 * entry that has a package name. Each outcome stores a ResponseData wrapping an AppInfoList in
 * mResult.a and then runs mResult.b.
 */
package com.hihonor.dlinstall.ability;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.hihonor.dlinstall.ability.base.AbstractAbility;
import com.hihonor.dlinstall.ability.base.ResponseData;
import com.hihonor.dlinstall.clone.AppInfo;
import com.hihonor.dlinstall.clone.AppInfoList;
import com.hihonor.dlinstall.ipc.m;
import com.hihonor.dlinstall.ipc.p;

import java.util.ArrayList;
import java.util.List;

import unnamed.q60;

public class DownloadAppInfoGetAbility extends AbstractAbility<List<String>, AppInfoList> {
    /**
     * Replaced in the constructor by the package name of the given context, and sent as
     * key_caller_package_name.
     */
    private String callerPackageName = "";

    public DownloadAppInfoGetAbility(Context context, List<String> packageNames){
        super(context, packageNames, 10000L);
        callerPackageName = context.getPackageName();
    }

    @Override
    public int commandFlag() {
        return 6;
    }

    @Override
    public String commandStr() {
        return "DownloadAppInfo";
    }

    @Override
    public Bundle buildRequestBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("key_sdk_version", 9L);
        bundle.putString("key_caller_package_name", callerPackageName);
        // putStringArrayList takes an ArrayList, so params is copied into one.
        bundle.putStringArrayList("key_package_name_list", new ArrayList<>(params));
        bundle.putBinder("key_listener", new p.a(){
            @Override
            public void onQueryResult(Bundle data) {
                handleDownloadAppInfoResult(data);
            }
        });
        return bundle;
    }

    @Override
    public boolean onPreExecute() {
        boolean execute = true;
        String message = null;
        if(mWrfContext.get() == null){
            message = tag() + ": context is null";
            execute = false;
        }
        // Runs only when the context was present, so m.j().i is never called with null; a true
        // return refuses the request.
        if(execute && m.j().i(mWrfContext.get())){
            message = tag() + ": version mismatch";
            execute = false;
        }
        // A message is set only when a check failed. That case answers at once with code -1 in
        // both the AppInfoList and the ResponseData, runs mResult.b, and returns false.
        if(!TextUtils.isEmpty(message)){
            AppInfoList appInfoList = new AppInfoList(-1, message, new ArrayList<>());
            ResponseData<AppInfoList> responseData = new ResponseData<>(appInfoList, -1, message);
            mResult.a = responseData;
            mResult.b.run();
            q60.c(logTag(), message);
        }
        return execute;
    }

    private void handleDownloadAppInfoResult(Bundle data){
        // A null reply produces the same -1 result shape as a failed pre-check.
        if(data == null){
            String message = "handleDownloadAppInfoResult: data = null";
            q60.d(logTag(), message);
            AppInfoList appInfoList = new AppInfoList(-1, message, new ArrayList<>());
            ResponseData<AppInfoList> responseData = new ResponseData<>(appInfoList, -1, message);
            mResult.a = responseData;
            mResult.b.run();
            return;
        }
        List<Bundle> statusBundleList = data.getParcelableArrayList("key_download_app_info_list");
        String message = data.getString("key_app_info_list_msg");
        int errorCode = data.getInt("key_app_info_list_code");
        // A missing or empty list overrides the reply's own code and message, so a reply with code
        // 0 and no entries still ends as -1.
        if(statusBundleList == null || statusBundleList.size() == 0){
            String message1 = "handleDownloadAppInfoResult: statusBundleList = null";
            q60.d(logTag(), message1);
            AppInfoList appInfoList = new AppInfoList(-1, message1, new ArrayList<>());
            ResponseData<AppInfoList> responseData = new ResponseData<>(appInfoList, -1, message1);
            mResult.a = responseData;
            mResult.b.run();
            return;
        }

        List<AppInfo> infoList = new ArrayList<>();
        for(Bundle wrappedExecution : statusBundleList){
            String packageName = wrappedExecution.getString("key_pkg_name");
            // Entries without a package name are dropped, so the result list may be shorter than
            // the request. It may even be empty while still carrying the reply's code.
            if(TextUtils.isEmpty(packageName)){
                continue;
            }
            String appName = wrappedExecution.getString("key_app_name");
            String iconUrl = wrappedExecution.getString("key_icon_url");
            String appSize = wrappedExecution.getString("key_app_size");
            int versionCode = wrappedExecution.getInt("key_version_code");
            String versionName = wrappedExecution.getString("key_version_name");
            AppInfo appInfo = new AppInfo(packageName, appName, iconUrl, appSize, versionCode, versionName);
            infoList.add(appInfo);
        }
        AppInfoList appInfoList = new AppInfoList(errorCode, message, infoList);
        // Both the AppInfoList and the ResponseData carry the reply's error code here.
        ResponseData<AppInfoList> responseData = new ResponseData<>(appInfoList, errorCode, message);
        mResult.a = responseData;
        mResult.b.run();
    }
}
