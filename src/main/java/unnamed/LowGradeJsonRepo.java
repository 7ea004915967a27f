/*
 * Loads low-grade material parameters from a JSON file found through DebugFileHelper. The file is
 * parsed once into a static cache. The cache then fills the inherited border, shadow and
 * background fields for light and dark modes. Each value is read through ParamReader by module
 * name, key and type. A failed read is logged, and the partly filled param object is kept, so
 * later keys in that module are skipped. The first successful parse is reused by every later
 * instance, whatever fileName they were given.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.hihonor.uikit.transparency.data.repo.lowgrade.BaseLowGradeMaterialRepo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONObject;

/**
 * Low-grade material parameters read from a debug JSON file.
 */
public class LowGradeJsonRepo extends BaseLowGradeMaterialRepo {
    // Parsed once and shared by all instances.
    private static JSONObject cachedJson;

    /**
     * Only consulted while the static cache is still empty.
     */
    private String fileName;

    public LowGradeJsonRepo(String fileName, int scene) {
        super(scene);
        this.fileName = fileName;
        // Loading runs inside the constructor, after super(scene), using the Context held by
        // Config.
        loadJson(Config.getInstance().getContext());
    }

    private String readFile(File file) throws IOException {
        // Try-with-resources closes the stream even when a read throws. The IOException then
        // reaches loadJson's catch.
        try (FileInputStream inputStream = new FileInputStream(file)) {
            StringBuilder builder = new StringBuilder();
            byte[] buffer = new byte[1024];
            int len;
            // Appends each chunk until read returns -1 at end of file.
            while ((len = inputStream.read(buffer)) != -1) {
                builder.append(new String(buffer, 0, len));
            }
            return builder.toString();
        }
    }

    private FloatingParam createBackgroundParam(
        Context context, JSONObject json, String moduleName) {
        FloatingParam param = new FloatingParam();
        try {
            // Any failure here, such as a missing key or a wrong cast, falls into the catch below,
            // and the param is returned with its defaults.
            param.setColor(
                (Integer) ParamReader.read(context, json, moduleName, "backgroundColor", "color"));
            DebugLog.debug("DebugLowGradeParams",
                "createFloatParam: color=" + param.getColor());
        } catch (Exception e) {
            DebugLog.error("DebugLowGradeParams", "createShadowParam: " + e);
        }
        return param;
    }

    private ColorParam createGraphicHighLight(
        Context context, JSONObject json, String moduleName) {
        ColorParam param = new ColorParam();
        try {
            param.setStrokeWidth(
                (Float) ParamReader.read(context, json, moduleName, "strokeWidth", "float"));
            param.setColor(
                (Integer) ParamReader.read(context, json, moduleName, "strokeColor", "color"));

            // Gradient parsing catches its own exceptions, so a gradient error still lets the
            // summary log below run.
            parseGradientParams(context, json, moduleName, param);

            DebugLog.debug("DebugLowGradeParams",
                "createGraphicHighLight: strokeWidth=" + param.getStrokeWidth()
                    + ", color=" + param.getColor()
                    + ", enableGradient=" + param.isGradientEnabled());
        } catch (Exception e) {
            DebugLog.error("DebugLowGradeParams", "createGraphicHighLight: " + e);
        }
        return param;
    }

    private void loadHighlightParams(Context context, JSONObject json) {
        // Version info is only logged. Its absence is logged too and does not stop the rest.
        logVersionInfo(context, json);
        // Each call assigns an inherited field, even when parsing failed part way.
        lightBorder = createGraphicHighLight(context, json, "light_highlight_param");
        darkBorder = createGraphicHighLight(context, json, "dark_highlight_param");
        lightShadow = createShadowParam(context, json, "light_shadow_param");
        darkShadow = createShadowParam(context, json, "dark_shadow_param");
        lightColor = createBackgroundParam(context, json, "light_float_param");
        darkColor = createBackgroundParam(context, json, "dark_float_param");
    }

    private ShadowParam createShadowParam(Context context, JSONObject json, String moduleName) {
        ShadowParam param = new ShadowParam();
        try {
            param.setRadius(
                (Float) ParamReader.read(context, json, moduleName, "radius", "float"));
            param.setDx(
                (Float) ParamReader.read(context, json, moduleName, "dx", "float"));
            param.setDy(
                (Float) ParamReader.read(context, json, moduleName, "dy", "float"));
            param.setType((Integer) ParamReader.read(context, json, moduleName, "type", "integer"));
            // Colour and alpha come from separate keys and are combined by the param.
            param.setColorWithAlpha(
                (Integer) ParamReader.read(context, json, moduleName, "rgb", "color"),
                (Integer) ParamReader.read(context, json, moduleName, "alpha", "integer"));
        } catch (Exception e) {
            DebugLog.error("DebugLowGradeParams", "createShadowParam: " + e);
        }
        return param;
    }

    private void logVersionInfo(Context context, JSONObject json) {
        try {
            // Catches Throwable, so a missing block or a non-String value only changes the log
            // line.
            String version = (String) ParamReader.read(context, json, "versionInfo", "version", "string");
            DebugLog.info("DebugLowGradeParams", "createVersionInfo: " + version);
        } catch (Throwable t) {
            DebugLog.info("DebugLowGradeParams", "createVersionInfo: no versionInfo");
        }
    }

    private void parseGradientParams(Context context, JSONObject json, String moduleName,
                                     ColorParam param) {
        try {
            Boolean enableGradient = (Boolean) ParamReader.read(context, json, moduleName,
                    "enableGradient", "boolean");
            // A missing flag keeps whatever gradient setting the param already has.
            if (enableGradient != null) {
                param.setGradientEnabled(enableGradient);
            }

            // Colours, positions and angle are read only when the gradient is enabled.
            if (param.isGradientEnabled()) {
                String[] colorStrings = (String[]) ParamReader.read(context, json, moduleName,
                        "gradientColors", "string-array");
                // Fewer than two colour strings leave the existing colours. A malformed string
                // makes Color.parseColor throw, and then positions and angle are skipped.
                if (colorStrings != null && colorStrings.length >= 2) {
                    int[] colors = new int[colorStrings.length];
                    for (int i = 0; i < colorStrings.length; i++) {
                        colors[i] = Color.parseColor(colorStrings[i]);
                    }
                    param.setGradientColors(colors);
                }

                float[] positions = (float[]) ParamReader.read(context, json, moduleName,
                        "gradientPositions", "float-array");
                // Arrays shorter than two entries are ignored, keeping the previous positions.
                if (positions != null && positions.length >= 2) {
                    param.setGradientPositions(positions);
                }

                Float angle = (Float) ParamReader.read(context, json, moduleName,
                        "gradientStartAngle", "float");
                if (angle != null) {
                    param.setGradientStartAngle(angle);
                }

                DebugLog.debug("DebugLowGradeParams",
                        "parseGradientParams: colors=" + (param.getGradientColors() != null
                                ? param.getGradientColors().length : 0)
                                + ", positions=" + (param.getGradientPositions() != null
                                ? param.getGradientPositions().length : 0)
                                + ", startAngle=" + param.getGradientStartAngle());
            }
        } catch (Exception e) {
            DebugLog.error("DebugLowGradeParams", "parseGradientParams: " + e);
        }
    }

    private void loadJson(Context context) {
        // A missing file or a parse error leaves the cache null, so the next constructor tries to
        // read the file again.
        if (cachedJson == null) {
            File file = DebugFileHelper.getDownloadFile(context, fileName);
            if (file != null) {
                try {
                    String data = readFile(file);
                    cachedJson = new JSONObject(data);
                    DebugLog.info("DebugLowGradeParams", "parseTransparencyJson " + file);
                } catch (Exception e) {
                    DebugLog.errorWithThrowable("DebugLowGradeParams",
                        "parseTransparencyJson error", e);
                }
            }
        }
        // Without parsed JSON, the inherited fields keep whatever values they already held.
        if (cachedJson != null) {
            loadHighlightParams(context, cachedJson);
        }
    }
}
