/*
 * Turns color picking on or off for one target view through HnMaterialHelper, driven by
 * GradientParams and a listener in SharedArgs. applyEffect records the view and hands the params
 * to updateColorPick. updateColorPick registers, replaces or removes the view's color-pick
 * listener, and it remembers the last params and listener so an unchanged request is not
 * registered twice. reset removes the listener and releases the remembered EffectManager.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.uikit.transparency.style.TransStyleBuilder;
import com.hihonor.uikit.transparency.style.SharedArgs;

public class ColorPickEffect extends BaseEffect<GradientParams> {
  /**
   * Set by applyEffect; updateColorPick does nothing while it is null, so applyEffect must run
   * first.
   */
  private View targetView;

  private GradientParams pickParams;

  private EffectManager currentMaterial;

  public ColorPickEffect(Context context, TransStyleBuilder transStyleBuilder) {
    super(context, transStyleBuilder);
  }

  /**
   * A device whose profile level is unknown is treated as unsupported, whatever MaterialFeatures
   * reports.
   */
  private boolean isSupported(Context context) {
    if (DeviceProfile.getInstance(context).isUnknownLevel()) {
      return false;
    }
    return MaterialFeatures.isColorPickerSupported();
  }

  @Override
  public boolean applyEffect(View view, SharedArgs sharedArgs, EffectInfo data,
      LiquidGlassMaterial material) {
    targetView = view;
    if (data instanceof GradientParams) {
      return updateColorPick((GradientParams) data, sharedArgs, material);
    }
    // Data that is not GradientParams is passed as null, which removes any registered listener.
    return updateColorPick(null, sharedArgs, material);
  }

  public boolean updateColorPick(GradientParams params, SharedArgs args,
      LiquidGlassMaterial material) {
    if (!isSupported(context) || targetView == null) {
      return false;
    }
    if (!EnvironmentCheck.isEnabled(null)) {
      if (currentMaterial != null) {
        reset();
      }
      return true;
    }
    // Missing params, listener or callback removes the listener and forgets the remembered state.
    if (params == null || args.listener == null || args.listener.callback == null) {
      DebugLog.debug("Trans_Effects_ColorPick", "remove ColorPick targetView " + targetView);
      HnMaterialHelper.removeColorPickListener(targetView);
      pickParams = null;
      currentMaterial = null;
      return true;
    } else {
      // The enabled flag is set from the layer flags before the comparison, and later becomes
      // crossLayer.
      params.setEnabled(args.isLayer || args.isLayerBackdrop);
      // An unchanged request with the same listener object returns early, so HnMaterialHelper is
      // not called again.
      if (GradientParams.isSameParams(pickParams, params) && currentMaterial == args.listener) {
        return false;
      }
      currentMaterial = args.listener;
      pickParams = new GradientParams(params);
      HnMaterialHelper.ColorPickParams colorPickParams = new HnMaterialHelper.ColorPickParams();
      colorPickParams.needCallback = true;
      // The params' strength is used as the frame interval, and callbacks are always requested.
      colorPickParams.frameInterval = params.getStrength();
      colorPickParams.mode = 0;
      colorPickParams.crossLayer = pickParams.isEnabled();
      DebugLog.debug("Trans_Effects_ColorPick", "add ColorPick targetView " + targetView);
      HnMaterialHelper.setColorPickListener(targetView, args.listener.callback, colorPickParams);
    }
    return false;
  }

  @Override
  public void reset() {
    if (targetView != null) {
      HnMaterialHelper.removeColorPickListener(targetView);
    }
    if (currentMaterial != null) {
      currentMaterial.release();
    }
    pickParams = null;
    currentMaterial = null;
  }
}
