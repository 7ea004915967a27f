/*
 * Style that passes NORMAL to the base and turns the public entry points into no-ops: applying,
 * touches, configuration changes, effect edits, color pick, color mode, clip reset and effect
 * resets do nothing, and the effect type list is always empty. The base constructor still runs in
 * full and creates the material and controller. Methods not overridden here, such as release,
 * setScenes and setLayerFlags, keep their base behavior.
 */
package com.hihonor.uikit.transparency.style;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.View;

import com.hihonor.uikit.transparency.effect.ViewEffectType;

import java.util.ArrayList;

import unnamed.EffectManager;
import unnamed.EffectSource;

/**
 * View style that applies no effects
 *
 */
public class NoOpViewStyle extends BaseViewStyle {
    public NoOpViewStyle(View view, TransStyleBuilder styleBuilder, int scenes) {
        super(view, StyleType.NORMAL, styleBuilder, scenes);
    }

    @Override
    public void applyBeforeDraw(BaseViewStyle.SharedArgs sharedArgs) {

    }

    @Override
    public void onTouchEvent(boolean isAnimating, MotionEvent event) {

    }

    @Override
    protected boolean isClipEnabled() {
        return false;
    }

    @Override
    protected void onColorAnimation(boolean isDarkMode, float backgroundRatio, int actionType) {

    }

    @Override
    protected void refreshMaterial() {

    }

    @Override
    public void performApply(IViewApplier.ApplyAction action, BaseViewStyle.SharedArgs sharedArgs) {

    }

    @Override
    protected void createMaterial() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public ArrayList<ViewEffectType> getEffectTypes() {
        // A new empty list on each call, so nothing added to it is kept and base checks find no
        // effect types.
        return new ArrayList<>();
    }

    @Override
    public void addEffects(ViewEffectType... types) {

    }

    @Override
    public void removeEffects(ViewEffectType... types) {

    }

    @Override
    public BaseViewStyle setEffectSource(EffectSource source) {
        return this;
    }

    @Override
    public void enableColorPick(EffectManager listener) {

    }

    @Override
    public void setColorMode(boolean isDarkMode) {

    }

    @Override
    public void setColorModeWithAnimation(boolean isDarkMode, float backgroundRatio, int actionType) {

    }

    @Override
    public void setResetClipWindow(boolean isClip) {

    }

    /**
     * Empty, so setScenes and setLayerFlags leave the material and params in place.
     */
    @Override
    public void resetEffects() {

    }

}
