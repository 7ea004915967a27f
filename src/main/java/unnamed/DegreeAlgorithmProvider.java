/*
 * Chooses which DataCallback algorithm object tunes a transparency style, based on the style type,
 * a scene code and the device's machine tier. Scene 0 or the NORMAL style yields null. HIGH and
 * MID machines branch first on frosted versus other styles, then on small versus big widget, then
 * on immersive or not. Every other tier gets DefaultAlgorithm. The chosen object is given the
 * params last passed to setAlgorithmParams, then logged and returned.
 */
package unnamed;

import android.content.Context;

import com.hihonor.uikit.transparency.configuration.MachineType;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.StyleType;

public class DegreeAlgorithmProvider implements StyleConfig {

    protected AlgorithmParams algorithmParams;


    @Override
    public DataCallback createAlgorithm(final StyleType styleType, final int scene) {
        // Returning here also skips the Config and DeviceProfile lookups below, so a null result
        // costs no device query.
        if (scene == 0 || styleType == StyleType.NORMAL) {
            return null;
        }
        final boolean immersive = SceneType.isImmersive(scene);
        final boolean smallWidget = SceneType.isSmallWidget(scene);
        final boolean bigWidget = SceneType.isBigWidget(scene);
        final boolean isFrosted = styleType == StyleType.FROSTED_GLASS_TRANSPARENCY;
        final Config config = Config.getInstance();
        Context context = config.getContext();
        // The machine tier is read through the context held by the Config singleton.
        final DeviceProfile deviceProfile = DeviceProfile.getInstance(context);
        final MachineType machine = deviceProfile.getMachineType();
        DataCallback paramsAlgorithm;
        switch (machine) {
            case HIGH:
            case MID: {
                if (isFrosted) {
                    // For example, a frosted style on a HIGH machine with a small, non-immersive
                    // widget scene gets ColorAlphaStyle. A scene that is neither a small nor a big
                    // widget also falls to ColorAlphaStyle, whatever its immersive flag.
                    if (smallWidget) {
                        if (immersive) {
                            paramsAlgorithm = new LevelStyleAdjuster();
                        } else {
                            paramsAlgorithm = new ColorAlphaStyle();
                        }
                    } else if (bigWidget) {
                        if (immersive) {
                            paramsAlgorithm = new LiquidGlassLevelStyle();
                        } else {
                            paramsAlgorithm = new TransparencyStyle();
                        }
                    } else {
                        paramsAlgorithm = new ColorAlphaStyle();
                    }
                } else {
                    // Non-frosted styles follow the same split with their own classes. The
                    // non-widget fallback, PressFeedbackStyle, is the same class used for a
                    // non-immersive small widget.
                    if (smallWidget) {
                        if (immersive) {
                            paramsAlgorithm = new StyleCurveSet();
                        } else {
                            paramsAlgorithm = new PressFeedbackStyle();
                        }
                    } else if (bigWidget) {
                        if (immersive) {
                            paramsAlgorithm = new BigImmersive();
                        } else {
                            paramsAlgorithm = new BigStandard();
                        }
                    } else {
                        paramsAlgorithm = new PressFeedbackStyle();
                    }
                }
                break;
            }
            // Any tier other than HIGH or MID gets the same object, regardless of style or scene.
            default: {
                paramsAlgorithm = new DefaultAlgorithm();
                break;
            }
        }
        // If setAlgorithmParams was never called, algorithmParams is still null and null is passed
        // on here.
        paramsAlgorithm.onDataLoaded(algorithmParams);
        DebugLog.info("Trans_Algo_Degree",
                "getDegreeAlgorithm",
                "styleType:" + styleType,
                "scenes:" + scene,
                "paramsAlgorithm:" + paramsAlgorithm.getClass().getSimpleName());
        return paramsAlgorithm;
    }

    @Override
    public boolean hasRoundedCorners(Context context) {
        // The answer comes from whether ResourceUtils finds a resource for this app's package name
        // in its resources.
        return ResourceUtils.hasResource(context.getResources(), context.getPackageName());
    }

    public void setAlgorithmParams(AlgorithmParams algorithmParams) {
        this.algorithmParams = algorithmParams;
    }
}
