/*
 * Reads a downgrade material JSON file found through DebugFileHelper and fills the light and dark
 * border and color materials held by the base repo. The constructor passes the type to the base,
 * stores the file name and then calls loadConfig. loadConfig parses the file once, caches the
 * JSONObject in static fields keyed by file name, and then has createParams build each material
 * through JsonParamReader. Each material reader catches its own exceptions, so one bad key leaves
 * that material partly filled while the others are still built.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.hihonor.uikit.transparency.data.repo.compat.BaseCompatGradeMaterialRepo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;

import org.json.JSONObject;

/**
 * 降级的动态参数读取
 */
public class CompatGradeRepo extends BaseCompatGradeMaterialRepo {
    /**
     * Name of the JSON file; it is compared with cachedFileName to decide whether the static cache
     * can be reused.
     */
    private String fileName;
    /**
     * Shared by all instances: the last parsed file is reused by later instances with the same
     * fileName.
     */
    private static JSONObject cachedJson;

    /**
     * Set before parsing starts, so it changes even when parsing fails and cachedJson stays null.
     */
    private static String cachedFileName;

    /**
     * @param fileName JSON名
     * @param type     降级类型
     */
    public CompatGradeRepo(String fileName, int type) {
        super(type);
        this.fileName = fileName;
        // Loading runs inside the constructor with the context held by the Config singleton, so
        // the materials are filled once construction returns.
        loadConfig(Config.getInstance().getContext());
    }

    private FloatingParam createColorParam(Context context, JSONObject json, String key) {
        FloatingParam param = new FloatingParam();
        try {
            // The result is cast to Integer, so a value of any other type throws
            // ClassCastException, which the catch below logs.
            Integer color = (Integer) JsonParamReader.read(context, json, key, "backgroundColor", "color");
            param.setColor(color);
            DebugLog.debug("DebugCompatGradeParams",
                    "createFloatParam: color=" + param.getColor());
        } catch (Exception e) {
            DebugLog.error("DebugCompatGradeParams", "createShadowParam: " + e);
        }
        return param;
    }


    private ColorParam createHighlightParam(Context context, JSONObject json, String key) {
        ColorParam param = new ColorParam();
        try {
            Float strokeWidth = (Float) JsonParamReader.read(context, json, key, "strokeWidth", "float");
            param.setStrokeWidth(strokeWidth);
            Integer color = (Integer) JsonParamReader.read(context, json, key, "strokeColor", "color");
            param.setStrokeColor(color);
            // Gradient fields are read last and share this try block, so a failure while reading
            // stroke width or stroke color skips them.
            parseGradientParams(context, json, key, param);
            DebugLog.debug("DebugCompatGradeParams",
                    "createGraphicHighLight: strokeWidth=" + param.getStrokeWidth()
                            + ", color=" + param.getStrokeColor()
                            + ", enableGradient=" + param.isGradientEnabled());
        } catch (Exception e) {
            DebugLog.error("DebugCompatGradeParams", "createGraphicHighLight: " + e);
        }
        return param;
    }

    private void createParams(Context context, JSONObject json) {
        // The version is only logged and does not change which materials are built.
        createVersionInfo(context, json);
        // Each material reads its own top-level key; for example, light_highlight_param fills the
        // light border.
        lightBorderMaterial = createHighlightParam(context, json, "light_highlight_param");
        darkBorderMaterial = createHighlightParam(context, json, "dark_highlight_param");
        lightColorMaterial = createColorParam(context, json, "light_float_param");
        darkColorMaterial = createColorParam(context, json, "dark_float_param");
    }

    private void createVersionInfo(Context context, JSONObject json) {
        try {
            String version = (String) JsonParamReader.read(context, json, "versionInfo", "version", "string");
            DebugLog.info("DebugCompatGradeParams", "createVersionInfo: " + version);
        } catch (Throwable e) {
            // Any Throwable, not only an Exception, is treated as a missing versionInfo entry.
            DebugLog.info("DebugCompatGradeParams", "createVersionInfo: no versionInfo");
        }
    }

    /**
     * 解析渐变参数
     */
    private void parseGradientParams(Context context, JSONObject json, String key, ColorParam param) {
        try {
            Boolean enableGradient = (Boolean) JsonParamReader.read(context, json, key, "enableGradient", "boolean");
            // When the flag is missing, the param keeps the gradient setting it was created with.
            if (enableGradient != null) {
                param.setEnableGradient(enableGradient);
            }

            if (param.isGradientEnabled()) {
                String[] gradientColorStrings = (String[]) JsonParamReader.read(context, json, key, "gradientColors", "string-array");
                // Arrays with fewer than two entries are ignored. For example,
                // ["#FF0000","#0000FF"] becomes two color ints, while a single entry leaves the
                // colors unset.
                if (gradientColorStrings != null && gradientColorStrings.length >= 2) {
                    int[] colors = new int[gradientColorStrings.length];
                    for (int i = 0; i < gradientColorStrings.length; i++) {
                        // Color.parseColor throws IllegalArgumentException for an unrecognised
                        // string, which jumps to the outer catch and leaves positions and angle
                        // unset.
                        colors[i] = Color.parseColor(gradientColorStrings[i]);
                    }
                    param.setGradientColors(colors);
                }

                float[] positions = (float[]) JsonParamReader.read(context, json, key, "gradientPositions", "float-array");
                // The same minimum of two entries applies to the positions.
                if (positions != null && positions.length >= 2) {
                    param.setGradientPositions(positions);
                }

                Float startAngle = (Float) JsonParamReader.read(context, json, key, "gradientStartAngle", "float");
                if (startAngle != null) {
                    param.setGradientStartAngle(startAngle);
                }
                DebugLog.debug("DebugCompatGradeParams",
                        "parseGradientParams: colors=" + (param.getGradientColors() != null ? param.getGradientColors().length : 0) +
                                ", positions=" + (param.getGradientPositions() != null ? param.getGradientPositions().length : 0) +
                                ", startAngle=" + param.getGradientStartAngle());
            }
        } catch (Exception e) {
            DebugLog.error("DebugCompatGradeParams", "parseGradientParams: " + e);
        }
    }

    private void loadConfig(Context context) {
        // Parse only if nothing is cached for this fileName; a missing file or a parse error leaves
        // the cache null, so a later instance tries again.
        if (cachedJson == null || !Objects.equals(fileName, cachedFileName)) {
            // Cleared first so that a failed parse never leaves the previous file's JSON paired
            // with the new name.
            cachedJson = null;
            cachedFileName = fileName;
            // When no file is returned, nothing is parsed and the materials keep their base
            // values.
            File file = DebugFileHelper.getDownloadFile(context, fileName);
            if (null != file) {
                try {
                    String jsonContent = readFile(file);
                    cachedJson = new JSONObject(jsonContent);
                    DebugLog.info("DebugCompatGradeParams", "parseTransparencyJson " + file);
                } catch (Exception e) {
                    DebugLog.errorWithThrowable("DebugCompatGradeParams", "parseTransparencyJson error", e);
                }
            }
        }
        // On a cache hit the params are still rebuilt from the shared JSON, so each instance gets
        // its own new param objects.
        if (cachedJson != null) {
            createParams(context, cachedJson);
        }
    }

    private String readFile(File file) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (FileInputStream inputStream = new FileInputStream(file)) {
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // Each chunk is decoded on its own with the platform default charset.
                sb.append(new String(buffer, 0, bytesRead));
            }
        }
        return sb.toString();
    }
}
