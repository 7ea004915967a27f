package unnamed;

import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;

public class MaterialSupport {
    /**
     * Whether the device has the material manager that renders the glass materials.
     */
    public static boolean isSupported() {
        return FwkCompat.isClassExist("com.hihonor.android.graphics.material.HnMaterialManager");
    }
}
