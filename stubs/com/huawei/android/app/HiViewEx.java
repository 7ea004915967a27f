// Stand-in for the vendor system API com.huawei.android.app.HiViewEx (device event log): events are
// built and reported to the log only.
package com.huawei.android.app;

import android.content.Context;
import android.util.Log;

public class HiViewEx {
    public static HiEventEx byJson(int eventId, String json) {
        return new HiEventEx(eventId, json);
    }

    public static void report(HiEventEx event) {
        Log.i("HiViewEx", "report " + event.eventId + " " + event.json);
    }

    public static class HiEventEx {
        final int eventId;
        final String json;

        HiEventEx(int eventId, String json) {
            this.eventId = eventId;
            this.json = json;
        }

        public HiEventEx putAppInfo(Context context) {
            return this;
        }
    }
}
