/*
 * Picks and builds a gradient material repo for a scene bitmask according to the device level,
 * then tints the repo's colors with scene alphas. getRepo first asks the overridable platform
 * hooks, which return null here. It then builds a repo by reflection from one of four class maps,
 * keyed by a scene match value, and rewrites the repo's color arrays through applyRepoStyle.
 * setTransparencyScene or setAlphas must run before getRepo for any tint to happen, because they
 * store the on and off alphas and raise transparencyOn. getRepoForType builds for an explicit
 * level and skips both the platform hooks and the tinting.
 */
package unnamed;

import android.content.Context;

import com.hihonor.uikit.transparency.configuration.MachineType;
import com.hihonor.uikit.transparency.data.repo.compat.BaseCompatGradientMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.compat.gradientwidget.GradientCompatGeneral;
import com.hihonor.uikit.transparency.data.repo.compat.gradientwidget.GradientCompatImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradientMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget.GradientOffHighGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget.GradientOffHighImmersive;
import com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget.GradientOnHighGeneral;
import com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget.GradientOnHighImmersive;
import com.hihonor.uikit.transparency.data.repo.lowgrade.BaseLowGradientMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.lowgrade.gradientwidget.GradientOffLowGeneral;
import com.hihonor.uikit.transparency.data.repo.lowgrade.gradientwidget.GradientOffLowImmersive;
import com.hihonor.uikit.transparency.data.repo.lowgrade.gradientwidget.GradientOnLowGeneral;
import com.hihonor.uikit.transparency.data.repo.lowgrade.gradientwidget.GradientOnLowImmersive;
import com.hihonor.uikit.transparency.data.repo.midgrade.BaseMidGradientMaterialRepo;
import com.hihonor.uikit.transparency.data.repo.midgrade.gradientwidget.GradientOffMidGeneral;
import com.hihonor.uikit.transparency.data.repo.midgrade.gradientwidget.GradientOffMidImmersive;
import com.hihonor.uikit.transparency.data.repo.midgrade.gradientwidget.GradientOnMidGeneral;
import com.hihonor.uikit.transparency.data.repo.midgrade.gradientwidget.GradientOnMidImmersive;
import com.hihonor.uikit.transparency.effect.SceneType;

import java.util.HashMap;
import java.util.Objects;

public class MaterialRepoFactory implements FrostedRenderer {
    /**
     * Used for the resource check, the device profile lookups and the scene alpha reads.
     */
    protected final Context context;
    /**
     * Supplies the transparency on/off bit of getMatchScene. It starts as a DefaultChecker, and
     * setChecker never replaces it with null.
     */
    protected TransparencyStyleResolver checker;
    /**
     * Both alphas are written together only through setAlphaValues. They stay 0 until
     * setTransparencyScene or setAlphas runs.
     */
    private int offAlpha;
    private int onAlpha;
    /**
     * Holds the last scene passed to setTransparencyScene and is read only there.
     */
    private int sceneMode;
    /**
     * Fixed at construction. When false, getPlatformRepo returns null and every apply*Repo method
     * skips tinting.
     */
    private boolean supported;
    /**
     * Gate for tinting. It becomes true after setAlphas or after a non-zero scene in
     * setTransparencyScene.
     */
    protected boolean transparencyOn;
    /**
     * The four maps are filled once by the put*Classes hooks during construction. Their keys are
     * scene match values, and each class must have a constructor taking one int, because the
     * create*Repo methods look it up reflectively.
     */
    protected final HashMap<Integer, Class<? extends BaseHighGradientMaterialRepo>> highRepoClasses = new HashMap<>();
    protected final HashMap<Integer, Class<? extends BaseMidGradientMaterialRepo>> midRepoClasses = new HashMap<>();
    protected final HashMap<Integer, Class<? extends BaseLowGradientMaterialRepo>> lowRepoClasses = new HashMap<>();
    protected final HashMap<Integer, Class<? extends BaseCompatGradientMaterialRepo>> compatRepoClasses = new HashMap<>();

    public MaterialRepoFactory(Context context) {
        this.context = context;
        this.supported = ResourceUtils.hasResource(context.getResources(), context.getPackageName());
        this.checker = new DefaultChecker(context);
        // The put*Classes methods are protected, so a subclass can register other classes for the
        // same keys.
        putHighClasses(this.highRepoClasses);
        putMidClasses(this.midRepoClasses);
        putLowClasses(this.lowRepoClasses);
        putCompatClasses(this.compatRepoClasses);
    }

    /**
     * The light gradient is tinted with onAlpha and the dark gradient with offAlpha, following the
     * argument order of applyCompatAlpha. The same holds for applyMidRepo and applyCompatRepo.
     */
    private void applyLowRepo(BaseLowGradientMaterialRepo baseLowGradientMaterialRepo) {
        if (this.supported && this.transparencyOn) {
            applyCompatAlpha(baseLowGradientMaterialRepo.getLightGradient(), baseLowGradientMaterialRepo.getDarkGradient());
        }
    }

    private void applyMidRepo(BaseMidGradientMaterialRepo baseMidGradientMaterialRepo) {
        if (this.supported && this.transparencyOn) {
            applyCompatAlpha(baseMidGradientMaterialRepo.getLightMaterial(), baseMidGradientMaterialRepo.getDarkMaterial());
        }
    }

    /**
     * Returns null when resources are unsupported. Otherwise it tries high, mid and low in that
     * order and uses compat when none of them holds, which is the same order getRepo uses.
     */
    private IndexedValue getPlatformRepo(int scenes) {
        if (!this.supported) {
            return null;
        }
        DeviceProfile deviceProfile = DeviceProfile.getInstance(this.context);
        return deviceProfile.isHighLevel() ? createHighPlatformRepo(scenes) : deviceProfile.isMidLevel() ? createMidPlatformRepo(scenes) : deviceProfile.isLowLevel() ? createLowPlatformRepo(scenes) : createCompatPlatformRepo(scenes);
    }

    private void setAlphaValues(int onAlpha, int offAlpha) {
        this.onAlpha = onAlpha;
        this.offAlpha = offAlpha;
    }

    /**
     * For each param with a non-empty dark color array, builds an array of the same length filled
     * with one alpha and passes it, together with the dark colors, to setLightDarkColors. For
     * example, three dark colors with onAlpha 200 give {200, 200, 200}. A null or empty array
     * leaves that param as it is.
     */
    private void applyHighAlpha(GradientBlurParam onParam, GradientBlurParam offParam) {
        int[] onDarkColors = onParam.getDarkColors();
        int[] offDarkColors = offParam.getDarkColors();
        if (onDarkColors != null && onDarkColors.length > 0) {
            int[] onAlphas = new int[onDarkColors.length];
            for (int i = 0; i < onDarkColors.length; i++) {
                onAlphas[i] = this.onAlpha;
            }
            onParam.setLightDarkColors(onAlphas, onDarkColors);
        }
        if (offDarkColors != null && offDarkColors.length > 0) {
            int[] offAlphas = new int[offDarkColors.length];
            for (int i = 0; i < offDarkColors.length; i++) {
                offAlphas[i] = this.offAlpha;
            }
            offParam.setLightDarkColors(offAlphas, offDarkColors);
        }
    }

    /**
     * Each color is normalized and then combined with the target's alpha, and fresh arrays are
     * written back through setColors. A null or empty color array leaves that target unchanged.
     */
    private void applyCompatAlpha(AlphaArrayTarget onTarget, AlphaArrayTarget offTarget) {
        int[] onColors = onTarget.getColors();
        int[] offColors = offTarget.getColors();
        if (onColors != null && onColors.length > 0) {
            int[] onNormalized = new int[onColors.length];
            for (int i = 0; i < onColors.length; i++) {
                onNormalized[i] = AlphaUtils.normalizeColor(onColors[i]);
            }
            int[] onResult = new int[onColors.length];
            for (int i = 0; i < onColors.length; i++) {
                onResult[i] = AlphaUtils.applyAlpha(this.onAlpha, onNormalized[i]);
            }
            onTarget.setColors(onResult);
        }
        if (offColors != null && offColors.length > 0) {
            int[] offNormalized = new int[offColors.length];
            for (int i = 0; i < offColors.length; i++) {
                offNormalized[i] = AlphaUtils.normalizeColor(offColors[i]);
            }
            int[] offResult = new int[offColors.length];
            for (int i = 0; i < offColors.length; i++) {
                offResult[i] = AlphaUtils.applyAlpha(this.offAlpha, offNormalized[i]);
            }
            offTarget.setColors(offResult);
        }
    }

    /**
     * The instanceof chain sends a repo to the tinting method for its level. A null repo matches
     * no branch and is left alone.
     */
    private void applyRepoStyle(IndexedValue indexedValue) {
        if (indexedValue instanceof BaseHighGradientMaterialRepo) {
            applyHighRepo((BaseHighGradientMaterialRepo) indexedValue);
        } else if (indexedValue instanceof BaseMidGradientMaterialRepo) {
            applyMidRepo((BaseMidGradientMaterialRepo) indexedValue);
        } else if (indexedValue instanceof BaseLowGradientMaterialRepo) {
            applyLowRepo((BaseLowGradientMaterialRepo) indexedValue);
        } else if (indexedValue instanceof BaseCompatGradientMaterialRepo) {
            applyCompatRepo((BaseCompatGradientMaterialRepo) indexedValue);
        }
    }

    private void applyCompatRepo(BaseCompatGradientMaterialRepo baseCompatGradientMaterialRepo) {
        if (this.supported && this.transparencyOn) {
            applyCompatAlpha(baseCompatGradientMaterialRepo.getLightGradientMaterial(), baseCompatGradientMaterialRepo.getDarkGradientMaterial());
        }
    }

    private void applyHighRepo(BaseHighGradientMaterialRepo baseHighGradientMaterialRepo) {
        if (this.supported && this.transparencyOn) {
            applyHighAlpha(baseHighGradientMaterialRepo.getLightGradient(), baseHighGradientMaterialRepo.getDarkGradient());
        }
    }

    @Override // unnamed.FrostedRenderer
    public void setTransparencyScene(int scene) {
        // sceneMode is stored first because the off alpha read below uses the field, so both reads
        // see the same scene.
        this.sceneMode = scene;
        // onAlpha comes from the read with flag false and offAlpha from the read with flag true.
        setAlphaValues(AlphaUtils.getSceneAlpha(this.context, scene, false), AlphaUtils.getSceneAlpha(this.context, this.sceneMode, true));
        // Scene 0 still stores both alphas but turns tinting off.
        this.transparencyOn = scene != 0;
    }

    @Override // unnamed.FrostedRenderer
    public void setAlphas(int onAlpha, int offAlpha) {
        setAlphaValues(onAlpha, offAlpha);
        // Explicit alphas always enable tinting, even if an earlier scene was 0.
        this.transparencyOn = true;
    }

    @Override // unnamed.FrostedRenderer
    public IndexedValue getRepo(int scenes) {
        // A platform repo is returned as it is, without passing through applyRepoStyle.
        IndexedValue platformRepo = getPlatformRepo(scenes);
        if (platformRepo != null) {
            return platformRepo;
        }
        DeviceProfile deviceProfile = DeviceProfile.getInstance(this.context);
        IndexedValue repo = deviceProfile.isHighLevel() ? createHighRepo(scenes) : deviceProfile.isMidLevel() ? createMidRepo(scenes) : deviceProfile.isLowLevel() ? createLowRepo(scenes) : createCompatRepo(scenes);
        // Tinting mutates the freshly built repo in place before it is handed out.
        applyRepoStyle(repo);
        return repo;
    }

    @Override // unnamed.FrostedRenderer
    public IndexedValue getRepoForType(int scenes, MachineType machineType) {
        // A null machineType makes the switch throw a NullPointerException. These repos are not
        // tinted.
        switch (machineType) {
            case HIGH:
                return createHighRepo(scenes);
            case MID:
                return createMidRepo(scenes);
            case LOW:
                return createLowRepo(scenes);
            case COMPAT:
                return createCompatRepo(scenes);
            default:
                return null;
        }
    }

    @Override // unnamed.FrostedRenderer
    public void setChecker(TransparencyStyleResolver transparencyStyleResolver) {
        // A null argument is ignored, so the previous checker stays in place.
        if (transparencyStyleResolver != null) {
            this.checker = transparencyStyleResolver;
        }
    }

    /**
     * The platform hooks are all null here. A subclass that returns non-null makes getRepo use
     * that repo untinted.
     */
    protected BaseHighGradientMaterialRepo createHighPlatformRepo(int scenes) {
        return null;
    }

    protected BaseMidGradientMaterialRepo createMidPlatformRepo(int scenes) {
        return null;
    }

    protected BaseLowGradientMaterialRepo createLowPlatformRepo(int scenes) {
        return null;
    }

    protected BaseCompatGradientMaterialRepo createCompatPlatformRepo(int scenes) {
        return null;
    }

    // Lookup key built from the transparency state, the immersive flag and the widget size.
    public int getMatchScene(int scenes) {
        // ORs three mode bits. checker.shouldApply(null) picks on or off, isImmersive picks
        // immersive or general, and isBigWidget picks big or small. For example, a small immersive
        // widget with transparency on gives TransparencyOn | Immersive | SmallWidget.
        return (this.checker.shouldApply(null) ? SceneType.TransparencyOn : SceneType.TransparencyOFF).getMode() | (SceneType.isImmersive(scenes) ? SceneType.Immersive : SceneType.General).getMode() | (SceneType.isBigWidget(scenes) ? SceneType.BigWidget : SceneType.SmallWidget).getMode();
    }

    /**
     * Any failure is caught: no class for the key (requireNonNull throws), no int constructor, or
     * a constructor that throws. In each case a base repo with the same scenes is returned, so the
     * result is never null.
     */
    public BaseHighGradientMaterialRepo createHighRepo(int scenes) {
        try {
            int matchScene = getMatchScene(scenes);
            Class<? extends BaseHighGradientMaterialRepo> cls = this.highRepoClasses.get(Integer.valueOf(matchScene));
            Objects.requireNonNull(cls);
            BaseHighGradientMaterialRepo newInstance = cls.getDeclaredConstructor(Integer.TYPE).newInstance(Integer.valueOf(scenes));
            // Logged only after a successful build, whereas the mid, low and compat builders log
            // the key before the lookup.
            DebugLog.info("Trans_Repo", "getHighRepo ", " scenes=" + scenes + ",matchRepo=" + matchScene + ",repo=" + newInstance);
            return newInstance;
        } catch (Throwable throwable) {
            DebugLog.error("Trans_Repo", "getHighRepo " + scenes + " error: " + throwable);
            return new BaseHighGradientMaterialRepo(scenes);
        }
    }

    /**
     * Same lookup-and-fallback pattern as createHighRepo, using the mid map and a base mid repo.
     */
    public BaseMidGradientMaterialRepo createMidRepo(int scenes) {
        try {
            int matchScene = getMatchScene(scenes);
            DebugLog.info("Trans_Repo", "getMidRepo ", " scenes=" + scenes + ",matchRepo=" + matchScene);
            Class<? extends BaseMidGradientMaterialRepo> cls = this.midRepoClasses.get(Integer.valueOf(matchScene));
            Objects.requireNonNull(cls);
            return cls.getDeclaredConstructor(Integer.TYPE).newInstance(Integer.valueOf(scenes));
        } catch (Throwable throwable) {
            DebugLog.error("Trans_Repo", "getMidRepo " + scenes + " error: " + throwable);
            return new BaseMidGradientMaterialRepo(scenes);
        }
    }

    /**
     * Same lookup-and-fallback pattern, using the low map and a base low repo.
     */
    public BaseLowGradientMaterialRepo createLowRepo(int scenes) {
        try {
            int matchScene = getMatchScene(scenes);
            DebugLog.info("Trans_Repo", "getLowRepo ", " scenes=" + scenes + ",matchRepo=" + matchScene);
            Class<? extends BaseLowGradientMaterialRepo> cls = this.lowRepoClasses.get(Integer.valueOf(matchScene));
            Objects.requireNonNull(cls);
            return cls.getDeclaredConstructor(Integer.TYPE).newInstance(Integer.valueOf(scenes));
        } catch (Throwable throwable) {
            DebugLog.error("Trans_Repo", "getLowRepo " + scenes + " error: " + throwable);
            return new BaseLowGradientMaterialRepo(scenes);
        }
    }

    public BaseCompatGradientMaterialRepo createCompatRepo(int scenes) {
        try {
            // The compat key ignores the checker. It masks scenes down to the size and
            // immersive/general bits and drops every other bit, so the on/off state never selects
            // the compat class.
            int matchScene = (SceneType.SmallWidget.getMode() | SceneType.BigWidget.getMode() | SceneType.General.getMode() | SceneType.Immersive.getMode()) & scenes;
            DebugLog.info("Trans_Repo", "getCompatRepo ", " scenes=" + scenes + ",matchRepo=" + matchScene);
            Class<? extends BaseCompatGradientMaterialRepo> cls = this.compatRepoClasses.get(Integer.valueOf(matchScene));
            Objects.requireNonNull(cls);
            return cls.getDeclaredConstructor(Integer.TYPE).newInstance(Integer.valueOf(scenes));
        } catch (Throwable throwable) {
            DebugLog.error("Trans_Repo", "getCompatRepo " + scenes + " error: " + throwable);
            return new BaseCompatGradientMaterialRepo(scenes);
        }
    }

    /**
     * Registers four keys. Any match value outside them falls through to the base repo in
     * createHighRepo.
     */
    protected void putHighClasses(HashMap<Integer, Class<? extends BaseHighGradientMaterialRepo>> hashMap) {
        hashMap.put(Integer.valueOf(SceneIds.ON_GENERAL), GradientOnHighGeneral.class);
        hashMap.put(Integer.valueOf(SceneIds.ON_IMMERSIVE), GradientOnHighImmersive.class);
        hashMap.put(Integer.valueOf(SceneIds.OFF_GENERAL), GradientOffHighGeneral.class);
        hashMap.put(Integer.valueOf(SceneIds.OFF_IMMERSIVE), GradientOffHighImmersive.class);
    }

    protected void putMidClasses(HashMap<Integer, Class<? extends BaseMidGradientMaterialRepo>> hashMap) {
        hashMap.put(Integer.valueOf(SceneIds.ON_GENERAL), GradientOnMidGeneral.class);
        hashMap.put(Integer.valueOf(SceneIds.ON_IMMERSIVE), GradientOnMidImmersive.class);
        hashMap.put(Integer.valueOf(SceneIds.OFF_GENERAL), GradientOffMidGeneral.class);
        hashMap.put(Integer.valueOf(SceneIds.OFF_IMMERSIVE), GradientOffMidImmersive.class);
    }

    /**
     * The low level uses its own LOW_ keys instead of the keys shared by the high and mid maps.
     */
    protected void putLowClasses(HashMap<Integer, Class<? extends BaseLowGradientMaterialRepo>> hashMap) {
        hashMap.put(Integer.valueOf(SceneIds.LOW_ON_GENERAL), GradientOnLowGeneral.class);
        hashMap.put(Integer.valueOf(SceneIds.LOW_ON_IMMERSIVE), GradientOnLowImmersive.class);
        hashMap.put(Integer.valueOf(SceneIds.LOW_OFF_GENERAL), GradientOffLowGeneral.class);
        hashMap.put(Integer.valueOf(SceneIds.LOW_OFF_IMMERSIVE), GradientOffLowImmersive.class);
    }

    /**
     * Registers only two entries, one general and one immersive.
     */
    protected void putCompatClasses(HashMap<Integer, Class<? extends BaseCompatGradientMaterialRepo>> hashMap) {
        hashMap.put(Integer.valueOf(SceneIds.COMPAT_GENERAL), GradientCompatGeneral.class);
        hashMap.put(Integer.valueOf(SceneIds.COMPAT_IMMERSIVE), GradientCompatImmersive.class);
    }
}
