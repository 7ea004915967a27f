/*
 * Reads a single value at root[name][item] and converts it according to a type string. The result
 * comes back as an Object that callers must cast. Any failure, such as a missing key, bad number
 * text or unparseable color, is logged and yields null. An unknown type also yields null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonParamReader {
    /**
     * Results by type: String, Float for dimen and float, Integer for integer and color, Boolean,
     * int[] for color and integer arrays, String[], and float[].
     */
    public static Object parseParamsByType(Context context, JSONObject root, String name, String item, String type) {
        try {
            JSONObject resObject = root.getJSONObject(name);
            Object res;
            switch (type) {
                case "string":
                    res = resObject.getString(item);
                    break;
                case "dimen":
                    String dimen = resObject.getString(item);
                    float resValue;
                    // The unit suffix is stripped but not converted, so "16dp", "16px" and "16"
                    // all yield 16.0f.
                    if (dimen.endsWith("px")) {
                        String dimenValue = dimen.split("px")[0];
                        resValue = Float.parseFloat(dimenValue);
                    } else if (dimen.endsWith("dp")) {
                        String dimenValue = dimen.split("dp")[0];
                        resValue = Float.parseFloat(dimenValue);
                    } else {
                        resValue = Float.parseFloat(dimen);
                    }
                    res = resValue;
                    break;
                case "color":
                    String colorStr = resObject.getString(item);
                    DebugLog.debug("JsonObjectHelper", name + " parseParamsByType  " + item + " " + colorStr);
                    // Color.parseColor throws on malformed text. The catch below turns that into
                    // null.
                    res = Color.parseColor(colorStr);
                    break;
                case "color-array":
                    JSONArray colorArray = resObject.getJSONArray(item);
                    int[] colors = new int[colorArray.length()];
                    for (int i = 0; i < colors.length; i++) {
                        // One bad entry fails the whole array, because the exception leaves the
                        // loop and null is returned.
                        colors[i] = Color.parseColor(colorArray.getString(i));
                    }
                    res = colors;
                    break;
                case "integer-array":
                    JSONArray intArray = resObject.getJSONArray(item);
                    int[] ints = new int[intArray.length()];
                    for (int i = 0; i < ints.length; i++) {
                        // Elements are read as text and parsed as base-10 ints, so a fractional
                        // entry such as 2.5 makes the call return null.
                        ints[i] = Integer.parseInt(intArray.getString(i));
                    }
                    res = ints;
                    break;
                case "string-array":
                    JSONArray strArray = resObject.getJSONArray(item);
                    String[] strings = new String[strArray.length()];
                    for (int i = 0; i < strings.length; i++) {
                        strings[i] = strArray.getString(i);
                    }
                    res = strings;
                    break;
                case "float-array":
                    JSONArray floatArray = resObject.getJSONArray(item);
                    float[] floats = new float[floatArray.length()];
                    for (int i = 0; i < floats.length; i++) {
                        // Values are read as doubles and narrowed to float, which may lose
                        // precision.
                        floats[i] = (float) floatArray.getDouble(i);
                    }
                    res = floats;
                    break;
                case "integer":
                    // The value is parsed from its text form; a fractional value such as "3.0"
                    // fails and gives null.
                    res = Integer.parseInt(resObject.getString(item));
                    break;
                case "float":
                    res = (float) resObject.getDouble(item);
                    break;
                case "boolean":
                    res = resObject.getBoolean(item);
                    break;
                default:
                    res = null;
            }
            return res;
        } catch (Exception e) {
            DebugLog.errorWithThrowable("JsonObjectHelper", "parseParamsByType error", e);
            return null;
        }
    }
}
