// Stand-in for the remote-control SDK's ManagerMediaProjection (com.brivatia.sunlogin.manager):
// made from the user's screen-capture consent; nothing here captures the screen, so it holds
// nothing.
package com.brivatia.sunlogin.manager;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;

public class ManagerMediaProjection {
    public ManagerMediaProjection(Intent data, MediaProjectionManager manager) {
    }
}
