// Stand-in for the vendor system API com.huawei.android.app.IHwActivityNotifierEx: receives the
// activity-switch notices ActivityManagerEx sends.
package com.huawei.android.app;

import android.os.Bundle;

public abstract class IHwActivityNotifierEx {
    public abstract void call(Bundle bundle);
}
