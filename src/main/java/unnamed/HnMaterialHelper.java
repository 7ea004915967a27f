/*
 * Calls a framework material manager by reflection, finding its classes by name at run time, so
 * that material effects and color-pick listeners can be set on views or surface controls.
 * EffectTarget and MaterialOptProxy wrappers are unwrapped with getTarget before each call, and a
 * null wrapper becomes a null argument. ColorPickParams mirrors a framework parameter object:
 * callers set its public fields, and apply copies them into the reflected instance.
 * setColorPickListener calls apply before passing that instance on.
 */
package unnamed;

import android.view.SurfaceControl;
import android.view.View;

import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;

import java.lang.reflect.Array;

public class HnMaterialHelper {

    public static class ColorPickParams {
        /**
         * One reflected framework parameter object is created per instance and returned by
         * getParams.
         */
        private Object params = ReflectUtils.newInstance("com.hihonor.android.graphics.material.HnMaterialManager$ColorPickParams", null, null);
        /**
         * Defaults for the public mirror fields. They reach the reflected object only when apply
         * runs.
         */
        public int frameInterval = 15;

        public boolean crossLayer = false;

        public int mode = 0;

        public boolean needCallback = false;

        private void setFrameInterval(int interval) {
            // Each private setter updates both the public mirror field and the same-named field of
            // the reflected object, so the names must match the framework class.
            this.frameInterval = interval;
            ReflectUtils.setField("frameInterval", params, interval, getParamsClass());
        }

        private void setCrossLayer(boolean crossLayer) {
            this.crossLayer = crossLayer;
            ReflectUtils.setField("crossLayer", params, crossLayer, getParamsClass());
        }

        private void setMode(int mode) {
            this.mode = mode;
            ReflectUtils.setField("mode", params, mode, getParamsClass());
        }

        private void setNeedCallback(boolean needCallback) {
            this.needCallback = needCallback;
            ReflectUtils.setField("needCallback", params, needCallback, getParamsClass());
        }

        public static Class<?> getParamsClass() {
            // The class is looked up again on each call.
            return FwkCompat.loadClass("com.hihonor.android.graphics.material.HnMaterialManager$ColorPickParams");
        }

        /**
         * Without this call, edits to the public fields never reach the reflected object.
         */
        public void apply() {
            setNeedCallback(needCallback);
            setFrameInterval(frameInterval);
            setMode(mode);
            setCrossLayer(crossLayer);
        }

        public Object getParams() {
            return params;
        }
    }

    public static void setHnMaterial(View view, EffectTarget hnMaterial, MaterialOptProxy hnMaterialOpt) {
        // The parameter-type array must match the framework method's signature, and the class
        // getters supply the material types for it.
        ReflectUtils.invoke(null, "setHnMaterial", new Class[]{View.class, EffectTarget.getMaterialClass(), MaterialOptProxy.getMaterialOptClass()}, new Object[]{view, hnMaterial != null ? hnMaterial.getTarget() : null, hnMaterialOpt != null ? hnMaterialOpt.getTarget() : null}, "com.hihonor.android.graphics.material.HnMaterialManager");

        // The log is built after the call, and only when debugging is enabled.
        if (DebugLog.isDebuggable()) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("uikit-ver_").append("11.0.0.120").append(" call setHnMaterial -> ");
            if (hnMaterial != null) {
                logBuilder.append("hnMaterial: ").append(hnMaterial).append("\n");
            }
            if (hnMaterialOpt != null) {
                logBuilder.append("hnMaterialOpt: ").append(hnMaterialOpt).append("\n");
            }
            logBuilder.append("view: ").append(view);

            DebugLog.info("Trans_Material", logBuilder.toString());
        }
    }

    public static void setHnMaterials(View view, EffectTarget[] hnMaterials, MaterialOptProxy hnMaterialOpt) {
        Object hnMaterialsArray = null;
        if (hnMaterials == null) {
            // A zero-length array is created here only so that its class can fill the method
            // signature; the argument itself is null.
            hnMaterialsArray = Array.newInstance(EffectTarget.getMaterialClass(), 0);
            ReflectUtils.invokeMethod(null, "setHnMaterials", new Class[]{View.class, hnMaterialsArray.getClass(), MaterialOptProxy.getMaterialOptClass()}, new Object[]{view, null, hnMaterialOpt != null ? hnMaterialOpt.getTarget() : null}, "com.hihonor.android.graphics.material.HnMaterialManager");
        } else {
            // The array has the framework material type so that it matches the signature. Null
            // entries in the input stay null.
            hnMaterialsArray = Array.newInstance(EffectTarget.getMaterialClass(), hnMaterials.length);
            for (int i = 0; i < hnMaterials.length; i++) {
                Object hnMaterial = null;
                if (hnMaterials[i] != null) {
                    hnMaterial = hnMaterials[i].getTarget();
                }

                Array.set(hnMaterialsArray, i, hnMaterial);
            }

            ReflectUtils.invokeMethod(null, "setHnMaterials", new Class[]{View.class, hnMaterialsArray.getClass(), MaterialOptProxy.getMaterialOptClass()}, new Object[]{view, hnMaterialsArray, hnMaterialOpt != null ? hnMaterialOpt.getTarget() : null}, "com.hihonor.android.graphics.material.HnMaterialManager");
        }
    }

    public static Class<?> getColorPickListenerClass() {
        return FwkCompat.loadClass("com.hihonor.android.graphics.material.HnMaterialManager$IColorPickListenerEx");
    }

    public static void setColorPickListener(View view, Object colorPickListener, ColorPickParams params) {
        if (params != null) {
            // apply runs first so that the reflected params carry the current public field values.
            // Null params are passed as null.
            params.apply();
        }
        ReflectUtils.invoke(null, "setColorPickListener", new Class[]{View.class, getColorPickListenerClass(), ColorPickParams.getParamsClass()}, new Object[]{view, colorPickListener, params == null ? null : params.getParams()}, "com.hihonor.android.graphics.material.HnMaterialManager");
    }

    public static void removeColorPickListener(View view) {
        ReflectUtils.invoke(null, "removeColorPickListener", new Class[]{View.class}, new Object[]{view}, "com.hihonor.android.graphics.material.HnMaterialManager");
    }

    public static SurfaceControl getSurfaceControl(View view) {
        Object surfaceControl = ReflectUtils.invoke(null, "getSurfaceControl", new Class[]{View.class}, new Object[]{view}, "com.hihonor.android.graphics.material.HnMaterialManager");
        // A null result or any other type gives null.
        if (surfaceControl instanceof SurfaceControl) {
            return (SurfaceControl) surfaceControl;
        }

        return null;
    }

    public static void setSurfaceHnMaterial(SurfaceControl surfaceControl, EffectTarget hnMaterial, MaterialOptProxy hnMaterialOpt) {
        // Uses the same method name as setHnMaterial, but with SurfaceControl as the first
        // parameter type, so reflection selects the surface overload.
        ReflectUtils.invoke(null, "setHnMaterial", new Class[]{SurfaceControl.class, EffectTarget.getMaterialClass(), MaterialOptProxy.getMaterialOptClass()}, new Object[]{surfaceControl, hnMaterial != null ? hnMaterial.getTarget() : null, hnMaterialOpt != null ? hnMaterialOpt.getTarget() : null}, "com.hihonor.android.graphics.material.HnMaterialManager");
    }

}
