/*
 * Adds default behaviour to color-change receivers. allowReceiveColorChanged accepts changes
 * unless the receiver is an IStylable whose style has scenes that do not follow the color pick.
 * setWindowBlur passes the layer, backdrop and content-view flags to a stylable's view style, and
 * its three-argument form passes false for the content view.
 */
package unnamed;

import com.hihonor.uikit.hnmagicsystem.listener.IColorChangedReceiver;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.view.IStylable;

/**
 * Renderable based on EffectSource color change
 */
public interface StylableColorReceiver extends IColorChangedReceiver, EffectSource {
    /**
     * Whether color changes are accepted: only without scenes or when the scenes follow the color pick
     */
    default boolean allowReceiveColorChanged() {
        if (this instanceof IStylable) {
            BaseViewStyle style = ((IStylable) this).getViewStyle();
            if (style != null) {
                int scenes = style.getScenes();
                boolean followColorPick = SceneType.isFollowColorPick(scenes);
                if (DebugLog.isDebuggable() && !followColorPick) {
                    DebugLog.debugValues("Trans_AStylable", "not allowReceiveColorChanged: " + scenes, toString());
                }
                // Zero scenes always accept; any other value accepts only when SceneType reports
                // that the scenes follow the color pick.
                return scenes == 0 ? true : followColorPick;
            }
        }
        return true;
    }
    default boolean isSupportRecursionColorChanged() {
        return false;
    }

    default void setViewStyleWithScenes(StyleType style, int currentScenes) {};

    /**
     * Turn on/off window blur.
     */
    default void setWindowBlur(IStylable stylable, boolean setLayer, boolean enableBackdrop) {
        setWindowBlur(stylable, setLayer, enableBackdrop, false);
    }

    /**
     * Turn on/off window blur.
     */
    default void setWindowBlur(IStylable stylable, boolean setLayer, boolean enableBackdrop, boolean applyToContentView) {
        DebugLog.debug("WindowBlurManager", "setWindowBlur: " + stylable + ", isLayer: " + setLayer + ", isLayerBackdrop: " + enableBackdrop + ", isContentView: " + applyToContentView);
        // A null stylable is still logged before returning, and a stylable with no view style
        // changes nothing.
        if (stylable == null) {
            return;
        }
        BaseViewStyle style = stylable.getViewStyle();
        if (style != null) {
            style.setLayerFlags(setLayer, enableBackdrop, applyToContentView);
        }
    }
}
