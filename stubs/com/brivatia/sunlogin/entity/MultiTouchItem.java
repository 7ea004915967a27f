// Stand-in for the remote-control SDK's MultiTouchItem (com.brivatia.sunlogin.entity): one pointer
// of a remote touch as the SDK receives it (track id, action 0 = up, 1 = down, 2 = move, and the
// point in screen pixels).
package com.brivatia.sunlogin.entity;

public class MultiTouchItem {
    private final int trackId;
    private final int action;
    private final int x;
    private final int y;

    public MultiTouchItem(int trackId, int action, int x, int y) {
        this.trackId = trackId;
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public int getTrackId() {
        return trackId;
    }

    public int getAction() {
        return action;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Index of the item with the given track id, or -1.
     */
    public static int findIndex(MultiTouchItem[] items, int trackId) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].getTrackId() == trackId) {
                return i;
            }
        }
        return -1;
    }
}
