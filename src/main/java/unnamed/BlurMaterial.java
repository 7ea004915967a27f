/*
 * Animates the colors of a blur material between a light and a dark scene, one frame per doEffect
 * call. doEffect takes the light and dark style params from the context's primary repo along with
 * the live params to change. updateColors then builds, once, a doubled color list with the light
 * colors in the first half and the dark colors in the second. Each frame it writes into the live
 * params a blend from a start list toward the target list for the scene, at the given fraction.
 * The lists live in fields between calls, and state 0 or reset drops the remembered start.
 */
package unnamed;

import android.graphics.BlendMode;
import android.view.View;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.highgrade.IHighGradeMaterialRepo;
import com.hihonor.uikit.transparency.effect.SceneType;

public class BlurMaterial extends TransparencyEffect
{
    /**
     * The start point remembered between frames; null means none, so the opposite scene's start
     * list is used.
     */
    private int[] currentColors;
    /**
     * A doubled list where the light half has alpha 0 and the dark half keeps the dark alphas;
     * targetLightColors is the reverse.
     */
    private int[] targetDarkColors;
    private int[] targetLightColors;
    /**
     * Built from the same inputs as the matching targets, and used as the start when no colors are
     * remembered.
     */
    private int[] startDarkColors;
    private int[] startLightColors;
    /**
     * Blend modes for the doubled list, light modes first, applied to the live params when their
     * colors are rebuilt.
     */
    private BlendMode[] blendModes;
    
    /**
     * Does nothing unless both param sets exist. The two init steps run in this order, and each
     * returns at once when current already holds twice as many colors as lightParams, so the
     * doubled lists are built only when the live params have another shape.
     */
    private void updateColors(final View view, final MutableStyleParams current, final StyleParams lightParams, final StyleParams darkParams, final float fraction, final boolean dark, final int state) {
        if (lightParams != null && darkParams != null) {
            if (state == 0) {
                this.currentColors = null;
                return;
            }
            this.initTargetColors(view, current, lightParams, darkParams, dark, state);
            this.initCurrentColors(view, current, lightParams, darkParams, dark, state);
            // At state 3, the colors already in current, such as the previous frame's blend,
            // become the start for this frame.
            if (state == 3) {
                this.currentColors = current.getColors();
            }
            // Without remembered colors, start from the opposite scene's colors.
            int[] currentColors;
            if ((currentColors = this.currentColors) == null) {
                if (dark) {
                    currentColors = this.startLightColors;
                }
                else {
                    currentColors = this.startDarkColors;
                }
            }
            // The fraction goes straight to ColorSplit.interpolate with the start list and the
            // target list of the scene being entered.
            if (dark) {
                current.setColors(ColorSplit.interpolate(fraction, currentColors, this.targetDarkColors));
            }
            else {
                current.setColors(ColorSplit.interpolate(fraction, currentColors, this.targetLightColors));
            }
        }
    }
    
    /**
     * Replaces the live colors with the doubled list showing only the scene being left, so the
     * first frame still shows the opposite scene. It also drops any remembered start, since that
     * start was sized for the old list.
     */
    private void initCurrentColors(final View view, final MutableStyleParams current, final StyleParams lightParams, final StyleParams darkParams, final boolean dark, final int state) {
        if (current.getColors().length == lightParams.getColors().length * 2) {
            return;
        }
        this.currentColors = null;
        final int[] rgbColors = lightParams.getRgbColors();
        final int[] rgbColors2 = darkParams.getRgbColors();
        final int[] alphas = lightParams.getAlphas();
        final int[] alphas2 = darkParams.getAlphas();
        if (rgbColors != null) {
            if (rgbColors2 != null) {
                final int length = rgbColors.length;
                final int[] combinedAlphas = new int[length * 2];
                final int[] combinedColors = new int[length * 2];
                // Entering dark with light L0, L1 (alphas a0, a1) and dark D0, D1 gives colors
                // [L0, L1, D0, D1] and alphas [a0, a1, 0, 0]; entering light gives alphas [0, 0,
                // b0, b1].
                for (int i = 0; i < rgbColors.length; ++i) {
                    combinedColors[i] = rgbColors[i];
                    combinedColors[i + rgbColors.length] = rgbColors2[i];
                    if (dark) {
                        combinedAlphas[i] = alphas[i];
                        combinedAlphas[i + rgbColors.length] = 0;
                    }
                    else {
                        combinedAlphas[i] = 0;
                        combinedAlphas[i + rgbColors.length] = alphas2[i];
                    }
                }
                current.setColorsAndAlphas(combinedColors, combinedAlphas);
                current.setBlendModes(this.blendModes);
                if (DebugLog.isDebuggable()) {
                    final StringBuilder sb = new StringBuilder();
                    for (final int val : current.getColors()) {
                        sb.append(Integer.toHexString(val));
                        sb.append(" ");
                    }
                    DebugLog.debugValues("Trans_Color_Animator_View", "initCurrent", sb.toString(), logTag);
                }
            }
        }
    }
    
    /**
     * Builds the four doubled lists and the doubled blend modes. The loop runs over the light list
     * but sizes from the dark list, so both must list the same number of colors, and their alpha
     * and blend mode arrays must be at least that long.
     */
    private void initTargetColors(final View view, final MutableStyleParams current, final StyleParams lightParams, final StyleParams darkParams, final boolean dark, final int state) {
        if (lightParams != null) {
            if (darkParams != null) {
                if (current.getColors().length == lightParams.getColors().length * 2) {
                    return;
                }
                final int[] rgbColors = lightParams.getRgbColors();
                final int[] rgbColors2 = darkParams.getRgbColors();
                final int[] alphas = lightParams.getAlphas();
                final int[] alphas2 = darkParams.getAlphas();
                final BlendMode[] blendModes = lightParams.getBlendModes();
                final BlendMode[] blendModes2 = darkParams.getBlendModes();
                if (rgbColors != null) {
                    if (rgbColors2 != null) {
                        final int length = rgbColors.length;
                        final int size = rgbColors2.length * 2;
                        final int[] lightAlphas = new int[size];
                        final int[] darkAlphas = new int[size];
                        final int[] combinedColors = new int[size];
                        final BlendMode[] combinedModes = new BlendMode[size];
                        this.targetLightColors = new int[size];
                        this.targetDarkColors = new int[size];
                        this.startLightColors = new int[size];
                        this.startDarkColors = new int[size];
                        // With light L0, L1 (alphas a0, a1) and dark D0, D1 (alphas b0, b1),
                        // combined colors are [L0, L1, D0, D1], light alphas [a0, a1, 0, 0] and
                        // dark alphas [0, 0, b0, b1].
                        for (int i = 0; i < rgbColors.length; ++i) {
                            combinedColors[i] = rgbColors[i];
                            combinedColors[i + rgbColors.length] = rgbColors2[i];
                            combinedModes[i] = blendModes[i];
                            combinedModes[i + rgbColors.length] = blendModes2[i];
                            lightAlphas[i] = alphas[i];
                            lightAlphas[i + rgbColors.length] = 0;
                            darkAlphas[i] = 0;
                            darkAlphas[i + rgbColors.length] = alphas2[i];
                        }
                        this.targetLightColors = ColorSplit.applyAlphas(combinedColors, lightAlphas);
                        this.targetDarkColors = ColorSplit.applyAlphas(combinedColors, darkAlphas);
                        // The start lists get the same contents as the targets here.
                        this.startLightColors = ColorSplit.applyAlphas(combinedColors, lightAlphas);
                        this.startDarkColors = ColorSplit.applyAlphas(combinedColors, darkAlphas);
                        this.blendModes = combinedModes;
                        if (DebugLog.isDebuggable()) {
                            final StringBuilder sb = new StringBuilder();
                            sb.append("startLightTargetColors = ");
                            for (final int val : this.startLightColors) {
                                sb.append(Integer.toHexString(val));
                                sb.append(" ");
                            }
                            sb.append(", startDarkTargetColors = ");
                            for (final int val2 : this.startDarkColors) {
                                sb.append(Integer.toHexString(val2));
                                sb.append(" ");
                            }
                            DebugLog.debugValues("Trans_Color_Animator_View", "initTargets", sb.toString(), logTag);
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public void doEffect(final View view, final StrategyContext strategyContext, final int sceneType, final float fraction, final int state) {
        // Returns before reading any repo when strategyContext is null, and state 0 only clears
        // the remembered start.
        final boolean dark = SceneType.isDark(sceneType);
        if (strategyContext == null) {
            return;
        }
        if (state == 0) {
            this.currentColors = null;
            return;
        }
        final IHighGradeMaterialRepo primaryHighGradeRepo = strategyContext.getPrimaryHighGradeRepo();
        StyleParams lightBlurParams = null;
        StyleParams darkBlurParams = null;
        // Only a BaseHighGradeMaterialRepo fills the light and dark slots, from n() and k(); with
        // any other repo both stay null and no color changes. When t() is false, the frame is
        // skipped.
        if (primaryHighGradeRepo instanceof BaseHighGradeMaterialRepo) {
            final BaseHighGradeMaterialRepo baseHighGradeMaterialRepo = (BaseHighGradeMaterialRepo)primaryHighGradeRepo;
            lightBlurParams = baseHighGradeMaterialRepo.n();
            darkBlurParams = baseHighGradeMaterialRepo.k();
            if (!baseHighGradeMaterialRepo.t()) {
                return;
            }
        }
        if (lightBlurParams != null && darkBlurParams != null) {
            // The params from e() are changed in place, so they must be a MutableStyleParams;
            // otherwise the frame does nothing.
            final StyleParams blurParams = primaryHighGradeRepo.e();
            if (blurParams instanceof MutableStyleParams) {
                this.updateColors(view, (MutableStyleParams)blurParams, lightBlurParams, darkBlurParams, fraction, dark, state);
                if (DebugLog.isDebuggable()) {
                    final StringBuilder sb = new StringBuilder();
                    for (final int val : blurParams.getColors()) {
                        sb.append(Integer.toHexString(val));
                        sb.append(" ");
                    }
                    DebugLog.debugValues("Trans_Color_Animator_View", dark + ", state=" + state, "doEffect,view_composedAlpha", sb.toString(), "fraction=" + fraction, primaryHighGradeRepo.getClass().getSimpleName(), logTag);
                }
            }
        }
    }
    
    @Override
    public void reset() {
        this.currentColors = null;
    }
}
