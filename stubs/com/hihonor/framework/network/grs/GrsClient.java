// Stand-in for the maker's GRS SDK (com.hihonor.framework.network.grs.GrsClient): the service URL
// is looked up in the app's assets/url_list.json (entry "prod") instead of the maker's GRS server.
package com.hihonor.framework.network.grs;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class GrsClient {
    private final Context context;
    private final GrsBaseInfo info;

    public GrsClient(Context context, GrsBaseInfo info) {
        this.context = context;
        this.info = info;
    }

    public String synGetGrsUrl(String serviceName, String key) {
        try (InputStream in = context.getAssets().open("url_list.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            JSONArray urls = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8))
                    .getJSONArray("urls");
            for (int i = 0; i < urls.size(); i++) {
                JSONObject entry = urls.getJSONObject(i);
                if ("prod".equals(entry.getString("name"))) {
                    return entry.getString("url");
                }
            }
        } catch (IOException e) {
            return "";
        }
        return "";
    }
}
