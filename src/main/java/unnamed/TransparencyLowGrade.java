/*
 * Loads gradient material settings from a JSON file located by DebugFileHelper.getDownloadFile and
 * applies them to the base repository. The constructor calls loadConfig, which parses the file
 * into a static cache once. It then builds light and dark AlphaArrayTarget values from that cache
 * into the inherited fields b and c. Because the cache is static, the first successfully parsed
 * file serves every later instance, whatever file name they pass. Read or parse errors are only
 * logged, leaving the cache empty so the next construction tries again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.hihonor.uikit.transparency.data.repo.lowgrade.BaseLowGradientMaterialRepo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONObject;

public class TransparencyLowGrade extends BaseLowGradientMaterialRepo {
    /**
     * Shared by all instances and set only after a successful parse.
     */
    private static JSONObject cachedJson;
    private final String fileName;

    public TransparencyLowGrade(String fileName, int sceneJson) {
        super(sceneJson);
        this.fileName = fileName;

        final Context context = Config.getInstance().getContext();
        loadConfig(context);
    }

    /**
     * Builds one colour parameter from the named section of the JSON. Missing values keep
     * AlphaArrayTarget's defaults. Any exception, such as a colour string that Color.parseColor
     * rejects, is logged and the partly filled parameter is returned.
     */
    private AlphaArrayTarget createGradientParam(Context context, JSONObject sceneJson, String paramName) {
        AlphaArrayTarget param = new AlphaArrayTarget();
        try {
            Boolean enableGradient = (Boolean) JsonParamReader.parseParamsByType(
                    context, sceneJson, paramName, "enableGradient", "boolean");
            if (enableGradient != null) {
                param.setEnableGradient(enableGradient);
            }

            Integer direction = (Integer) JsonParamReader.parseParamsByType(
                    context, sceneJson, paramName, "direction", "int");
            if (direction != null) {
                param.setDirection(direction);
            }

            // The branch uses the flag just applied, so an absent enableGradient falls back to the
            // parameter's own default mode.
            if (param.isEnableGradient()) {
                String[] gradientColors = (String[]) JsonParamReader.parseParamsByType(
                        context, sceneJson, paramName, "gradientColors", "string-array");
                // Fewer than two colours or positions are ignored. Example: ["#FF000000",
                // "#FFFFFFFF"] becomes two ARGB ints, 0xFF000000 and 0xFFFFFFFF.
                if (gradientColors != null && gradientColors.length >= 2) {
                    int[] colors = new int[gradientColors.length];
                    for (int i = 0; i < gradientColors.length; i++) {
                        colors[i] = Color.parseColor(gradientColors[i]);
                    }
                    param.setGradientColors(colors);
                }

                float[] gradientPositions = (float[]) JsonParamReader.parseParamsByType(
                        context, sceneJson, paramName, "gradientPositions", "float-array");
                if (gradientPositions != null && gradientPositions.length >= 2) {
                    param.setGradientPositions(gradientPositions);
                }
                DebugLog.debug("DebugLowGradientGradeMaterialRepo", "createGradientParam: GRADIENT mode, colors=" +
                        (param.getGradientColors() != null ? param.getGradientColors().length : 0) +
                        ", positions=" + (param.getGradientPositions() != null ? param.getGradientPositions().length : 0));
            } else {
                Integer solidColor = (Integer) JsonParamReader.parseParamsByType(
                        context, sceneJson, paramName, "solidColor", "color");
                if (solidColor != null) {
                    param.setSolidColor(solidColor);
                }
                // %08X prints the colour as eight hex digits, so opaque black shows as #FF000000.
                DebugLog.debug("DebugLowGradientGradeMaterialRepo", "createGradientParam: SOLID COLOR mode, color=" +
                        String.format("#%08X", param.getSolidColor()));
            }

        } catch (Exception e) {
            DebugLog.error("DebugLowGradientGradeMaterialRepo", "createGradientParam: " + e);
        }
        return param;
    }

    private void applyGradientParams(Context context, JSONObject sceneJson) {
        // Light values go into b and dark values into c; the version lookup only logs.
        createVersionInfo(context, sceneJson);
        b = createGradientParam(context, sceneJson, "light_gradient_param");
        c = createGradientParam(context, sceneJson, "dark_gradient_param");
    }

    private void createVersionInfo(Context context, JSONObject sceneJson) {
        try {
            String info = (String) JsonParamReader.parseParamsByType(
                    context, sceneJson, "versionInfo", "version", "string");
            DebugLog.info("DebugLowGradientGradeMaterialRepo", "createVersionInfo: " + info);
        } catch (Throwable th) {
            DebugLog.info("DebugLowGradientGradeMaterialRepo", "createVersionInfo: no versionInfo");
        }
    }

    private void loadConfig(Context context) {
        if (cachedJson == null) {
            // A null file leaves the cache empty, and nothing is applied.
            File file = DebugFileHelper.getDownloadFile(context, fileName);
            if (file != null) {
                try {
                    String jsonStr = readFile(file);
                    cachedJson = new JSONObject(jsonStr);
                    DebugLog.info("DebugLowGradientGradeMaterialRepo", "parseTransparencyJson " + file);
                } catch (Exception e) {
                    DebugLog.errorWithThrowable("DebugLowGradientGradeMaterialRepo", "parseTransparencyJson error", e);
                }
            }
        }
        // Also runs for an already cached object, so every instance rebuilds b and c from the
        // shared JSON.
        if (cachedJson != null) {
            applyGradientParams(context, cachedJson);
        }
    }

    private String readFile(File file) throws IOException {
        StringBuilder buffer = new StringBuilder();
        // Reads the whole file in 1024-byte chunks, decoding each chunk with the platform default
        // charset; try-with-resources closes the stream even when a read fails.
        try (FileInputStream inputStream = new FileInputStream(file)) {
            byte[] buf = new byte[1024];
            while (true) {
                int length = inputStream.read(buf);
                if (length == -1) {
                    break;
                }
                buffer.append(new String(buf, 0, length));
            }
        }
        return buffer.toString();
    }
}
