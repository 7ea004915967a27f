/*
 * Feature checks that test, through FwkCompat, whether given framework classes exist by name.
 */
package unnamed;

import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;

public class MaterialFeatures {

    public static boolean isColorPickerSupported() {
        // All three conditions must hold; the two class checks run first, and the config flag is
        // read only when both classes exist.
        return isMaterialManagerPresent()
                && FwkCompat.isClassExist("com.hihonor.android.graphics.material.HnMaterialManager$IColorPickListenerEx")
                && TransparencyConfig.isColorPickEven();
    }

    public static boolean isMaterialClassA() {
        return FwkCompat.isClassExist(TransparencyClassNames.legacyStylableName);
    }

    public static boolean isMaterialClassB() {
        return FwkCompat.isClassExist(TransparencyClassNames.legacyStyleTypeName);
    }

    public static boolean isMaterialManagerPresent(){
        return FwkCompat.isClassExist("com.hihonor.android.graphics.material.HnMaterialManager");
    }
}
