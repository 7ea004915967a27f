/*
 * Builds one shared set of view-effect lists, per transparency style and for low-end and fallback
 * devices, and trims them to what the device's DisplayUtils checks allow. getInstance creates the
 * single instance lazily with double-checked locking, the constructor fills six lists that
 * effectLists also references, and initConfig then removes LIQUID, OUTER_SHADOW, FLOWING_LIGHT and
 * GLOW from every list whose matching check returns false. Callers read lists by style or by
 * machine tier, or filter a requested list against the dynamic effects.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.hihonor.uikit.transparency.configuration.MachineType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;
import com.hihonor.uikit.transparency.style.StyleType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 准备一个全局的各个样式的默认效果列表
 *
 */
public class EffectRegistry {

    // 所有效果
    private final ArrayList<ViewEffectType> allEffects;

    // 液态玻璃
    private final ArrayList<ViewEffectType> liquidGlassEffects;

    // 磨砂
    private final ArrayList<ViewEffectType> frostedGlassEffects;

    // 动效
    private final ArrayList<ViewEffectType> dynamicEffects;

    // 填充描边
    private final ArrayList<ViewEffectType> fillStrokeEffects;

    // 低端机效果
    private final ArrayList<ViewEffectType> lowEndEffects;

    // 效果列表
    private final List<ArrayList<ViewEffectType>> effectLists;

    /**
     * volatile so a thread that sees a non-null instance in the unlocked first check also sees its
     * fully built lists.
     */
    private static volatile EffectRegistry instance;

    public static EffectRegistry getInstance(Context context) {
        if (instance == null) {
            // 检查是否在主线程
            try {
                // Only logs: work off the main thread still goes on to create the instance, and
                // any Throwable from the Looper check is swallowed so it cannot stop creation.
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    DebugLog.error("Trans_Config", "TransparencyConfigManager run in Thread, " + context);
                }
            } catch (Throwable e) {
                // ignore it
            }
            synchronized (EffectRegistry.class) {
                // Second check under the lock keeps two threads that both passed the first check
                // from each building an instance.
                if (instance == null) {
                    // A null context falls back to Config's context. If that is also null,
                    // initConfig skips all filtering.
                    instance = new EffectRegistry(context == null ? Config.getInstance().getContext() : context);
                }
            }
        }
        return instance;
    }

    private EffectRegistry(Context context) {
        // 所有效果
        allEffects = new ArrayList<>(
                Arrays.asList(
                        ViewEffectType.FLOATING, ViewEffectType.BLUR,
                        ViewEffectType.LIQUID, ViewEffectType.HIGH_LIGHT,
                        ViewEffectType.OUTER_SHADOW, ViewEffectType.GRADIENT_BLUR,
                        ViewEffectType.COLOR_PICK
                )
        );
        // 液态效果
        liquidGlassEffects = new ArrayList<>(Arrays.asList(
                ViewEffectType.FLOATING, ViewEffectType.BLUR,
                ViewEffectType.LIQUID, ViewEffectType.HIGH_LIGHT,
                ViewEffectType.OUTER_SHADOW));
        // 磨砂效果
        frostedGlassEffects = new ArrayList<>(Arrays.asList(
                ViewEffectType.FLOATING, ViewEffectType.BLUR,
                ViewEffectType.HIGH_LIGHT, ViewEffectType.OUTER_SHADOW));
        // 动效
        this.dynamicEffects = new ArrayList<>(Arrays.asList(
                ViewEffectType.SCALING, ViewEffectType.DEFORMATION,
                ViewEffectType.MICRO_MOVEMENT, ViewEffectType.GLOW,
                ViewEffectType.FLOWING_LIGHT, ViewEffectType.DARK_OVERLAY));

        // 填充描边
        fillStrokeEffects = new ArrayList<>(Arrays.asList(
                ViewEffectType.FILL, ViewEffectType.STROKE));

        // 低端机效果
        lowEndEffects = new ArrayList<>(Arrays.asList(
                ViewEffectType.FLOATING, ViewEffectType.FILL,
                ViewEffectType.OUTER_SHADOW, ViewEffectType.STROKE,
                ViewEffectType.COLOR_PICK));

        // 初始化配置
        effectLists = new ArrayList<>( Arrays.asList(allEffects, liquidGlassEffects, frostedGlassEffects,
                dynamicEffects, fillStrokeEffects, lowEndEffects));
        // Filtering runs inside the constructor, so the lists are trimmed before getInstance
        // publishes the instance; with a null context nothing is removed.
        initConfig(context);
    }

    /**
     * 初始化配置项目
     * @param context context
     */
    private void initConfig(Context context) {
        if (context == null) {
            DebugLog.warn("Trans_Config", "initConfig, context is null");
            return;
        }
        // 初始化各个列表项目
        for (ArrayList<ViewEffectType> list : effectLists) {
            if (list == null) {
                DebugLog.warn("Trans_Config", "initConfig, list is null");
                continue;
            }
            // 检查液态的效果是否支持
            if (!DisplayUtils.isLightGlass(context)) {
                DebugLog.info("Trans_Config", "initConfig, remove ViewEffectType.LIQUID");
                // remove(Object) returns false when the effect is absent, so lists that never held
                // it are left as they are; the four checks are re-run for each of the six lists.
                list.remove(ViewEffectType.LIQUID);
            }
            // 检查外阴影是否支持
            if (!DisplayUtils.isOutlineShadow(context)) {
                DebugLog.info("Trans_Config", "initConfig, remove ViewEffectType.OUTER_SHADOW");
                list.remove(ViewEffectType.OUTER_SHADOW);
            }
            // 检查流光的效果是否支持
            if (!DisplayUtils.isFlowLight(context)) {
                DebugLog.info("Trans_Config", "initConfig, remove ViewEffectType.FLOWING_LIGHT");
                list.remove(ViewEffectType.FLOWING_LIGHT);
            }
            // 检查发光的效果是否支持
            if (!DisplayUtils.isLightAnim(context)) {
                DebugLog.info("Trans_Config", "initConfig, remove ViewEffectType.GLOW");
                list.remove(ViewEffectType.GLOW);
            }
        }
    }

    /**
     * 过滤出支持的动效
     * @param activityConfigEffects 配置的效果
     * @return 支持的动效列表
     */
    public ArrayList<ViewEffectType> filterSupportedEffects(
            List<ViewEffectType> activityConfigEffects) {
        // Null and empty input both give a new empty list, never null.
        if (activityConfigEffects == null || activityConfigEffects.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<ViewEffectType> activityEffects = new ArrayList<>();
        for (ViewEffectType viewEffectType : activityConfigEffects) {
            // Only entries still in dynamicEffects survive, with input order and duplicates kept;
            // for example [GLOW, SCALING, BLUR, SCALING] on a device failing the glow check gives
            // [SCALING, SCALING].
            if (dynamicEffects.contains(viewEffectType)) {
                activityEffects.add(viewEffectType);
            }
        }
        return activityEffects;
    }

    // 所有效果
    public ArrayList<ViewEffectType> getAllEffects() {
        // Hands out the shared list itself, so changes made through it are seen by every caller.
        return allEffects;
    }

    // 磨砂效果
    public ArrayList<ViewEffectType> getFrostedGlassEffects() {
        return frostedGlassEffects;
    }

    // 液态效果
    public ArrayList<ViewEffectType> getLiquidGlassEffects() {
        return liquidGlassEffects;
    }


    /**
     * 获取不同样式的默认效果
     * @param styleType 样式
     * @return 返回对应的效果
     */
    public ArrayList<ViewEffectType> getEffectsForStyle(StyleType styleType) {
        // getInstance(null) returns the already created singleton here; any style other than the
        // two glass styles gets a fresh empty list.
        return styleType == StyleType.LIQUID_GLASS_TRANSPARENT ?
                getInstance(null).getLiquidGlassEffects() :
                (styleType == StyleType.FROSTED_GLASS_TRANSPARENCY ?
                        getInstance(null).getFrostedGlassEffects() : new ArrayList<ViewEffectType>());
    }

    public ArrayList<ViewEffectType> getEffectsForMachine(StyleType styleType, MachineType machineType) {
        // HIGH and MID follow the style, LOW ignores it; any other value, including null, falls
        // through, so (FROSTED_GLASS_TRANSPARENCY, null) gives [FILL, STROKE].
        if (MachineType.HIGH == machineType || MachineType.MID == machineType) {
            return getEffectsForStyle(styleType);
        } else if (MachineType.LOW == machineType) {
            return lowEndEffects;
        }
        return fillStrokeEffects;
    }
}
