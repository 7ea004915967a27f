// Stand-in for the maker's GRS SDK (com.hihonor.framework.network.grs.GrsBaseInfo): the app name
// and service country a lookup is made for; the stand-in GrsClient needs neither.
package com.hihonor.framework.network.grs;

public class GrsBaseInfo {
    public void setAppName(String appName) {
    }

    public void setSerCountry(String serCountry) {
    }
}
