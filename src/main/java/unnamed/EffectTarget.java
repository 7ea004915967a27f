package unnamed;

import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;

/**
 * Proxy of one device material object (com.hihonor.android.graphics.material.HnMaterial and its
 * subclasses); subclasses create the object. Without the device classes the object stays null and
 * HnMaterialHelper passes null on.
 */
public class EffectTarget {
    private static final String MATERIAL_CLASS = "com.hihonor.android.graphics.material.HnMaterial";

    protected Object material;

    public static Class<?> getMaterialClass() {
        return FwkCompat.loadClass(MATERIAL_CLASS);
    }

    public Object getTarget() {
        return material;
    }

    @Override
    public String toString() {
        return material != null ? material.toString() : "null material proxy";
    }
}
