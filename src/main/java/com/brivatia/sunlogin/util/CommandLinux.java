/*
 * Static wrappers that build shell command strings and run them through ShellProcess, with or
 * without root. search and searchAndKill look up a process id in ps output: a non-root run is
 * tried first and, only when nothing matched and root is allowed, the same command is run with
 * root. Arguments are joined into the command text as given.
 */
package com.brivatia.sunlogin.util;

import com.brivatia.sunlogin.constants.AppConstant;

import java.util.HashMap;
import java.util.Map;

public class CommandLinux {
    public static String copyCommand(String sourcePath, String destPath, boolean needRoot){
        return ShellProcess.executeCommand("cp "+sourcePath+" "+destPath, needRoot);
    }

    public static String chmodCommand(String path, boolean needRoot){
        return ShellProcess.executeCommand( "chmod 777 " + path, needRoot);
    }

    public static  String execCommand(String command, boolean needRoot){
        return ShellProcess.executeCommand(command,  needRoot);
    }
    public static  void execCommandNoResult(String command, boolean needRoot){
        ShellProcess.executeCommandNoResult(command,  needRoot);
    }
    /**
     * searchImpl reads the keys of such a map as pid strings and the values as the text checked
     * for the process name.
     */
    public static  HashMap<String , String> querySoCommand (boolean needRoot){
        String command = "ps | grep oray";
        return ShellProcess.execCommand( command, needRoot);
    }
    public static void killCommand (String pid,  boolean needRoot){
        String command = "kill -9 "+pid;
        ShellProcess.executeCommand(command,  needRoot);
    }
    /**
     * Returns the text after the last '/': " /data/a.so " gives "a.so". With no slash, lastIndexOf
     * is -1 and the whole trimmed path is returned.
     */
    public static String findFilename(String path){
        String pathTemp = path.trim();
        String filenameTemp = pathTemp.substring(pathTemp.lastIndexOf("/")+1);
        System.out.println("fileName = "+filenameTemp);
        return filenameTemp;
    }

    public static int search(String name, String process,boolean root){
        return searchImpl(name,process,root);
    }

    /**
     * Kills only when a positive pid is found; -1 from searchImpl means either no match or an
     * error.
     */
    public static void searchAndKill( String name, String process, boolean root){
        try {
            LogUtil.d(AppConstant.APP_TAG, "enter search and kill command:" + process);
            int pid = searchImpl(name, process,root);
            if (pid > 0){
                killCommand(Integer.toString(pid),root);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first entry whose value contains process, in HashMap iteration order, so the
     * winner among several matches is unspecified. A non-numeric key throws NumberFormatException,
     * which is caught and yields -1 even if a later entry would match.
     */
    private static int searchImpl(String name, String process,boolean root){
        try {
            LogUtil.d(AppConstant.APP_TAG, "enter search command:" + process);
            // grep narrows the lines by name; the contains check on process then picks the line.
            String psCommand = "ps | grep "+name;
            HashMap<String,String> map = ShellProcess.execCommand( psCommand, false );
            for(Map.Entry<String, String> entry : map.entrySet()){
                String value = entry.getValue();
                if (value.contains(process)){
                    return Integer.parseInt(entry.getKey());
                }
            }
            if (root) {
                HashMap<String, String> rMap = ShellProcess.execCommand(psCommand, true);
                for (Map.Entry<String, String> entry : rMap.entrySet()) {
                    String value = entry.getValue();
                    if (value.contains(process)) {
                        return Integer.parseInt(entry.getKey());
                    }
                }
            }
        }catch (Exception e){
           e.printStackTrace();
        }
        return  -1;
    }
}
