/*
 * Describes one stroke to draw: its colour, line width, tool name and the ordered points it passes
 * through, all stored as given without checks.
 */
package com.hihonor.remotedesktop.bean;

import java.util.List;

public class DoodlePositionBean {
    private String color;

    private float lineWidth;

    /**
     * Null until set; the setter keeps the caller's list by reference rather than copying it.
     */
    private List<PositionBean> points;

    private String tool;

    public String getColor() {
        return color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public List<PositionBean> getPoints() {
        return points;
    }

    public String getTool() {
        return tool;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setPoints(List<PositionBean> points) {
        this.points = points;
    }

    public void setTool(String tool) {
        this.tool = tool;
    }
}
