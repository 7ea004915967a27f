package com.hihonor.uikit.hwedittext.widget;

/**
 * Shapes of HwEditText, in the order of the hwShapeMode attribute values: LINEAR is an
 * underlined field, BUBBLE a rounded field, WHITE a plain white field.
 */
public enum HwShapeMode {
    LINEAR,
    BUBBLE,
    WHITE
}
