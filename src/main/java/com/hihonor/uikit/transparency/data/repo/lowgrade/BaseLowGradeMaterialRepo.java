/*
 * Holds light and dark versions of a flat colour, a border and a shadow for low-grade materials.
 * Each getter returns the version that SceneType.isDark picks for the current scene type. The
 * constructor fills both versions through overridable init hooks, so subclasses change values by
 * overriding those hooks. Custom mode switches only the colour getter to a cached snapshot built
 * from the selected version; borders and shadows ignore it.
 */
package com.hihonor.uikit.transparency.data.repo.lowgrade;

import com.hihonor.uikit.transparency.effect.SceneType;

import unnamed.AlphaArrayTarget;
import unnamed.ColorParam;
import unnamed.ColorUpdateParam;
import unnamed.FloatingParam;
import unnamed.ShadowParam;

public class BaseLowGradeMaterialRepo implements ILowGradeMaterialRepo {
    protected ColorUpdateParam params = new ColorUpdateParam();
    protected boolean customEnabled = false;
    protected FloatingParam cachedColor;
    protected FloatingParam lightColor = new FloatingParam();
    protected FloatingParam darkColor = new FloatingParam();
    protected ColorParam lightBorder = new ColorParam();
    protected ColorParam darkBorder = new ColorParam();
    protected ShadowParam lightShadow = new ShadowParam();
    protected ShadowParam darkShadow = new ShadowParam();
    protected int sceneType;

    public BaseLowGradeMaterialRepo(int type) {
        this(type, 0);
    }

    /**
     * The init hooks run from this constructor, before any subclass field initialisers. An
     * override must therefore not depend on subclass fields.
     */
    public BaseLowGradeMaterialRepo(int type, int index) {
        this.sceneType = type;
        this.initColors(this.lightColor, this.darkColor);
        this.initBorders(this.lightBorder, this.darkBorder);
        this.initShadows(this.lightShadow, this.darkShadow);
    }

    @Override
    public ColorUpdateParam getParams() {
        return this.params;
    }

    @Override
    public AlphaArrayTarget getGradient() {
        // This repo kind has no gradient, so callers must check for null.
        return null;
    }

    /**
     * In custom mode, the snapshot is built lazily on first read. setSceneType does not rebuild
     * it, so it keeps the old variant until updateCachedColor or setCustomEnabled(true) runs.
     */
    @Override
    public FloatingParam getColor() {
        if (this.customEnabled) {
            if (this.cachedColor == null) {
                this.updateCachedColor();
            }
            return this.cachedColor;
        }
        return SceneType.isDark(this.sceneType) ? this.darkColor : this.lightColor;
    }

    @Override
    public ColorParam getBorder() {
        return SceneType.isDark(this.sceneType) ? this.darkBorder : this.lightBorder;
    }

    @Override
    public ShadowParam getShadow() {
        return SceneType.isDark(this.sceneType) ? this.darkShadow : this.lightShadow;
    }

    public FloatingParam getDarkColor() {
        return this.darkColor;
    }

    public FloatingParam getLightColor() {
        return this.lightColor;
    }

    protected void initColors(FloatingParam light, FloatingParam dark) {
        light.setColor(0xFFF7F7F7); // #F7F7F7
        dark.setColor(0xFF262626); // #262626
    }

    protected void initShadows(ShadowParam light, ShadowParam darkShadow) {}

    protected void initBorders(ColorParam light, ColorParam darkBorder) {}

    public boolean isCustomEnabled() {
        return this.customEnabled;
    }

    public void updateCachedColor() {
        this.cachedColor = new FloatingParam(
                SceneType.isDark(this.sceneType) ? this.darkColor : this.lightColor);
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setCustomEnabled(boolean customEnabled) {
        this.customEnabled = customEnabled;
        // Entering custom mode rebuilds the snapshot from the variant the current scene type
        // selects.
        if (customEnabled) {
            this.updateCachedColor();
        }
    }
}
