/*
 * Records a screen's rotation and screen type as int codes, together with its width and height as
 * floats, all stored as given.
 */
package com.hihonor.remotedesktop.bean;

public class ScreenRotateBean {

    private float height;
    /**
     * Defaults to 0 when unset, and this class cannot tell that apart from a rotation deliberately
     * set to 0.
     */
    private int screenRotate;
    private int screenType;
    private float width;

    public float getHeight() {
        return height;
    }

    public int getScreenRotate() {
        return screenRotate;
    }

    public int getScreenType() {
        return screenType;
    }

    public float getWidth() {
        return width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setScreenRotate(int screenRotate) {
        this.screenRotate = screenRotate;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
