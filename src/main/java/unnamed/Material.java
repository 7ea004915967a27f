package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import java.util.ArrayList;
import java.util.List;

/**
 * The material a view style draws with: the device's frosted-glass material object and its
 * options, handed to the device's material manager for the view. The effect types come from the
 * EffectRegistry for the style type and the device's machine type. On a device without the
 * material classes the objects stay null and applying hands nulls on, which draws nothing extra.
 */
public class Material {
    private static final String TAG = "Trans_Material";

    private static final String FROST_GLASS_CLASS = "com.hihonor.android.graphics.material.HnFrostGlassMaterial";

    private final Context context;

    private StyleType styleType;

    private int scenes;

    private String tag = "";

    private boolean backgroundVisible = true;

    private ArrayList<ViewEffectType> effectTypes;

    private final ArrayList<ViewEffectType> disabledEffects = new ArrayList<>();

    private EffectTarget target;

    private MaterialOptProxy materialOpt;

    public Material(Context context, StyleType styleType, TransStyleBuilder builder) {
        this.context = context;
        this.styleType = styleType;
    }

    /**
     * The material's own list for the style type, built once; effects added to it stay.
     */
    public ArrayList<ViewEffectType> getEffectTypes(StyleType styleType) {
        if (effectTypes == null) {
            effectTypes = new ArrayList<>(EffectRegistry.getInstance(context)
                    .getEffectsForMachine(styleType, DeviceProfile.getInstance(context).getMachineType()));
        }
        return effectTypes;
    }

    public void setBackgroundVisible(boolean visible) {
        this.backgroundVisible = visible;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void updateStyle(StyleType styleType, int scenes) {
        this.styleType = styleType;
        this.scenes = scenes;
    }

    public void addEffects(BaseViewStyle.SharedArgs sharedArgs, List<ViewEffectType> types) {
        disabledEffects.removeAll(types);
    }

    public void removeEffects(List<ViewEffectType> types) {
        for (ViewEffectType type : types) {
            if (!disabledEffects.contains(type)) {
                disabledEffects.add(type);
            }
        }
    }

    public boolean isEffectDisabled(ViewEffectType type) {
        return disabledEffects.contains(type);
    }

    /**
     * Hands the material and its options to the device for the view. Nothing is drawn when the
     * background is hidden (a shadow covers it) or no requested effect is enabled.
     */
    public void apply(View view, List<ViewEffectType> types, BaseViewStyle.SharedArgs sharedArgs,
            EffectParams effectParams) {
        boolean hasEffect = false;
        if (types != null) {
            for (ViewEffectType type : types) {
                if (!disabledEffects.contains(type)) {
                    hasEffect = true;
                    break;
                }
            }
        }
        if (target == null) {
            target = new EffectTarget();
            if (FwkCompat.isClassExist(FROST_GLASS_CLASS)) {
                target.material = ReflectUtils.newInstance(FROST_GLASS_CLASS, null, null);
            }
            materialOpt = new MaterialOptProxy();
        }
        materialOpt.setLayer(sharedArgs.isLayer);
        materialOpt.setLayerBackdrop(sharedArgs.isLayerBackdrop);
        materialOpt.setResetClip(sharedArgs.isResetClip);
        materialOpt.setResetClipWindow(sharedArgs.resetClipWindow);
        DebugLog.debugValues(TAG, tag, "apply " + styleType, "scenes=" + scenes, "effects=" + types);
        HnMaterialHelper.setHnMaterial(view, backgroundVisible && hasEffect ? target : null, materialOpt);
    }

    /**
     * Drops the device material objects; the next apply builds them again for the new params.
     */
    public void reset() {
        target = null;
        materialOpt = null;
    }

    public Object getHnMaterial() {
        return target != null ? target.getTarget() : null;
    }

    public Object getHnMaterialOpt() {
        return materialOpt != null ? materialOpt.getTarget() : null;
    }

    @Override
    public String toString() {
        return "Material{" + tag + ", styleType=" + styleType + ", scenes=" + scenes + '}';
    }
}
