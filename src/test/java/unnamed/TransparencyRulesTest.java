package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Configuration;

import com.hihonor.uikit.transparency.configuration.MachineType;
import com.hihonor.uikit.transparency.data.repo.compat.BaseCompatGradientMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.compat.gradientwidget.GradientCompatGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget.GradientOffHighImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget.GradientOnHighGeneral;
import com.hihonor.uikit.transparency.data.repo.lowgrade.gradientwidget.GradientOffLowGeneral;
import com.hihonor.uikit.transparency.data.repo.midgrade.gradientwidget.GradientOffMidGeneral;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.StyleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Colour maths of the transparency materials and the repo MaterialRepoFactory picks. */
@RunWith(RobolectricTestRunner.class)
public class TransparencyRulesTest {
    private static final int GENERAL_SMALL = SceneType.General.getMode() | SceneType.SmallWidget.getMode();

    @Test
    public void coloursSplitIntoRgbAndAlphaAndMergeBack() {
        int[] colors = {0x80F2F3F6, 0x00000000, 0xFF102030};
        int[] rgb = new int[colors.length];
        int[] alphas = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            rgb[i] = AlphaUtils.rgbOf(colors[i]);
            alphas[i] = AlphaUtils.alphaOf(colors[i]);
        }
        assertArrayEquals(new int[] {0xF2F3F6, 0, 0x102030}, rgb);
        assertArrayEquals(new int[] {0x80, 0, 0xFF}, alphas);
        assertArrayEquals(colors, AlphaUtils.mergeColors(rgb, alphas));
        // Alphas are clamped to a byte; normalising makes a colour opaque.
        assertEquals(0xFFF2F3F6, AlphaUtils.applyAlpha(300, 0x12F2F3F6));
        assertEquals(0x00F2F3F6, AlphaUtils.applyAlpha(-1, 0xFFF2F3F6));
        assertEquals(0xFF000000, AlphaUtils.normalizeColor(0));
        // Degree 60 lets 60% of the background through; off keeps the material opaque.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(102, AlphaUtils.getSceneAlpha(context, 60, false));
        assertEquals(255, AlphaUtils.getSceneAlpha(context, 60, true));
    }

    @Test
    public void factoryPicksTheGradientRepoOfEachGrade() {
        Context context = RuntimeEnvironment.getApplication();
        MaterialRepoFactory factory = new MaterialRepoFactory(context);
        // Off the device the transparency switch is off, so the "off" repos match.
        assertSame(GradientOffHighImmersive.class, factory.getRepoForType(
                SceneType.Immersive.getMode() | SceneType.SmallWidget.getMode(), MachineType.HIGH).getClass());
        assertSame(GradientOffMidGeneral.class, factory.getRepoForType(GENERAL_SMALL, MachineType.MID).getClass());
        assertSame(GradientOffLowGeneral.class, factory.getRepoForType(GENERAL_SMALL, MachineType.LOW).getClass());
        // Compat keys carry no widget size: a sized scene falls back to the base repo.
        assertSame(BaseCompatGradientMaterialRepo.class,
                factory.getRepoForType(GENERAL_SMALL, MachineType.COMPAT).getClass());
        // This device reports no material level, so getRepo serves the compat grade.
        assertSame(GradientCompatGeneral.class, factory.getRepo(SceneType.General.getMode()).getClass());
    }

    @Test
    public void effectHelperMasksWithTheColourForTheTransparencyState() {
        Context context = RuntimeEnvironment.getApplication();
        EffectParams params = new GradeConfigBase(new MaterialRepoFactory(context), SceneType.General.getMode(), context);
        EffectHelper helper = new EffectHelper(context);
        helper.init(new EffectHelper.ColorConfig().setContext(context)
                .setOnMaskColor(android.R.color.white).setOffMaskColor(android.R.color.black), new int[0]);
        helper.onCreatedParams(new EffectPipeline(null, null, null).setSceneId(SceneType.TransparencyOn.getMode()));
        helper.onViewStyle(null, null, params);
        assertEquals(0xFFFFFFFF, params.getCompatRepo().getGradientMaterial().getMaskColor());
        helper.onCreatedParams(new EffectPipeline(null, null, null).setSceneId(SceneType.TransparencyOFF.getMode()));
        helper.onViewStyle(null, null, params);
        assertEquals(0xFF000000, params.getCompatRepo().getGradientMaterial().getMaskColor());
    }

    @Test
    public void switchedOnHighRepoJoinsItsColoursWithTheirAlphas() {
        MaterialRepoFactory factory = new MaterialRepoFactory(RuntimeEnvironment.getApplication());
        factory.setChecker(new TransparencyStyleResolver() {
            @Override
            public StyleType resolveStyle(Configuration config) {
                return StyleType.FROSTED_GLASS_TRANSPARENCY;
            }

            @Override
            public boolean shouldApply(Configuration config) {
                return true;
            }

            @Override
            public int resolveValue(Configuration config) {
                return 0;
            }
        });
        IndexedValue repo = factory.getRepoForType(GENERAL_SMALL | SceneType.Light.getMode(), MachineType.HIGH);
        assertSame(GradientOnHighGeneral.class, repo.getClass());
        GradientColors light = ((GradientOnHighGeneral) repo).getAnimatorParams();
        assertArrayEquals(new int[] {0xE6F2F3F6, 0xB3F2F3F6, 0x00F2F3F6}, light.getColors());
    }
}
