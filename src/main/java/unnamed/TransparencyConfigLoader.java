/*
 * Builds the color-update and gradient-blur parameters of the parent immersive effect from a JSON
 * file found through DebugFileHelper. The constructor reads and parses the file into a static
 * cache, then loadParams fills the inherited f, d and e fields, each group read by ParamReader
 * from its own named array. The cache is checked before the file name is used, so the first
 * successful parse serves every later instance, whatever file name it was given.
 */
package unnamed;

import android.content.Context;

import com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget.GradientOnHighImmersive;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONObject;

public class TransparencyConfigLoader extends GradientOnHighImmersive {
    private static final String TAG = "DebugHighGradePrams";
    private final String fileName;
    /**
     * Shared by all instances; it stays null after a failed read, so the next constructor call
     * tries the file again.
     */
    private static JSONObject cachedJson = null;

    public TransparencyConfigLoader(String fileName, int radiusType) {
        super(radiusType);
        this.fileName = fileName;
        // Runs after the superclass constructor has finished, so the assignments in loadParams
        // come after it.
        loadConfig(Config.getInstance().getContext());
    }

    private ColorUpdateParam createColorUpdateParam(Context context, JSONObject json, String arrayName) {
        ColorUpdateParam param = new ColorUpdateParam();
        // Catches Throwable, so a missing key or a value failing its cast stops the remaining
        // setters and returns a partly filled param instead of failing construction.
        try {
            int layer = (Integer) ParamReader.readValue(context, json, arrayName, "glass_layer", "integer");
            // Even glass_layer values enable the param: 4 enables it, 3 disables it.
            param.setEnabled(layer % 2 == 0);
            param.setStrength((Integer) ParamReader.readValue(context, json, arrayName, "colorPickInterval", "integer"));
            param.setLightBgValue((Integer) ParamReader.readValue(context, json, arrayName, "gradientLightThreshold", "integer"));
            param.setDarkBgValue((Integer) ParamReader.readValue(context, json, arrayName, "gradientDarkThreshold", "integer"));
            param.setLightChildValue((Integer) ParamReader.readValue(context, json, arrayName, "childLightThreshold", "integer"));
            param.setDarkChildValue((Integer) ParamReader.readValue(context, json, arrayName, "childDarkThreshold", "integer"));
        } catch (Throwable t) {
            DebugLog.error(TAG, "createColorUpdateParam: " + t);
        }
        return param;
    }

    private GradientBlurParam createGradientBlurParam(Context context, JSONObject json, String arrayName) {
        GradientBlurParam param = new GradientBlurParam(d());
        // Partial filling works as in createColorUpdateParam, but only Exceptions are caught; JSON
        // keys map to differently named setters, such as saturation to setAlpha and sigma to
        // setSpread.
        try {
            param.setRadius((Float) ParamReader.readValue(context, json, arrayName, "radius", "float"));
            param.setAlpha((Float) ParamReader.readValue(context, json, arrayName, "saturation", "float"));
            param.setSpread((Float) ParamReader.readValue(context, json, arrayName, "sigma", "float"));
            param.setMixMode((Integer) ParamReader.readValue(context, json, arrayName, "blur_mode", "integer"));
            param.setLightDarkColors(
                    (int[]) ParamReader.readValue(context, json, arrayName, "rgb", "color-array"),
                    (int[]) ParamReader.readValue(context, json, arrayName, "alphas", "integer-array")
            );
            param.setGradientType((Integer) ParamReader.readValue(context, json, arrayName, "gradient_type", "integer"));
            param.setGradientPositions((float[]) ParamReader.readValue(context, json, arrayName, "gradient_positions", "float-array"));
            param.setUniformColors((int[]) ParamReader.readValue(context, json, arrayName, "uniform_colors", "color-array"));
            param.setUniformPositions((float[]) ParamReader.readValue(context, json, arrayName, "uniform_positions", "float-array"));
            param.setTileMode((Integer) ParamReader.readValue(context, json, arrayName, "gradient_direction", "integer"));
        } catch (Exception e) {
            DebugLog.error(TAG, "createGradientBlurParam: " + e);
        }
        return param;
    }

    /**
     * Light and dark blur params come from separate arrays with the same keys; version logging
     * runs first and never stops loading.
     */
    private void loadParams(Context context, JSONObject json) {
        logVersionInfo(context, json);
        this.f = createColorUpdateParam(context, json, "color_update_param");
        this.d = createGradientBlurParam(context, json, "light_gradient_blur_param");
        this.e = createGradientBlurParam(context, json, "dark_gradient_blur_param");
    }

    private void logVersionInfo(Context context, JSONObject json) {
        try {
            String version = (String) ParamReader.readValue(context, json, "versionInfo", "version", "string");
            DebugLog.info(TAG, "createVersionInfo: " + version);
        } catch (Throwable t) {
            // A missing versionInfo is logged at info level and loading continues.
            DebugLog.info(TAG, "createVersionInfo: no versionInfo");
        }
    }

    /**
     * Parses the file only while the cache is empty; if no file is found or parsing fails, the
     * cache stays null and no fields are assigned.
     */
    private void loadConfig(Context context) {
        if (cachedJson == null) {
            File configFile = DebugFileHelper.getDownloadFile(context, fileName);
            if (configFile != null) {
                try {
                    String fileContent = readFileToString(configFile);
                    cachedJson = new JSONObject(fileContent);
                    DebugLog.info(TAG, "parseTransparencyJson " + configFile);
                } catch (Exception e) {
                    DebugLog.errorWithThrowable(TAG, "parseTransparencyJson error", e);
                }
            }
        }
        if (cachedJson != null) {
            loadParams(context, cachedJson);
        }
    }

    /**
     * Reads 1024-byte chunks until read returns -1 and decodes each chunk with the platform
     * default charset; try-with-resources closes the stream on success or error.
     */
    private String readFileToString(File file) throws IOException {
        try (FileInputStream fis = new FileInputStream(file)) {
            StringBuilder sb = new StringBuilder();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                sb.append(new String(buffer, 0, len));
            }
            return sb.toString();
        }
    }
}
