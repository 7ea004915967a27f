/*
 * Provides solid-fill and border materials for compact widgets, keeping one light and one dark
 * copy of each. The constructor calls two overridable init hooks that let subclasses fill in their
 * own values. Afterwards the getters choose the light or dark copy from the current scene on every
 * call. This type of repo has no gradient material.
 */
package com.hihonor.uikit.transparency.data.repo.compat;

import com.hihonor.uikit.transparency.effect.SceneType;

import unnamed.AlphaArrayTarget;
import unnamed.ColorParam;
import unnamed.FloatingParam;
import unnamed.SceneIds;

public class BaseCompatGradeMaterialRepo implements ICompatMaterialRepo {
    /**
     * The Scene.
     */
    protected int scene;

    public FloatingParam lightColorMaterial = new FloatingParam();

    public FloatingParam darkColorMaterial = new FloatingParam();

    protected ColorParam lightBorderMaterial = new ColorParam();

    protected ColorParam darkBorderMaterial = new ColorParam();


    public BaseCompatGradeMaterialRepo(int scene) {
        this.scene = scene;
        // These overrides run inside the super constructor, before any subclass constructor body.
        // They should only touch the parameters they are handed.
        initColorMaterials(lightColorMaterial, darkColorMaterial);
        initBorderMaterials(lightBorderMaterial, darkBorderMaterial);
    }

    @Override
    public int getIndex() {
        // Returns the same index as BaseCompatGradientMaterialRepo, so both kinds of compat repo
        // sit in one slot.
        return SceneIds.compatGradeIndex;
    }

    @Override
    public AlphaArrayTarget getGradientMaterial() {
        // This fill-style repo has no gradient, so callers must handle null here.
        return null;
    }

    @Override
    public FloatingParam getColorMaterial() {
        // The scene is read on each call, so a later setScene switches between the light and dark
        // copies without rebuilding anything.
        if (SceneType.isDark(scene)) {
            return darkColorMaterial;
        }
        return lightColorMaterial;
    }

    @Override
    public ColorParam getBorderMaterial() {
        if (SceneType.isDark(scene)) {
            return darkBorderMaterial;
        }
        return lightBorderMaterial;
    }


    public FloatingParam getDarkColorMaterial() {
        return darkColorMaterial;
    }

    public FloatingParam getLightColorMaterial() {
        return lightColorMaterial;
    }

    protected void initColorMaterials(FloatingParam lightMaterial, FloatingParam darkMaterial) {
        lightMaterial.setColor(0xFFFAFAFA);
        darkMaterial.setColor(0xFF2E2E2E);
    }

    /**
     * Empty in the base class, so the border params stay as they were constructed unless a
     * subclass fills them in.
     */
    protected void initBorderMaterials(ColorParam lightMaterial, ColorParam darkMaterial) {

    }

    public void setScene(int scene) {
        this.scene = scene;
    }

}
