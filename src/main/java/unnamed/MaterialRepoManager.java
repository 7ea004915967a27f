/*
 * Chooses and builds the material repo for a widget scene bitmask according to the device class,
 * then overwrites its alpha values when transparency is enabled. getRepo first tries the subclass
 * hooks createHighRepo, createLowRepo and createCompatRepo through resolveRepo. Only when they
 * give null does it fall back to getHighRepo for tablets or foldables, getLowRepo for low-end
 * devices or getCompatRepo otherwise, and then pass the result to applyAlpha. Each of those three
 * methods masks the scene bits into a key, looks up a repo class in a protected map, builds it
 * reflectively with the scenes value, and uses a fixed default class when that fails.
 * setTransparencyScenes or setCustomAlphas must run before getRepo for any alpha to be written.
 */
package unnamed;

import android.content.Context;

import com.hihonor.uikit.transparency.data.repo.compat.BaseCompatGradeMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.compat.gradientwidget.GradientCompatGeneral;
import com.hihonor.uikit.transparency.data.repo.compat.gradientwidget.GradientCompatImmersive;
import com.hihonor.uikit.transparency.data.repo.compat.largewidget.LargeCompatGeneral;
import com.hihonor.uikit.transparency.data.repo.compat.largewidget.LargeCompatImmersive;
import com.hihonor.uikit.transparency.data.repo.compat.smallwidget.SmallCompatGeneral;
import com.hihonor.uikit.transparency.data.repo.compat.smallwidget.SmallCompatImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.highgrade.animator.BaseAnimatorParamsRepo;
import com.hihonor.uikit.transparency.data.repo.highgrade.frosted.largewidget.FrostedLargeOffHighGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.frosted.largewidget.FrostedLargeOffHighImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.frosted.largewidget.FrostedLargeOnHighGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.frosted.largewidget.FrostedLargeOnHighImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.frosted.smallwidget.FrostedSmallOffHighGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.frosted.smallwidget.FrostedSmallOffHighImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.frosted.smallwidget.FrostedSmallOnHighGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.frosted.smallwidget.FrostedSmallOnHighImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget.GradientOffHighGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget.GradientOffHighImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget.GradientOnHighGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget.GradientOnHighImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.liquid.largewidget.LiquidLargeOffHighGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.liquid.largewidget.LiquidLargeOffHighImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.liquid.largewidget.LiquidLargeOnHighGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.liquid.largewidget.LiquidLargeOnHighImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.liquid.smallwidget.LiquidSmallOffHighGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.liquid.smallwidget.LiquidSmallOffHighImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.liquid.smallwidget.LiquidSmallOnHighGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.liquid.smallwidget.LiquidSmallOnHighImmersive;
import com.hihonor.uikit.transparency.data.repo.lowgrade.BaseLowGradeMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.lowgrade.gradientwidget.GradientOffLowGeneral;
import com.hihonor.uikit.transparency.data.repo.lowgrade.gradientwidget.GradientOffLowImmersive;
import com.hihonor.uikit.transparency.data.repo.lowgrade.gradientwidget.GradientOnLowGeneral;
import com.hihonor.uikit.transparency.data.repo.lowgrade.gradientwidget.GradientOnLowImmersive;
import com.hihonor.uikit.transparency.data.repo.lowgrade.largewidget.LargeOffLowGeneral;
import com.hihonor.uikit.transparency.data.repo.lowgrade.largewidget.LargeOffLowImmersive;
import com.hihonor.uikit.transparency.data.repo.lowgrade.largewidget.LargeOnLowGeneral;
import com.hihonor.uikit.transparency.data.repo.lowgrade.largewidget.LargeOnLowImmersive;
import com.hihonor.uikit.transparency.data.repo.lowgrade.smallwidget.SmallOffLowGeneral;
import com.hihonor.uikit.transparency.data.repo.lowgrade.smallwidget.SmallOffLowImmersive;
import com.hihonor.uikit.transparency.data.repo.lowgrade.smallwidget.SmallOnLowGeneral;
import com.hihonor.uikit.transparency.data.repo.lowgrade.smallwidget.SmallOnLowImmersive;
import com.hihonor.uikit.transparency.data.repo.midgrade.gradientwidget.GradientOffMidGeneral;
import com.hihonor.uikit.transparency.data.repo.midgrade.gradientwidget.GradientOffMidImmersive;
import com.hihonor.uikit.transparency.data.repo.midgrade.gradientwidget.GradientOnMidGeneral;
import com.hihonor.uikit.transparency.data.repo.midgrade.gradientwidget.GradientOnMidImmersive;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.StyleType;

import java.util.HashMap;
import java.util.Map;

public abstract class MaterialRepoManager implements GlassRenderer {
    /**
     * Process-wide flag shared by all instances. It is set only after every constructor in
     * registerRepos has run, so an exception there leaves it false and the next call starts over.
     */
    private static boolean registered = false;
    protected final Context context;
    protected TransparencyStyleResolver styleProvider;
    protected int scenes;
    protected int normalValue;
    protected int altValue;
    /**
     * Lookup tables keyed by the masked scene value; getHighRepo reads frostedHighRepos for the
     * frosted glass style and highGradeRepos otherwise. A missing key, or a class that fails to
     * construct, leads to the fallback repo.
     */
    protected final Map<Integer, Class<? extends BaseHighGradeMaterialRepo>> frostedHighRepos = new HashMap<>();
    protected final Map<Integer, Class<? extends BaseHighGradeMaterialRepo>> highGradeRepos = new HashMap<>();
    protected final Map<Integer, Class<? extends BaseLowGradeMaterialRepo>> lowGradeRepos = new HashMap<>();
    protected final Map<Integer, Class<? extends BaseCompatGradeMaterialRepo>> compatRepos = new HashMap<>();
    /**
     * Starts false, so no alpha is written into repos until setTransparencyScenes with a non-zero
     * value or setCustomAlphas has run.
     */
    protected boolean transparencyEnabled;
    protected boolean supported;

    public MaterialRepoManager(Context context) {
        this.context = context;
        // Checked once here. When false, resolveRepo skips the subclass hooks and every
        // apply*Alpha method returns at once, yet getRepo still hands back a repo from the
        // get*Repo methods.
        this.supported = ResourceUtils.isSupported(context.getResources(), context.getPackageName());
        // Default style provider; setStyleProvider can replace it but never sets it to null.
        this.styleProvider = new DefaultChecker(context);
    }

    /**
     * Subclass hook for tablets and foldables; returning null, as this default does, makes getRepo
     * fall back to getHighRepo.
     */
    protected BaseHighGradeMaterialRepo createHighRepo(int scenes) {
        return null;
    }

    protected BaseLowGradeMaterialRepo createLowRepo(int scenes) {
        return null;
    }

    protected BaseCompatGradeMaterialRepo createCompatRepo(int scenes) {
        return null;
    }

    private IndexedValue resolveRepo(int scenes) {
        if (!supported) {
            return null;
        }
        DeviceProfile profile = DeviceProfile.getInstance(context);
        // Tablet or foldable is tested before isLowEnd, so a low-end foldable still gets a
        // high-grade repo.
        boolean highEnd = profile.isTablet() || profile.isFoldable();
        return highEnd ? createHighRepo(scenes) : profile.isLowEnd() ? createLowRepo(scenes) : createCompatRepo(scenes);
    }

    /**
     * Constructs each listed repo with scenes 0 and discards the instances, so only the effects of
     * construction count. The static flag keeps the body from running again after one full pass.
     */
    private static void registerRepos() {
        if (registered) {
            return;
        }
        // 普效：大/小组件
        new LargeCompatGeneral(0);
        new LargeCompatImmersive(0);
        new SmallCompatGeneral(0);
        new SmallCompatImmersive(0);

        // 高性能：大/小组件
        new FrostedLargeOffHighGeneral(0);
        new FrostedLargeOffHighImmersive(0);
        new FrostedLargeOnHighGeneral(0);
        new FrostedLargeOnHighImmersive(0);
        new FrostedSmallOffHighGeneral(0);
        new FrostedSmallOffHighImmersive(0);
        new FrostedSmallOnHighGeneral(0);
        new FrostedSmallOnHighImmersive(0);
        new GradientOffHighGeneral(0);
        new GradientOffHighImmersive(0);
        new GradientOnHighGeneral(0);
        new GradientOnHighImmersive(0);
        new LiquidLargeOffHighGeneral(0);
        new LiquidLargeOffHighImmersive(0);
        new LiquidLargeOnHighGeneral(0);
        new LiquidLargeOnHighImmersive(0);
        new LiquidSmallOffHighGeneral(0);
        new LiquidSmallOffHighImmersive(0);
        new LiquidSmallOnHighGeneral(0);
        new LiquidSmallOnHighImmersive(0);

        // 普性能：大/小组件
        new LargeOffLowGeneral(0);
        new LargeOffLowImmersive(0);
        new LargeOnLowGeneral(0);
        new LargeOnLowImmersive(0);
        new SmallOffLowGeneral(0);
        new SmallOffLowImmersive(0);
        new SmallOnLowGeneral(0);
        new SmallOnLowImmersive(0);

        // MID
        new GradientOffMidGeneral(0);
        new GradientOffMidImmersive(0);
        new GradientOnMidGeneral(0);
        new GradientOnMidImmersive(0);

        // LOW
        new GradientOffLowGeneral(0);
        new GradientOffLowImmersive(0);
        new GradientOnLowGeneral(0);
        new GradientOnLowImmersive(0);

        // COMPAT
        new GradientCompatGeneral(0);
        new GradientCompatImmersive(0);

        registered = true;
    }

    private void setAlphas(int normal, int alt) {
        this.normalValue = normal;
        this.altValue = alt;
    }

    /**
     * Writes normalValue into the color of l() and altValue into that of k(). Skipped unless the
     * device is supported and transparency is enabled.
     */
    private void applyCompatAlpha(BaseCompatGradeMaterialRepo comGrade) {
        if (!supported || !transparencyEnabled) {
            return;
        }
        FloatingParam normalColorMaterial = comGrade.l();
        FloatingParam altColorMaterial = comGrade.k();
        normalColorMaterial.setColor(normalValue);
        altColorMaterial.setColor(altValue);
    }

    /**
     * The alpha goes into the first slot of each blur value array: n() gets normalValue and k()
     * gets altValue. Each array is changed in place and then set back; a null or empty array
     * leaves that param untouched.
     */
    private void applyHighAlpha(BaseHighGradeMaterialRepo highGradeMaterialRepo) {
        if (!supported || !transparencyEnabled) {
            return;
        }
        BlurParam normalBlurParams = highGradeMaterialRepo.n();
        BlurParam altBlurParams = highGradeMaterialRepo.k();
        int[] normalValues = normalBlurParams.getValues();
        int[] altValues = altBlurParams.getValues();
        if (normalValues != null && normalValues.length > 0) {
            normalValues[0] = normalValue;
            normalBlurParams.setValues(normalValues);
        }
        if (altValues != null && altValues.length > 0) {
            altValues[0] = altValue;
            altBlurParams.setValues(altValues);
        }
    }

    /**
     * Same pattern as the compat case: l() receives normalValue and k() receives altValue, under
     * the same supported and enabled guard.
     */
    private void applyLowAlpha(BaseLowGradeMaterialRepo lowGradeRepo) {
        if (!supported || !transparencyEnabled) {
            return;
        }
        FloatingParam normalFloatingParam = lowGradeRepo.l();
        FloatingParam altFloatingParam = lowGradeRepo.k();
        normalFloatingParam.setColor(normalValue);
        altFloatingParam.setColor(altValue);
    }

    /**
     * Dispatches on the repo's runtime type; a null repo, or one outside the three base classes,
     * is left as is.
     */
    protected void applyAlpha(IndexedValue repo) {
        if (repo instanceof BaseHighGradeMaterialRepo) {
            applyHighAlpha((BaseHighGradeMaterialRepo) repo);
        } else if (repo instanceof BaseLowGradeMaterialRepo) {
            applyLowAlpha((BaseLowGradeMaterialRepo) repo);
        } else if (repo instanceof BaseCompatGradeMaterialRepo) {
            applyCompatAlpha((BaseCompatGradeMaterialRepo) repo);
        }
    }

    @Override
    public BaseAnimatorParamsRepo createAnimatorParams(int scenes) {
        // Returns a new animator param repo on each call; nothing is cached.
        return new BaseAnimatorParamsRepo(scenes);
    }

    @Override
    public void setTransparencyScenes(int scenes) {
        this.scenes = scenes;
        setAlphas(
                AlphaUtils.getAlpha(context, this.scenes, false),
                AlphaUtils.getAlpha(context, this.scenes, true)
        );
        // Alphas are still computed for scenes 0, but zero disables transparency so they are never
        // applied. A later call with 0 also cancels alphas set through setCustomAlphas.
        transparencyEnabled = scenes != 0;
    }

    @Override
    public void setCustomAlphas(int normal, int alt) {
        setAlphas(normal, alt);
        // Enables transparency whatever scenes value is stored. The pair stays in force until the
        // next setTransparencyScenes or setCustomAlphas.
        transparencyEnabled = true;
    }

    @Override
    public IndexedValue getRepo(int scenes) {
        // A hook result is returned as is, without applyAlpha; only repos built by the get*Repo
        // methods get the alpha overrides.
        IndexedValue resolved = resolveRepo(scenes);
        if (resolved != null) {
            return resolved;
        }
        // Repeats the device class test from resolveRepo, because resolveRepo returns only the
        // repo.
        DeviceProfile profile = DeviceProfile.getInstance(context);
        boolean highEnd = profile.isTablet() || profile.isFoldable();
        IndexedValue repo = highEnd ? getHighRepo(scenes) :
                profile.isLowEnd() ? getLowRepo(scenes) : getCompatRepo(scenes);
        applyAlpha(repo);
        return repo;
    }

    @Override
    public void setStyleProvider(TransparencyStyleResolver checker) {
        // Null is ignored, so the current provider stays in place.
        if (checker != null) {
            styleProvider = checker;
        }
    }

    public int computeSceneKey(int scenes) {
        // The transparency bit comes from the style provider, not from scenes, so the same scenes
        // value can map to different keys as the provider's answer changes. Example: an immersive
        // big-widget scene with shouldApply true gives TransparencyOn | Immersive | BigWidget.
        SceneType transparency = styleProvider.shouldApply(null) ? SceneType.TransparencyOn : SceneType.TransparencyOFF;
        SceneType shape = SceneType.isImmersive(scenes) ? SceneType.Immersive : SceneType.General;
        SceneType size = SceneType.isBigWidget(scenes) ? SceneType.BigWidget : SceneType.SmallWidget;
        return transparency.getMode() | shape.getMode() | size.getMode();
    }

    /**
     * 提供低性能材质方案
     */
    public BaseCompatGradeMaterialRepo getCompatRepo(int scenes) {
        registerRepos(); // 注册可用的材质方案
        // Only the widget size and shape bits form the key; transparency bits in scenes are
        // dropped, so on and off scenes share one compat repo.
        int currentScenes = scenes & (SceneType.BigWidget.getMode() |
                SceneType.SmallWidget.getMode() |
                SceneType.General.getMode() |
                SceneType.Immersive.getMode()); // 获取当前有效材质匹配字段
        Class<? extends BaseCompatGradeMaterialRepo> clz = compatRepos.get(currentScenes);
        BaseCompatGradeMaterialRepo materialRepo = null;
        if (clz != null) {
            try {
                // The class is built through its int constructor with the full, unmasked scenes.
                // Any Throwable, including a missing constructor, is logged and falls through to
                // the default below.
                materialRepo = clz.getDeclaredConstructor(int.class).newInstance(scenes);
                DebugLog.debugValues("Trans_Repo", "getCompatRepo", "scenes=" + scenes, "currentScenes=" + currentScenes,
                        "repo=" + materialRepo.getClass().getSimpleName());
            } catch (Throwable e) {
                DebugLog.error("Trans_Repo", "getCompatRepo: create repo Failed, scenes=" + scenes + ", error=" + e);
            }
        }
        if (materialRepo == null) {
            // Defaults to the general large or small compat repo, where large needs all BigWidget
            // bits set, so this method never returns null.
            boolean bigWeight = (scenes & SceneType.BigWidget.getMode()) == SceneType.BigWidget.getMode();
            materialRepo = bigWeight
                    ? new LargeCompatGeneral(scenes)
                    : new SmallCompatGeneral(scenes);
        }
        return materialRepo;
    }


    /**
     * 提供高性能材质方案
     */
    public BaseHighGradeMaterialRepo getHighRepo(int scenes) {
        registerRepos(); // 注册可用的材质方案
        StyleType styleType = styleProvider.resolveStyle(null);
        // The frosted glass style switches the lookup to frostedHighRepos; any other style,
        // including null, uses highGradeRepos.
        boolean isFrosted = styleType == StyleType.FROSTED_GLASS_TRANSPARENCY;
        int keyScenes = computeSceneKey(scenes); // 获取当前有效材质匹配字段
        Class<? extends BaseHighGradeMaterialRepo> clz = (isFrosted ? frostedHighRepos : highGradeRepos).get(keyScenes);
        BaseHighGradeMaterialRepo repo = null;
        if (clz != null) {
            try {
                repo = clz.getDeclaredConstructor(int.class).newInstance((scenes));
                DebugLog.debugValues("Trans_Repo", "Trans_Auto_Test", "getHighRepo", "styleType=" + styleType,
                        "allScenes=" + scenes, "matchRepoValue=" + keyScenes, "repo=" + repo);
            } catch (Throwable t) {
                DebugLog.error("Trans_Repo", "getHighRepo: create repo Failed, scenes=" + scenes + ", error=" + t);
            }
        }
        if (repo == null) {
            // Unlike a matched class, the fallback is built with the computed key rather than the
            // caller's scenes.
            repo = new BaseHighGradeMaterialRepo(keyScenes);
        }
        return repo;
    }

    /**
     * 提供普性能材质方案
     */
    public BaseLowGradeMaterialRepo getLowRepo(final int scenes) {
        registerRepos(); // 注册可用的材质方案
        // Unlike getCompatRepo, the key keeps the transparency on/off bits. Unlike getHighRepo, it
        // takes them from the caller's scenes rather than from the style provider.
        int currentScenes = scenes & (SceneType.BigWidget.getMode() |
                SceneType.SmallWidget.getMode() |
                SceneType.TransparencyOFF.getMode() |
                SceneType.TransparencyOn.getMode() |
                SceneType.General.getMode() |
                SceneType.Immersive.getMode()); // 获取当前有效材质匹配字段
        Class<? extends BaseLowGradeMaterialRepo> clz = lowGradeRepos.get(currentScenes);
        BaseLowGradeMaterialRepo materialRepo = null;
        if (clz != null) {
            try {
                materialRepo = clz.getDeclaredConstructor(int.class).newInstance(scenes);
                DebugLog.debugValues("Trans_Repo", "getLowRepo", "scenes=" + scenes, "ignoreColorScenes=" + currentScenes,
                        "repo=" + materialRepo.getClass().getSimpleName());
            } catch (Throwable e) {
                DebugLog.error("Trans_Repo", "getLowRepo: create repo Failed, scenes=" + scenes + ", error=" + e);
            }
        }
        if (materialRepo == null) {
            // The fallback is the transparency-off general repo for the widget size, so null is
            // never returned.
            boolean bigWeight = (scenes & SceneType.BigWidget.getMode()) == SceneType.BigWidget.getMode();
            materialRepo = bigWeight
                    ? new LargeOffLowGeneral(scenes)
                    : new SmallOffLowGeneral(scenes);
        }
        return materialRepo;
    }
}
