/*
 * Binds a transparency material and a shadow and touch controller to one view, and keeps both in
 * step with a bit set of scene flags and a resolved style type. The constructor fills in default
 * scene bits, resolves the style type, builds the material and controller, and records the
 * transparency switch. Subclasses supply the color-animation renderer, the refresh step and the
 * effect types. Before the first draw, performApply pushes the style into the effect cache; then
 * initEffectParams fetches params for the combined scene id, dispatches them to the registered
 * callbacks and applies them to the material. Configuration, color mode, scene and layer changes
 * update the scenes, notify material and controller through notifyStyleChanged, and reset or
 * rebuild the params, while a NORMAL style type switches most of this work off.
 */
package com.hihonor.uikit.transparency.style;

import android.content.res.Configuration;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.effect.ShapeType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;
import com.hihonor.uikit.transparency.view.IStylable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CallbackDispatcher;
import unnamed.DebugLog;
import unnamed.DefaultChecker;
import unnamed.DisplayUtils;
import unnamed.EffectListener;
import unnamed.EffectManager;
import unnamed.EffectParams;
import unnamed.EffectPipeline;
import unnamed.EffectSource;
import unnamed.HnMaterialHelper;
import unnamed.Material;
import unnamed.MaterialControllerFactory;
import unnamed.SceneUtils;
import unnamed.ShadowController;
import unnamed.StyleTracker;
import unnamed.StyleTypeUtils;
import unnamed.StyleViewFactory;
import unnamed.TransparencyCallback;
import unnamed.TransparencyListener;
import unnamed.TransparencyStyleResolver;

/**
 * Base style that applies transparency effects to a view.
 */
public abstract class BaseViewStyle implements ViewEffectProvider, IHnMaterialProvider {
    /**
     * Log tag
     */
    protected static String TAG = "Trans_ViewStyle";

    /**
     * Callbacks notified when effect params are created or applied
     */
    protected CallbackDispatcher primaryEffects = new CallbackDispatcher();

    /**
     * Callbacks registered through color pick
     */
    protected CallbackDispatcher secondaryEffects = new CallbackDispatcher();

    /**
     * Current material style type
     */
    protected StyleType styleType;

    /**
     * Whether the style has been applied before draw
     */
    protected boolean isApplied = false;

    /**
     * Name used in debug logs
     */
    protected String styleName = "";

    /**
     * Target view
     */
    protected View view;

    /**
     * Scene flags, see SceneType
     */
    protected int scenes = 0;

    /**
     * Set by setColorModeWithAnimation to whether the last animated call had actionType 0; while
     * true, a further animated request for the color mode already held returns early. Starts true.
     */
    private boolean isAnimating = true;

    /**
     * Ratio from the latest setColorModeWithAnimation call that got past the direct-switch cases;
     * it is passed on to onColorAnimation.
     */
    private float fraction = 1.0f;

    /**
     * True after construction and after each resetEffects on a style that has a material; while
     * true, updateEffectParams dispatches the before-create and created callbacks around the
     * fetch, then clears it.
     */
    private boolean needsRebuild = true;

    /**
     * Arguments shared with the material
     */
    protected final SharedArgs sharedArgs = new SharedArgs();

    /**
     * Material that renders the effects
     */
    protected Material material;

    /**
     * Builder this style was created from
     */
    protected TransStyleBuilder styleConfig;

    /**
     * Provides effect params per style type and scene
     */
    protected TransparencyCallback effectCache;

    /**
     * Resolves the style type and the transparency switch
     */
    protected TransparencyStyleResolver styleResolver;

    /**
     * Builds effect params for the callbacks
     */
    protected EffectPipeline renderPipeline;

    /**
     * Animates color mode changes
     */
    protected TransparencyListener effectRenderer;

    /**
     * Current effect params
     */
    protected EffectParams effectParams;

    /**
     * Whether dark color mode is applied
     */
    protected boolean isDarkMode;

    /**
     * Last known state of the transparency switch
     */
    protected boolean isTransparencyOn = false;

    /**
     * Last known night ui mode
     */
    protected Boolean isUiModeNight = null;

    /**
     * Controller for shadow and touch effects
     */
    protected ShadowController materialController;

    protected boolean isLocked = false;

    /**
     * Creates the style for a view
     *
     * @param view     view
     * @param type     style type
     * @param styleBuilder builder of this style
     * @param scenes   scene flags
     */
    public BaseViewStyle(View view, StyleType type, TransStyleBuilder styleBuilder, int scenes) {
        // The builder supplies the resolver, the effect cache and the default material; the steps
        // below depend on each other's order, so keep it.
        this.view = view;
        this.styleConfig = styleBuilder;

        // Baseline night flag; updateUiMode compares later configurations against it to detect a
        // change.
        isUiModeNight = (view.getContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

        styleResolver = styleBuilder.getEffectHelper();
        // Without a resolver from the builder, a DefaultChecker for the view's context is used, so
        // styleResolver is non-null from here on.
        if (styleResolver == null) {
            styleResolver = new DefaultChecker(view.getContext());
        }
        // The effect cache comes from the builder and may be null; resetting it drops params
        // cached by an earlier style.
        effectCache = styleBuilder.styleHost;
        if (effectCache != null) {
            effectCache.reset();
        }

        // Must run before createMaterialProvider, since it sets styleType and fills in the
        // defaulted scene bits the material is built for.
        initScenes(type, scenes);
        StyleTracker.cacheEffects(view.getContext(), view.getClass());
        createMaterialProvider();
        // Created after the material so that the following notifyStyleChanged reaches both with
        // the initial style type and scenes.
        materialController = MaterialControllerFactory.create(view);
        notifyStyleChanged(styleType, this.scenes);
        // The subclass renderer hook runs after material and controller exist.
        createMaterial();
        renderPipeline = new EffectPipeline(view, this, styleBuilder);
        // Initial switch state; updateTransparencySwitch reports only later differences from it.
        isTransparencyOn = styleResolver.shouldApply(null);
        // Given the caller's scenes, not the defaulted ones, so its debug log shows the flags that
        // were requested.
        initStyle(scenes);
    }

    private boolean updateStyleType(Configuration config) {
        // A null configuration leaves styleType unchanged and reports no change.
        if (config == null) {
            return false;
        }

        StyleType prevStyleType = styleType;
        StyleType newStyleType = styleResolver.resolveStyle(config);

        // Compared by reference; once the style is applied, a changed type forces a reset in
        // handleConfigChange.
        boolean changed = prevStyleType != newStyleType;
        styleType = newStyleType;
        return changed;
    }

    /**
     * Updates the night ui mode and returns whether it changed
     */
    private boolean updateUiMode(Configuration newConfig) {
        // A null configuration clears the night flag and reports no change, even when it was night
        // before.
        if (newConfig == null) {
            isUiModeNight = false;
            return false;
        }
        boolean newUiModeNight = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        boolean changed = isUiModeNight != newUiModeNight;
        isUiModeNight = newUiModeNight;
        return changed;
    }

    /**
     * Replaces the bits of left under mask with those of right, if right sets any of them
     */
    private int applySceneMask(int left, int right, int mask) {
        // Example: left 0b0110, right 0b0001, mask 0b0011 give target 0b0001, kept part 0b0100 and
        // result 0b0101. With right 0b1000 the target is 0 and left comes back unchanged, so a
        // group that right leaves empty keeps its old bits.
        int target = right & mask;
        if (target == 0) {
            return left;
        }
        int leftValue = left & ~mask;
        return leftValue | target;
    }

    private void initScenes(StyleType type, int customScenes) {
        // Fills each group of scene bits the caller left empty: color mode from the current ui
        // mode, General when neither General nor Immersive is set, the widget size from an
        // IStylable view or SmallWidget otherwise, and FollowColorPick when no follow-pattern bit
        // is set. Groups the caller did set are kept.
        scenes = customScenes;
        if ((SceneType.COLOR_MODE_MASK & customScenes) == 0) {
            scenes = customScenes | SceneType.getColorModeByUiMode(view.getResources().getConfiguration()).getMode();
        }
        if ((scenes & (SceneType.General.getMode() | SceneType.Immersive.getMode())) == 0) {
            scenes |= SceneType.General.getMode();
        }
        if ((scenes & (SceneType.SmallWidget.getMode() | SceneType.BigWidget.getMode())) == 0) {
            if (view instanceof IStylable) {
                scenes = ((IStylable) view).widgetSizeType().getMode() | scenes;
            } else {
                scenes = scenes | SceneType.SmallWidget.getMode();
            }
        }
        if ((SceneType.FOLLOW_PATTERN_MASK & scenes) == 0) {
            scenes = scenes | SceneType.FollowColorPick.getMode();
        }
        // The requested type only decides transparent versus NORMAL; a transparent type is
        // replaced by what the resolver picks with no configuration.
        styleType = StyleTypeUtils.isTransparent(type.getMode()) ? styleResolver.resolveStyle(null) : StyleType.NORMAL;
        // Dark only when every bit of the Dark mode is present in scenes.
        isDarkMode = (scenes & SceneType.Dark.getMode()) == SceneType.Dark.getMode();
    }

    /**
     * Updates the style on configuration changes
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (!shouldSkipConfigChange(newConfig)) {
            handleConfigChange(newConfig);
        }
    }

    /**
     * Returns whether a configuration change is ignored
     */
    protected boolean shouldSkipConfigChange(Configuration newConfig) {
        // nothing to update without transparency
        if (styleType == StyleType.NORMAL || newConfig == null) {
            return true;
        }
        // A style whose shared shape is still unset ignores the change and logs it.
        if (sharedArgs.shape == null) {
            DebugLog.debugValues(TAG, styleName, "onConfigurationChanged, shape is null");
            return true;
        }
        return false;
    }

    private void handleConfigChange(Configuration newConfig) {
        boolean isUiModeChanged;
        boolean isStyleTypeChanged;
        boolean isTransSwitchChanged = false;
        boolean needsReset = false;

        // Both updates run even before the first apply, so the stored ui mode and style type stay
        // current while the reset decisions below wait for isApplied.
        isUiModeChanged = updateUiMode(newConfig);
        isStyleTypeChanged = updateStyleType(newConfig);

        if (isApplied) {
            // Only scenes that follow the ui mode swap their dark and light bits here; other
            // scenes keep their color bits.
            if (isUiModeChanged && SceneType.isFollowUiMode(scenes)) {
                DebugLog.debug(TAG, "handleConfig isUiModeChanged, UiMoe is " + isUiModeNight + ", " + styleName);
                applyColorMode(isUiModeNight);
                needsReset = true;
            }

            if (isStyleTypeChanged) {
                needsReset = true;
            }

            // Reads the switch again and records it; a change triggers the subclass hook and a
            // reset.
            isTransSwitchChanged = updateTransparencySwitch();
            if (isTransSwitchChanged) {
                DebugLog.debug(TAG, "handleConfig isTransSwitchChanged, isTransOn is " + isTransparencyOn + ", " + styleName);
                isClipEnabled();
                needsReset = true;
            }
        }

        // Runs whether or not the style is applied, so material and controller always see the
        // newest style type and scenes.
        notifyStyleChanged(styleType, scenes);
        if (materialController != null) {
            materialController.onConfigurationChanged(newConfig);
        }

        if (effectCache != null) {
            // shouldUpdateStyle is evaluated first, so the cache sees every configuration even
            // when a reset is already due; its answer is ORed into the earlier result.
            needsReset = effectCache.shouldUpdateStyle(newConfig, styleType) || needsReset;
        }

        if (needsReset) {
            // Clearing the params and setting needsRebuild makes the initEffectParams call below
            // go through the pipeline callbacks again.
            resetEffects();
        }

        DebugLog.debugValues(TAG, needsReset + ", handleConfig ", styleName,
                isUiModeNight + ", material=" + styleType + ", scenes=" + scenes, newConfig.toString());
        // Params are fetched and applied after every handled change; without a reset only the
        // fetch and dispatch run, not the before-create and created callbacks.
        initEffectParams(sharedArgs);
    }

    /**
     * Updates whether the material background is drawn
     */
    protected void updateBackgroundVisibility() {
        if (material != null) {
            material.setBackgroundVisible(canDrawWithoutShadow());
        }
    }

    /**
     * Returns whether the material can be drawn without a shadow
     */
    private boolean canDrawWithoutShadow() {
        // Example: with outline shadows on the display and OUTER_SHADOW among the effect types,
        // needShadow stays true and the background is hidden. Without OUTER_SHADOW it turns false,
        // and only the controller's own shadow decides.
        boolean needShadow = DisplayUtils.isOutlineShadow(view.getContext());
        if (needShadow) {
            ArrayList<ViewEffectType> effectTypes = getEffectTypes();
            // A null list leaves the display setting as the answer.
            if (effectTypes != null) {
                needShadow = getEffectTypes().contains(ViewEffectType.OUTER_SHADOW);
            }
        }

        // No controller counts as no shadow.
        boolean canDrawShadow = materialController != null ? !materialController.hasShadow() : true;

        return canDrawShadow && !needShadow;
    }

    private void initStyle(int customScenes) {
        // Only debuggable builds name the style; otherwise styleName stays empty and no tag
        // reaches the material, the cache or the renderer.
        if (DebugLog.isDebuggable()) {
            // The name embeds the view's toString, so logs from several styled views can be told
            // apart.
            styleName = this.getClass().getSimpleName() + "_" + view;

            material.setTag(styleName);

            effectCache.onTag(styleName);
            if (effectRenderer != null) {
                effectRenderer.onMessage(styleName);
            }

            DebugLog.info(TAG, "StyleInit", "Scenes=" + scenes, "Immersive=" + SceneType.isImmersive(customScenes)
                    , "Dark=" + SceneType.isDark(customScenes), "isGradientBlur=" + SceneType.isGradientBlur(customScenes)
                    , "isUniform=" + SceneType.isUniform(customScenes), styleName);
        }
    }

    /**
     * Drops the current effect params and resets the material
     */
    public void resetEffects() {
        // Params and needsRebuild are cleared only when a material exists; the effect cache is
        // reset either way.
        if (material != null) {
            effectParams = null;
            needsRebuild = true;
            material.reset();
        }

        if (effectCache != null) {
            effectCache.reset();
        }
    }

    /**
     * Creates the renderer for color mode animations
     */
    protected abstract void createMaterial();

    /**
     * Called when the transparency switch changed
     */
    protected abstract boolean isClipEnabled();

    /**
     * Creates the material for the current style type
     */
    protected void createMaterialProvider() {
        // Reads styleType, so it must run after initScenes; a builder default for this type wins
        // over a factory-made material.
        Material styleData = styleConfig.getDefaultStyle(view.getContext(), styleType);
        material = styleData != null ? styleData :
            StyleViewFactory.create(view.getContext(), styleType, styleConfig);
    }

    /**
     * Applies the style before the view is drawn
     */
    public void applyBeforeDraw(SharedArgs args) {
        performApply(IViewApplier.ApplyAction.APPLY_BEFORE_DRAW, args);
    }

    /**
     * Forwards touch events to the controller
     */
    public void onTouchEvent(boolean isAnimating, MotionEvent event) {
        // Touches reach the controller only when the caller passes isAnimating true; the current
        // effectParams may still be null before the first apply.
        if (materialController != null && isAnimating) {
            materialController.handleTouch(view, event, getSharedArgs(), effectParams);
            materialController.onTouchEvent(event);
        }
    }

    /**
     * Applies the style for the given action
     */
    public void performApply(IViewApplier.ApplyAction action, SharedArgs sharedArgs) {
        // A NORMAL style never applies, so isApplied stays false and the methods gated on it stay
        // inactive.
        if (StyleType.NORMAL == this.styleType) {
            return;
        }

        DebugLog.debugValues(TAG, styleName, "performApply " + action);

        switch (action) {
            case APPLY_BEFORE_DRAW:
                // Only the first apply pushes the style into the effect cache and computes
                // background visibility; later applies just refresh the params.
                if (!isApplied) {
                    if (effectCache != null && styleConfig != null) {
                        effectCache.applyStyle(styleConfig, styleType, scenes);
                    }
                    updateBackgroundVisibility();
                }
                // Params are fetched again on every apply, and animator params reach the
                // controller only when params exist.
                initEffectParams(sharedArgs);
                if (effectParams != null) {
                    materialController.updateParams(sharedArgs, effectParams.getAnimatorParamsRepo());
                }
                // Called on every apply, also when params are null.
                materialController.applySharedArgs(sharedArgs);
                // Set last; from here on configuration changes can reset, color mode can switch,
                // and clip or layer changes reapply.
                isApplied = true;
                break;
            default:
                break;
        }
    }

    /**
     * Enables the given effects
     */
    public void addEffects(ViewEffectType... types) {
        updateEffects(true, types);
    }

    /**
     * Disables the given effects
     */
    public void removeEffects(ViewEffectType... types) {
        updateEffects(false, types);
    }

    private void updateEffects(boolean isEnable, ViewEffectType... values) {
        if (StyleType.NORMAL == this.styleType) {
            return;
        }

        if (material == null) {
            return;
        }

        // effects handled by the material
        ArrayList<ViewEffectType> viewEffectTypes = new ArrayList<>();
        // A requested type goes to the material when the material lists it, and to the controller
        // when the controller has it enabled. A type in both lists goes to both; a type in neither
        // is dropped.
        for (ViewEffectType effectType : values) {
            if (getEffectTypes().contains(effectType)) {
                viewEffectTypes.add(effectType);
            }
        }

        // effects handled by the controller
        ArrayList<ViewEffectType> enableTypes = new ArrayList<>();
        for (ViewEffectType effectType : values) {
            if (getEnabledEffects().contains(effectType)) {
                enableTypes.add(effectType);
            }
        }

        if (isEnable) {
            // The controller is updated before the material in both directions.
            materialController.addEffects(sharedArgs, enableTypes);
            material.addEffects(sharedArgs, viewEffectTypes);
        } else {
            materialController.removeEffects(enableTypes);
            material.removeEffects(viewEffectTypes);
        }
    }

    /**
     * Switches between dark and light color mode
     */
    public void setColorMode(boolean isDark) {
        // Ignored while NORMAL or before the first apply, and when the requested mode is already
        // active.
        if (isMaterialDisabled()) {
            return;
        }
        if (isDarkMode == isDark) {
            return;
        }
        // Scenes and isDarkMode change even when no params exist, so the new mode holds for the
        // next fetch.
        applyColorMode(isDark);
        if (material != null && effectParams != null) {
            if (effectRenderer != null) {
                effectRenderer.reset();
            }
            // Params are disabled, given the new scenes as their level and dispatched to the
            // callbacks before the subclass refresh pushes them to the material.
            effectParams.setEnabled(false);
            DebugLog.debugValues(TAG, "setColorMode=" + isDark, styleName);
            effectParams.setLevel(scenes);
            applyEffectParams(effectParams);
            refreshMaterial();
        }

    }

    private void applyColorMode(boolean isDark) {
        // Swaps only the dark and light bits; every other scene bit keeps its value, and material
        // and controller are told the result.
        isDarkMode = isDark;
        int nextScenes;
        if (isDarkMode) {
            nextScenes = scenes & (~SceneType.Light.getMode());
            nextScenes |= SceneType.Dark.getMode();
        } else {
            nextScenes = scenes & (~SceneType.Dark.getMode());
            nextScenes |= SceneType.Light.getMode();
        }
        scenes = nextScenes;

        notifyStyleChanged(styleType, scenes);
    }

    private void notifyStyleChanged(StyleType styleType, int scenes) {
        // Either receiver may be null; each one present gets the same style type and scenes.
        if (material != null) {
            material.updateStyle(styleType, scenes);
        }
        if (materialController != null) {
            materialController.updateStyle(styleType, scenes);
        }
    }

    /**
     * Switches the color mode as part of an animation
     */
    public void setColorModeWithAnimation(boolean isDark, float ratio, int actionType) {
        // A forced color mode ignores every request, including the direct ones.
        if (SceneType.isForceColorMode(scenes)) {
            return;
        }
        // actionType 11 switches directly through setColorMode and skips the animation state.
        if (actionType == 11) {
            setColorMode(isDark);
            return;

        }

        if (SceneType.isFollowUiMode(scenes)) {
            // scenes following the ui mode are only switched directly
            if (actionType == -2) {
                setColorMode(isDark);
            }
            return;
        }

        // For other scenes, actionType -2 also switches directly; any other value takes the
        // animated path.
        if (actionType == -2) {
            setColorMode(isDark);
            return;
        }

        // Stored before the applied check, so a ratio given before the first apply is kept.
        fraction = ratio;

        if (isMaterialDisabled()) {
            return;
        }

        // After a call with actionType 0, a request for the mode already held does nothing; after
        // any other actionType, the same request goes through again.
        if (this.isAnimating && this.isDarkMode == isDark) {
            return;
        }

        // Example: actionType 0 sets isAnimating to true, and 1 sets it to false.
        this.isAnimating = actionType == 0;

        // Scenes switch even when material or params are missing; only the animation step below
        // needs them.
        this.applyColorMode(isDark);

        if (material == null || effectParams == null) {
            return;
        }

        onColorAnimation(isDark, fraction, actionType);
    }

    /**
     * Sets the clip scale of the backdrop
     */
    public void setClipScale(float scaleX, float scaleY) {
        // Ignored until params exist; once the style is applied, the new scale goes through the
        // before-draw path at once.
        if (effectParams == null) {
            return;
        }
        sharedArgs.clipX = scaleX;
        sharedArgs.clipY = scaleY;
        if (isApplied) {
            applyBeforeDraw(sharedArgs);
        }
    }

    /**
     * Sets whether the clip is reset
     */
    public void setResetClipWindow(boolean resetClipWindow) {
        // Compared against and stored in isResetClip; an unchanged value does nothing, and before
        // the first apply the new value is only stored.
        if (resetClipWindow == getSharedArgs().isResetClip) {
            return;
        }
        getSharedArgs().setResetClip(resetClipWindow);
        if (!isApplied) {
            return;
        }
        initEffectParams(getSharedArgs());
    }

    /**
     * Sets the layer flags of the shared arguments
     */
    public void setLayerFlags(boolean isLayer, boolean isLayerBackdrop, boolean isLayerCached) {
        // Reset first, so the reapply below fetches fresh params with the pipeline callbacks;
        // before the first apply the flags are only stored.
        resetEffects();
        this.sharedArgs.isLayer = isLayer;
        this.sharedArgs.isLayerBackdrop = isLayerBackdrop;
        this.sharedArgs.isLayerCached = isLayerCached;
        if (isApplied) {
            applyBeforeDraw(this.sharedArgs);
        }
    }

    /**
     * Merges the given scene flags and reapplies the style
     */
    public void setScenes(StyleType stylePolicy, int newMode) {
        int lastScene = scenes;
        // Each group of bits in newMode replaces the matching group in scenes only when newMode
        // sets a bit of it, so a newMode of 0 keeps every group. initScenes then fills in defaults
        // and resolves styleType again from stylePolicy.
        scenes = applySceneMask(scenes, newMode, SceneType.BLUR_MASK);
        scenes = applySceneMask(scenes, newMode,
                SceneType.TransparencyOn.getMode() | SceneType.TransparencyOFF.getMode());
        scenes = applySceneMask(scenes, newMode, SceneType.Immersive.getMode() | SceneType.General.getMode());
        scenes = applySceneMask(scenes, newMode, SceneType.BigWidget.getMode() | SceneType.SmallWidget.getMode());
        scenes = applySceneMask(scenes, newMode, SceneType.COLOR_MODE_MASK);
        scenes = applySceneMask(scenes, newMode, SceneType.FOLLOW_PATTERN_MASK);
        initScenes(stylePolicy, scenes);

        notifyStyleChanged(styleType, scenes);

        DebugLog.info(TAG, "setScenes", "lastScene=" + lastScene, "currentScene=" + scenes, styleName);
        // The effect cache gets the style again only when the merged scenes differ from the old
        // ones.
        if (styleConfig != null && lastScene != scenes) {
            effectCache.applyStyle(styleConfig, styleType, scenes);
        }

        // Params are always reset and rebuilt, even when the scenes did not change and before the
        // first apply.
        resetEffects();
        initEffectParams(sharedArgs);
    }

    protected void updateEffectParams() {
        // The scene id combines scenes with the resolver's state; params are looked up by style
        // type and this id.
        final int sceneId = SceneUtils.combineSceneMode(styleResolver, scenes);
        if (needsRebuild) {
            // The before-create callbacks see the pipeline holding the old params, which are null
            // after a reset.
            renderPipeline.setSceneId(sceneId)
                    .setEffectParams(effectParams)
                    .setStyleType(styleType);
            primaryEffects.dispatchBeforeCreateParams(renderPipeline);
        }

        // Fetched on every call; only the callbacks depend on needsRebuild.
        effectParams = effectCache.getStyleInfo(styleType, sceneId);

        if (needsRebuild) {
            primaryEffects.dispatchCreatedParams(renderPipeline.setEffectParams(effectParams));
        }
        needsRebuild = false;
    }

    /**
     * Adds a listener for effect params
     */
    public void addEffectListener(EffectListener listener) {
        primaryEffects.addCallback(listener);
    }

    /**
     * Enables color pick with the given manager
     */
    @SuppressWarnings("deprecation")
    public void enableColorPick(EffectManager listener) {
        // COLOR_PICK is added to the effect types and enabled only once; later calls just replace
        // the manager.
        if (!getEffectTypes().contains(ViewEffectType.COLOR_PICK)) {
            getEffectTypes().add(ViewEffectType.COLOR_PICK);
            addEffects(ViewEffectType.COLOR_PICK);
        }
        // Only the latest manager stays registered; it is bound to this style and also stored in
        // the shared args.
        secondaryEffects.clearCallbacks();
        listener.bindStyle(this);
        secondaryEffects.addCallback(listener);
        getSharedArgs().setListener(listener);
    }

    /**
     * Sets the source of the effects
     */
    public BaseViewStyle setEffectSource(EffectSource source) {
        // Without a controller the source is ignored; otherwise background visibility is
        // recomputed, since it depends on the controller's shadow.
        if (materialController != null) {
            StyleTracker.cacheEffects(view.getContext(), source.getClass());
            materialController.setEffectSource(source);
            updateBackgroundVisibility();
        }
        return this;
    }

    /**
     * Updates the transparency switch state and returns whether it changed
     */
    protected boolean updateTransparencySwitch() {
        // Queried with a null configuration; the stored value is overwritten on each call, so a
        // change is reported only once.
        boolean isOn = styleResolver.shouldApply(null);
        boolean isChanged = (isTransparencyOn != isOn);
        isTransparencyOn = isOn;
        return isChanged;
    }

    /**
     * Releases the controller and the material
     */
    public void release() {
        // Also detaches the material object from the view; params are cleared either way.
        if (materialController != null) {
            materialController.release();
        }
        if (material != null) {
            material.reset();
            HnMaterialHelper.setHnMaterial(view, null, null);
        }
        effectParams = null;
    }

    /**
     * Hook run on freshly fetched params before they are dispatched; it is empty here, and the
     * gradient styles write their gradient mode into the params. It receives null when no params
     * were found.
     */
    protected void applyGradientParams(EffectParams info) {
    }

    protected void applyEffectParams(EffectParams info) {
        // Primary callbacks run first, then the color pick callbacks; info may be null because
        // initEffectParams dispatches before its null check.
        if (primaryEffects != null) {
            primaryEffects.dispatchViewStyle(view, this, info);
        }

        secondaryEffects.dispatchViewStyle(view, this, info);
    }

    /**
     * Reapplies the current effect params to the material
     */
    protected abstract void refreshMaterial();

    protected void onColorAnimation(boolean isDark, float fraction, int actionType) {
        // Marks the params enabled unless actionType is 0, hands them and the fraction to the
        // renderer, then lets the subclass push them to the material; without a renderer nothing
        // happens.
        if (effectParams != null && effectRenderer != null) {
            DebugLog.debugValues(TAG, isDark + ", onColorAnimatorEffect, fraction= " + fraction
                    , "state=" + actionType, "mScenes=" + scenes, styleName);
            effectParams.setLevel(scenes);
            effectParams.setEnabled(actionType != 0);
            effectRenderer.applyStyle(getView(), effectParams, scenes, fraction, actionType);

            this.refreshMaterial();
        }
    }

    /**
     * Returns whether no material effect is active
     */
    protected boolean isMaterialDisabled() {
        // True while NORMAL or before the first apply.
        return StyleType.NORMAL == styleType || !isApplied;
    }

    /**
     * Returns the material object of the current material
     */
    @Override
    public Object getHnMaterial(View view) {
        return material != null ? material.getHnMaterial() : null;
    }

    /**
     * Returns the optional material object of the current material
     */
    @Override
    public Object getHnMaterialOpt(View view) {
        return material != null ? material.getHnMaterialOpt() : null;
    }

    private void initEffectParams(SharedArgs sharedArgs) {
        // Fetches params, runs the gradient hook and dispatches to the callbacks even when the
        // params are null; only non-null params are applied to the material. Null args return
        // before any of this.
        DebugLog.info(TAG, "initEffectParams Start", styleName, "mScenes=" + scenes);
        if (sharedArgs == null) {
            return;
        }
        updateEffectParams();
        applyGradientParams(effectParams);
        applyEffectParams(effectParams);
        if (effectParams == null) {
            return;
        }
        if (material != null) {
            material.apply(view, getEffectTypes(), sharedArgs, effectParams);
        }
        DebugLog.info(TAG, material + ", initEffectParams End", styleName, "mScenes=" + scenes + ", " + getEffectTypes());
    }

    /**
     * Effects enabled on the controller
     */
    public List<ViewEffectType> getEnabledEffects() {
        // Delegates to the controller.
        return materialController.getEnabledEffects();
    }

    /**
     * Returns the name used in logs
     */
    public String getStyleName() {
        return styleName;
    }

    /**
     * Returns the scene flags
     */
    public int getScenes() {
        return scenes;
    }

    /**
     * Returns the shared arguments
     */
    public SharedArgs getSharedArgs() {
        return sharedArgs;
    }

    /**
     * Returns the builder of this style
     */
    public TransStyleBuilder getStyleConfig() {
        return styleConfig;
    }

    /**
     * Returns the style type
     */
    public StyleType getStyleType() {
        return styleType;
    }

    /**
     * Returns the view
     */
    public View getView() {
        return view;
    }

    /**
     * Arguments shared between the style and the material
     */
    public static class SharedArgs {
        /**
         * shape
         */
        public ShapeType shape;

        /**
         * outline path
         */
        public Path path;

        /**
         * outline rect
         */
        public Rect rect;

        /**
         * corner radius
         */
        public float cornerRadius = 0.0f;

        /**
         * whether drawn as a layer
         */
        public boolean isLayer;

        /**
         * whether the layer is a backdrop
         */
        public boolean isLayerBackdrop;

        /**
         * whether the layer is an overlay
         */
        public boolean isLayerOverlay;

        /**
         * whether the layer is cached
         */
        public boolean isLayerCached = false;

        /**
         * blend mode of the overlay layer
         */
        public int layerOverlayBlendMode = -1;

        /**
         * color pick manager
         */
        public EffectManager listener;

        /**
         * rects of the shape
         */
        public RectF[] rectList;

        /**
         * radii of the shape
         */
        public float[] radiusList;

        /**
         * horizontal scale
         */
        public float scaleX = 1;

        /**
         * vertical scale
         */
        public float scaleY = 1;

        /**
         * whether the clip window is reset
         */
        public boolean resetClipWindow = false;

        /**
         * whether the clip is reset
         */
        public boolean isResetClip = true;

        /**
         * horizontal clip scale of the backdrop
         */
        public float clipX = 1;

        /**
         * vertical clip scale of the backdrop
         */
        public float clipY = 1;

        public boolean isEnabled = true;

        /**
         * sets whether the clip is reset
         */
        public SharedArgs setResetClip(boolean resetClip) {
            // Each setter returns this, so calls can be chained.
            isResetClip = resetClip;
            return this;
        }

        /**
         * sets the color pick manager
         */
        @Deprecated
        public SharedArgs setListener(EffectManager listener) {
            this.listener = listener;
            return this;
        }

        /**
         * setLayer
         */
        public SharedArgs setLayer(boolean isLayer) {
            this.isLayer = isLayer;
            return this;
        }

        /**
         * path
         */
        public SharedArgs setPath(Path path) {
            this.path = path;
            return this;
        }

        /**
         * rect
         */
        public SharedArgs setRect(Rect rect) {
            this.rect = rect;
            return this;
        }

        @Override
        public String toString() {
            // Arrays print element by element; isLayerCached, clipX, clipY and isEnabled are not
            // listed.
            return "SharedArgs{" +
                    "shape=" + shape +
                    ", path=" + path +
                    ", rect=" + rect +
                    ", cornerRadius=" + cornerRadius +
                    ", isLayer=" + isLayer +
                    ", isLayerBackdrop=" + isLayerBackdrop +
                    ", isLayerOverlay=" + isLayerOverlay +
                    ", layerOverlayBlendMode=" + layerOverlayBlendMode +
                    ", listener=" + listener +
                    ", rectList=" + Arrays.toString(rectList) +
                    ", radiusList=" + Arrays.toString(radiusList) +
                    ", scaleX=" + scaleX +
                    ", scaleY=" + scaleY +
                    ", resetClipWindow=" + resetClipWindow +
                    ", isResetClip=" + isResetClip +
                    '}';
        }
    }
}
