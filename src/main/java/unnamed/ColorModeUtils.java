package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class ColorModeUtils {
    /**
     * Whether the device declares high-performance material rendering
     * (androidhnext bool hn_transparent_material_high_perf); false when it is absent.
     */
    public static boolean isHighPerfSupported(Context context) {
        if (context == null) {
            return false;
        }
        Resources res = context.getResources();
        int id = res.getIdentifier("hn_transparent_material_high_perf", "bool", "androidhnext");
        return id > 0 && res.getBoolean(id);
    }

    /**
     * dp to px with the system display density. Example: 4 dp at density 3.0 gives 12 px.
     */
    public static float convert(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
