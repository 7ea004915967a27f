package com.hihonor.uikit.transparency.effect;

/**
 * Shape types
 *
 */
public enum ShapeType {
    /**
     * circle shape
     */
    Circle,
    /**
     * Container shape, used on container view.
     */
    Container,
    /**
     * G2 rectangle shape
     */
    G2Rect,
    /**
     * invalid shape
     */
    INVALID,
    /**
     * Path shape
     */
    Path,
    /**
     * Round Rect shape
     */
    RRect,
    /**
     * rectangle shape
     */
    Rect,
    /**
     * Multi G2 rectangle shape, used on container view
     */
    MultiG2Rect,

    /**
     * text
     */
    Text,
}
