/*
 * Drives a color transition for a low-grade gradient material. Each applyEffect call blends, by
 * alpha, from a starting palette toward the standard palette of the current light or dark mode,
 * and writes the result into the repo's gradient target. containerState 0 clears any captured
 * starting palette, state 3 captures the target's current colors as the new start, and reset
 * clears the capture just as state 0 does.
 */
package unnamed;

import android.view.View;

import com.hihonor.uikit.transparency.data.repo.lowgrade.BaseLowGradientMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.lowgrade.ILowGradeMaterialRepo;
import com.hihonor.uikit.transparency.effect.SceneType;

public class LowGradientContainerEffect extends TransparencyEffect {
    /**
     * Starting palette captured at state 3; while it is null, the blend starts from the opposite
     * mode's standard colors.
     */
    private int[] colorOverride;

    @Override
    public void applyEffect(View view, EffectParams appearanceParams,
                            int colorMode, float alpha, int containerState) {
        final boolean isDarkMode = SceneType.isDark(colorMode);

        if (appearanceParams == null) {
            return;
        }

        if (containerState == 0) {
            colorOverride = null;
            return;
        }

        ILowGradeMaterialRepo repo = appearanceParams.getLowGradeRepo();
        if (repo instanceof BaseLowGradientMaterialRepo == false) {
            return;
        }

        BaseLowGradientMaterialRepo lowRepo = (BaseLowGradientMaterialRepo) repo;
        // Only repos with custom colors enabled are animated; for others the target is left
        // untouched.
        if (!lowRepo.isCustomEnabled()) {
            return;
        }

        int[] normalLightColors = lowRepo.getLightGradient().getColors();
        int[] normalDarkColors = lowRepo.getDarkGradient().getColors();
        AlphaArrayTarget colorAnimator = repo.getGradient();
        if (colorAnimator == null || normalLightColors == null || normalDarkColors == null) {
            return;
        }

        // The capture happens before blending, so the transition restarts from the colors
        // currently shown instead of jumping back to the opposite palette.
        if (containerState == 3) {
            colorOverride = colorAnimator.getColors();
        }

        int[] oldColors;
        if (colorOverride == null) {
            // With no capture, dark mode blends from light colors to dark ones, and light mode
            // from dark colors to light ones.
            oldColors = isDarkMode ? normalLightColors : normalDarkColors;
        } else {
            oldColors = colorOverride;
        }
        int[] newColors = isDarkMode ? normalDarkColors : normalLightColors;
        final int[] gradientAlpha = GradientUtils.interpolateColors(alpha, oldColors, newColors);
        colorAnimator.setColors(gradientAlpha);
        // The hex dump is built only when debugging is enabled, so normal frames pay no string
        // cost.
        if (DebugLog.isDebuggable()) {
            StringBuilder sb = new StringBuilder();
            for (int c : colorAnimator.getColors()) {
                sb.append(Integer.toHexString(c));
                sb.append(" ");
            }
            DebugLog.debugValues("Trans_Color_Animator_LowGradientContainer", isDarkMode + ", state=" + containerState,
                    "doEffect,container_composedAlpha", sb.toString(), "fraction=" + alpha, debugInfo);
        }
    }

    @Override
    public void reset() {
        colorOverride = null;
    }
}
