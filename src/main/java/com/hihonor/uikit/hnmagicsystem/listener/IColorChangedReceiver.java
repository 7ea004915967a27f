package com.hihonor.uikit.hnmagicsystem.listener;

import android.os.Bundle;

/**
 * Implementations receive color changes; the constants tell whether the internal callback came
 * from a container or a view.
 */
public interface IColorChangedReceiver {
    /**
     * 内部回调Container
     */
    int IS_FROM_CONTAINER = 0;

    /**
     * 内部回调View
     */
    int IS_FROM_VIEW = 1;

    /**
     * 颜色发生变化有用户设置
     * @param materialChangeColorFlag materialChangeColorFlag
     * @param backGroundColorSave backGroundColorSave
     * @param hasCallback 对外
     * @param action action
     * @param bundle bundle
     */
    default void onColorModeChanged(int materialChangeColorFlag , float backGroundColorSave,
                                    boolean hasCallback, int action, Bundle bundle) { }
}
