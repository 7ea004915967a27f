/*
 * Holds an int state code, a width and height as floats, and a points value whose type T is chosen
 * by whoever creates the bean; all four are stored as given.
 */
package com.hihonor.remotedesktop.bean;

public class MousePositionBean<T> {

    private float width;
    private float height;
    private T points;
    private int state;

    public float getHeight() {
        return height;
    }

    public T getPoints() {
        return points;
    }

    public int getState() {
        return state;
    }

    public float getWidth() {
        return width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setPoints(T points) {
        this.points = points;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setWidth(float width) {
        this.width = width;
    }
}
