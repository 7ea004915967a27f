// Stand-in for the remote-control SDK's IDisplayInfo (com.brivatia.sunlogin.interfaces): what the
// app tells the SDK about the shared display.
package com.brivatia.sunlogin.interfaces;

import android.graphics.Point;

public interface IDisplayInfo {
    int getDisplayRotation();

    Point getDisplaySize();

    int getOrientation();

    Point getScreenSize();
}
