// Stand-in for the maker's GRS SDK (com.hihonor.framework.network.grs.GrsBaseInfo): the app name
// and service country a lookup is made for.
package com.hihonor.framework.network.grs;

public class GrsBaseInfo {
    private String appName;
    private String serCountry;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }

    public String getAppName() {
        return appName;
    }

    public String getSerCountry() {
        return serCountry;
    }
}
