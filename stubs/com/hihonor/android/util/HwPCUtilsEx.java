// Stand-in for the vendor system API com.hihonor.android.util.HwPCUtilsEx: no PC cast mode here.
package com.hihonor.android.util;

public class HwPCUtilsEx {
    public static boolean isPcCastMode() {
        return false;
    }
}
