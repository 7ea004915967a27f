// Stand-in for the vendor system API com.huawei.android.view.WindowManagerEx: the vendor window flags
// are kept on the wrapper (the platform has no such field).
package com.huawei.android.view;

import android.view.WindowManager;

public class WindowManagerEx {
    public static class LayoutParamsEx {
        private final WindowManager.LayoutParams params;
        private int hwFlags;

        public LayoutParamsEx(WindowManager.LayoutParams params) {
            this.params = params;
        }

        public void addHwFlags(int flags) {
            hwFlags |= flags;
        }
    }
}
