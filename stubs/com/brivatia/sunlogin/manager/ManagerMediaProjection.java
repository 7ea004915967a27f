// Stand-in for the remote-control SDK's ManagerMediaProjection (com.brivatia.sunlogin.manager):
// holds the user's screen-capture consent and obtains the MediaProjection from it.
package com.brivatia.sunlogin.manager;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;

public class ManagerMediaProjection {
    private final Intent data;
    private final MediaProjectionManager manager;
    private MediaProjection mediaProjection;

    public ManagerMediaProjection(Intent data, MediaProjectionManager manager) {
        this.data = data;
        this.manager = manager;
    }

    public MediaProjection getMediaProjection() {
        if (mediaProjection == null && manager != null && data != null) {
            mediaProjection = manager.getMediaProjection(Activity.RESULT_OK, data);
        }
        return mediaProjection;
    }

    public void stop() {
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }
}
