/*
 * Runs the same color transition as the low-grade effect, but for a mid-grade gradient material
 * reached through the high-grade repo accessor. applyEffect blends, by alpha, from a starting
 * palette toward the current mode's standard colors and writes the result into the repo's animator
 * params. State 0 and reset clear the captured start, and state 3 captures the currently shown
 * colors.
 */
package unnamed;

import android.view.View;

import com.hihonor.uikit.transparency.data.repo.highgrade.IHighGradeMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.midgrade.BaseMidGradientMaterialRepo;
import com.hihonor.uikit.transparency.effect.SceneType;

public class MidGradientContainerEffect extends TransparencyEffect {
    /**
     * Palette captured at state 3; while it is null, the blend starts from the opposite mode's
     * standard colors.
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

        IHighGradeMaterialRepo repo = appearanceParams.getHighGradeRepo();
        // Only mid-gradient repos carry light and dark materials here; any other repo type leaves
        // the view unchanged. Unlike the low-grade effect, there is no custom-enabled check.
        if (repo instanceof BaseMidGradientMaterialRepo == false) {
            return;
        }

        BaseMidGradientMaterialRepo midRepo = (BaseMidGradientMaterialRepo) repo;
        int[] normalLightColors = midRepo.getLightMaterial().getColors();
        int[] normalDarkColors = midRepo.getDarkMaterial().getColors();
        GradientColors colorAnimator = repo.getAnimatorParams();
        if (colorAnimator == null || normalLightColors == null || normalDarkColors == null) {
            return;
        }

        // The capture happens before blending, so a new transition continues from the colors on
        // screen.
        if (containerState == 3) {
            colorOverride = colorAnimator.getColors();
        }

        int[] oldColors;
        if (colorOverride == null) {
            // With no capture, dark mode moves from light to dark colors, and light mode from dark
            // to light colors.
            oldColors = isDarkMode ? normalLightColors : normalDarkColors;
        } else {
            oldColors = colorOverride;
        }
        int[] newColors = isDarkMode ? normalDarkColors : normalLightColors;
        final int[] gradientAlpha = GradientUtils.interpolateColors(alpha, oldColors, newColors);
        colorAnimator.setColors(gradientAlpha);
        if (DebugLog.isDebuggable()) {
            StringBuilder sb = new StringBuilder();
            for (int c : colorAnimator.getColors()) {
                sb.append(Integer.toHexString(c));
                sb.append(" ");
            }
            DebugLog.debugValues("Trans_Color_Animator_GradientContainer", isDarkMode + ", state=" + containerState,
                    "doEffect,container_composedAlpha", sb.toString(), "fraction=" + alpha, debugInfo);
        }
    }

    @Override
    public void reset() {
        colorOverride = null;
    }
}
