// Stand-in for the vendor system API com.huawei.android.os.BuildEx: not a vendor ROM, SDK level 0.
package com.huawei.android.os;

public class BuildEx {
    public static class VERSION {
        public static final int EMUI_SDK_INT = 0;
    }
}
