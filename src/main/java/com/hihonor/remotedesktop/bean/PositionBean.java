package com.hihonor.remotedesktop.bean;

/**
 * One point of a doodle stroke. The doodle overlay reads x and y; the older floating-window
 * overlay reads the same point as xp and yp.
 */
public class PositionBean {
    private float x;

    private float y;

    private float xp;

    private float yp;

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getXp() {
        return xp;
    }

    public float getYp() {
        return yp;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setXp(float xp) {
        this.xp = xp;
    }

    public void setYp(float yp) {
        this.yp = yp;
    }
}
