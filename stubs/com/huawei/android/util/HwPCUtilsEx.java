// Stand-in for the vendor system API com.huawei.android.util.HwPCUtilsEx: no PC cast mode here.
package com.huawei.android.util;

public class HwPCUtilsEx {
    public static boolean isPcCastMode() {
        return false;
    }
}
