/*
 * Loads light and dark gradient settings from a downloaded JSON file into the inherited material
 * fields. The constructor reads the file once per process into a static cache and then parses two
 * keyed sections into AlphaArrayTarget objects, in either gradient or solid-color mode. Parse
 * failures are logged and leave defaults rather than throwing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.hihonor.uikit.transparency.data.repo.compat.BaseCompatGradientMaterialRepo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.json.JSONObject;

/**
 * 用本地配置文件实现渐变效果
 */
public class TransparencyLowRomGrade extends BaseCompatGradientMaterialRepo {

  private final String fileName;

  /**
   * Static, so the first successful parse is reused by every later instance, whatever its
   * fileName.
   */
  private static JSONObject cachedJson;

  public TransparencyLowRomGrade(String fileName, int immersiveMaterial) {
    super(immersiveMaterial);
    this.fileName = fileName;
    // Runs during construction, after super, so the inherited light and dark fields are
    // overwritten before the object is used.
    loadTransparencyJson(ConfigManager.getInstance().getContext());
  }

  /**
   * Reads one section named by key. Fields that are absent keep the defaults of a new
   * AlphaArrayTarget. Any exception, including a bad color string, is logged, and the partly
   * filled param is returned.
   */
  private AlphaArrayTarget createGradientParam(Context context, JSONObject configJson, String key) {
    AlphaArrayTarget param = new AlphaArrayTarget();
    try {
      Boolean enableGradient = (Boolean) JsonParamReader.parseParamsByType(context, configJson, key,
          "enableGradient", "boolean");
      if (enableGradient != null) {
        param.setEnabled(enableGradient);
      }
      //方向
      Integer direction = (Integer) JsonParamReader.parseParamsByType(context, configJson, key,
          "direction", "int");
      if (direction != null) {
        param.setDirection(direction);
      }
      // The enabled flag picks the mode: gradient reads colors and positions, and solid reads one
      // color.
      if (param.isEnabled()) {
        // GRADIENT 模式：从 gradientColors 和 gradientPositions 构建 colors
        String[] gradientColors = (String[]) JsonParamReader.parseParamsByType(context, configJson,
            key, "gradientColors", "string-array");
        // Fewer than two colors cannot form a gradient, so such arrays are ignored and the
        // existing colors stay.
        if (gradientColors != null && gradientColors.length >= 2) {
          int[] colors = new int[gradientColors.length];
          for (int i = 0; i < gradientColors.length; i++) {
            colors[i] = Color.parseColor(gradientColors[i]);
          }
          param.setColors(colors);
        }

        float[] gradientPositions = (float[]) JsonParamReader.parseParamsByType(context,
            configJson, key, "gradientPositions", "float-array");
        // Position arrays shorter than two are also ignored, but their length is not checked
        // against the colors.
        if (gradientPositions != null && gradientPositions.length >= 2) {
          param.setPositions(gradientPositions);
        }

        DebugLog.debug("DebugCompatGradientGradeMaterialRepo", "createGradientParam: GRADIENT mode, colors="
            + (param.getColors() != null ? param.getColors().length : 0)
            + ", positions=" + (param.getPositions() != null ? param.getPositions().length : 0));
      } else {
        // SOLID COLOR 模式：从 solidColor 获取颜色
        Integer solidColor = (Integer) JsonParamReader.parseParamsByType(context, configJson, key,
            "solidColor", "color");
        if (solidColor != null) {
          param.setSolidColor(solidColor);
        }
        DebugLog.debug("DebugCompatGradientGradeMaterialRepo", "createGradientParam: SOLID COLOR mode, color="
            + String.format("#%08X", param.getSolidColor()));
      }
    } catch (Exception e) {
      DebugLog.error("DebugCompatGradientGradeMaterialRepo", "createGradientParam: " + e);
    }
    return param;
  }

  private void loadGradientParams(Context context, JSONObject service) {
    logVersionInfo(context, service);
    lightGradientMaterial = createGradientParam(context, service, "light_gradient_param");
    darkGradientMaterial = createGradientParam(context, service, "dark_gradient_param");
  }

  private void logVersionInfo(Context context, JSONObject service) {
    try {
      // Throwable is caught, so a missing or malformed versionInfo only changes the log line.
      String version = (String) JsonParamReader.parseParamsByType(context, service, "versionInfo",
          "version", "string");
      DebugLog.info("DebugCompatGradientGradeMaterialRepo", "createVersionInfo: " + version);
    } catch (Throwable e) {
      DebugLog.info("DebugCompatGradientGradeMaterialRepo", "createVersionInfo: no versionInfo");
    }
  }

  private void loadTransparencyJson(Context context) {
    // The file is read only until a parse succeeds; a missing file or a failed parse leaves the
    // cache null, so the next instance tries again.
    if (cachedJson == null) {
      File file = DebugFileHelper.getDownloadFile(context, fileName);
      if (file != null) {
        try {
          String jsonContent = readFileToString(file);
          cachedJson = new JSONObject(jsonContent);
          DebugLog.info("DebugCompatGradientGradeMaterialRepo", "parseTransparencyJson " + file);
        } catch (Exception e) {
          DebugLog.errorWithThrowable("DebugCompatGradientGradeMaterialRepo", "parseTransparencyJson error", e);
        }
      }
    }
    // Gradient params are loaded only when some JSON is available; otherwise the inherited values
    // stay untouched.
    if (cachedJson != null) {
      loadGradientParams(context, cachedJson);
    }
  }

  /**
   * Reads in 1024-byte chunks and decodes each chunk with the platform default charset;
   * try-with-resources closes the stream even when a read fails.
   */
  private String readFileToString(File file) throws IOException {
    StringBuilder stringBuilder = new StringBuilder();
    try (FileInputStream fis = new FileInputStream(file)) {
      byte[] buffer = new byte[1024];
      int bytesRead;
      while ((bytesRead = fis.read(buffer)) != -1) {
        String text = new String(buffer, 0, bytesRead);
        stringBuilder.append(text);
      }
    }
    return stringBuilder.toString();
  }
}
