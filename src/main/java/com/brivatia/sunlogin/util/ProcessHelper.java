package com.brivatia.sunlogin.util;

import android.text.TextUtils;

import com.brivatia.sunlogin.constants.AppConstant;

import java.io.File;
import java.util.HashMap;

public class ProcessHelper {

    public static final String FILTER_INPUTAGENT = "orayinput";
    public static final String FILTER_SCREENAGENT = "orayscreen";


    /**
     * The command is path + appName + param with nothing in between, so param must begin with any
     * separating space it needs.
     */
    public static void LaunchExternalProcess(String inPath, String exPath, String appName, String param,
                                             boolean escalated) {
        // The file is made executable in place first. Only if it still cannot run is it copied to
        // exPath and made executable there.
        if (!canExecutable(inPath + appName)) {
            setExecutable(inPath + appName, true);
        }
        String cmd;
        if (canExecutable(inPath + appName)) {
            cmd = inPath + appName + param;
        } else {
            copyProcess(inPath + appName, exPath + appName);
            setExecutable(exPath + appName, true);
            cmd = exPath + appName + param;
        }
        ProcessHelper.executeCommand(cmd, escalated);
    }

    /**
     * 是否存在可执行权限
     *
     * @param path 路径
     * @return 是否存在权限
     */
    public static boolean canExecutable(String path) {
        boolean ret;
        try {
            File file = new File(path);
            ret = file.canExecute();
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }

    /**
     * 命令行授权
     *
     * @param cmd 命令
     */
    public static String chmodCommand(String cmd, boolean escalated) {
        String resultCmd = "chmod 777 " + cmd;
        return ShellProcess.executeCommand(resultCmd, escalated);
    }

    /**
     * 命令行复制
     *
     * @param cmd   命令
     * @param param 参数
     */
    public static void copyProcess(String cmd, String param) {
        String resultCmd = "cp " + cmd + " " + param;
        ShellProcess.execCommand(resultCmd, false);
    }

    /**
     * 执行命令
     *
     * @param cmd 命令
     */
    public static void executeCommand(String cmd, boolean escalated) {
        LogUtil.i(AppConstant.APP_TAG, "execCommand >>>" + cmd);
        ShellProcess.execCommand(cmd, escalated);
    }

    /**
     * 执行命令
     *
     * @param cmd 命令
     */
    public static void executeCommandNoResult(String cmd, boolean escalated) {
        ShellProcess.executeCommandNoResult(cmd, escalated);
    }

    /**
     * The map from execCommand is read as pid key to process line. HashMap iteration has no order,
     * so when several lines match exePath, any one of them may be returned. Returns null when
     * nothing matches.
     */
    private static String getProcessId(String exePath, String filter, boolean escalated) {
        String pid = null;
        HashMap<String, String> psMap = ShellProcess.execCommand("ps | grep " + filter, escalated);
        if (psMap.isEmpty()) {
            return pid;
        }
        for (String key : psMap.keySet()) {
            String value = psMap.get(key);
            if (!TextUtils.isEmpty(value) && value.contains(exePath)) {
                pid = key;
                break;
            }
        }
        return pid;
    }

    /**
     * Same lookup as getProcessId, but with the `ps -Af` listing as a second form to try.
     */
    private static String getProcessIdWithAf(String exePath, String filter, boolean escalated) {
        String pid = null;
        HashMap<String, String> psMap = ShellProcess.execCommand("ps -Af | grep " + filter, escalated);
        if (psMap.isEmpty()) {
            return pid;
        }
        for (String key : psMap.keySet()) {
            String value = psMap.get(key);
            if (!TextUtils.isEmpty(value) && value.contains(exePath)) {
                pid = key;
                break;
            }
        }
        return pid;
    }


    public static String killCommand(String pid, boolean escalated) {
        String cmd = "kill -9 " + pid;
        return ShellProcess.executeCommand(cmd, escalated);
    }

    /**
     * 杀掉相应进程
     *
     * @param exePath 进程名字
     * @param filter  进程筛选条件
     */
    public static boolean searchAndKillProcess(String exePath, String filter, boolean escalated) {
        String pid = getProcessId(exePath, filter, escalated);
        if (pid != null) {
            killCommand(pid, escalated);
            return true;
        } else {
            pid = getProcessIdWithAf(exePath, filter, escalated);
            if (pid != null) {
                killCommand(pid, escalated);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Reports true if either the `ps` or the `ps -Af` listing has a line containing exePath. The
     * filter is used unquoted inside the shell pipeline.
     */
    public static boolean searchProcess(String exePath, String filter, boolean escalated) {
        boolean found = searchProcessImpl(exePath, filter, escalated);
        if (found) {
            return found;
        } else {
            return searchProcessImplWithAf(exePath, filter, escalated);
        }
    }

    private static boolean searchProcessImpl(String exePath, String filter, boolean escalated) {
        HashMap<String, String> psMap = ShellProcess.execCommand("ps | grep " + filter, escalated);
        if (psMap.isEmpty()) {
            return  false;
        }
        for (String key : psMap.keySet()) {
            String value = psMap.get(key);
            if (!TextUtils.isEmpty(value) && value.contains(exePath)) {
                return true;
            }
        }
        return false;
    }

    private static boolean searchProcessImplWithAf(String exePath, String filter, boolean escalated) {
        HashMap<String, String> psMap = ShellProcess.execCommand("ps -Af | grep " + filter, escalated);
        if (psMap.isEmpty()) {
            return  false;
        }
        for (String key : psMap.keySet()) {
            String value = psMap.get(key);
            if (!TextUtils.isEmpty(value) && value.contains(exePath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置可执行权限
     *
     * @param path       路径
     * @param executable 是否可执行
     * @return 执行结果
     */
    public static boolean setExecutable(String path, boolean executable) {
        boolean ret = false;
        try {
            File file = new File(path);
            if (file.exists()) {
                file.setExecutable(executable);
            }
            ret = file.canExecute();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

}
