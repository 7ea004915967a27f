/*
 * Pairs a package name with a level, both stored as strings exactly as given, with no checks.
 */
package com.hihonor.remotedesktop.bean;

public class TrustListBean {

    private String level;
    private String packageName;

    public String getLevel() {
        return level;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
