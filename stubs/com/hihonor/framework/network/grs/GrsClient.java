// Stand-in for the maker's GRS SDK (com.hihonor.framework.network.grs.GrsClient): the service URL
// is the "prod" entry of the app's assets/url_list.json (CommonUtils.getUrlByName) instead of an
// answer from the maker's GRS server.
package com.hihonor.framework.network.grs;

import android.content.Context;

import unnamed.CommonUtils;

public class GrsClient {
    public GrsClient(Context context, GrsBaseInfo info) {
    }

    public String synGetGrsUrl(String serviceName, String key) {
        return CommonUtils.getUrlByName("prod").orElse("");
    }
}
