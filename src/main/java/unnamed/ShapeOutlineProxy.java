/*
 * Bridges a framework shape-outline interface, loaded by class name, to the app's
 * MaterialCallback. createProxy builds a dynamic proxy for that interface with this class as its
 * handler, and setShapeProvider installs the proxy on a view by calling the named setter
 * reflectively. Framework calls then arrive in invoke, which forwards getOutline to the callback's
 * onBind with the outline wrapped by a converter, and answers isUseG2Corners from the callback.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class ShapeOutlineProxy implements InvocationHandler {
    /**
     * One converter per handler, reused for every getOutline call.
     */
    private final ShapeOutlineWrapper converter = new ShapeOutlineWrapper();
    private final MaterialCallback provider;

    public ShapeOutlineProxy(MaterialCallback provider) {
        this.provider = provider;
    }

    /**
     * Returns null when the interface class cannot be loaded or the proxy cannot be built; the
     * failure is only logged.
     */
    public static Object createProxy(MaterialCallback provider) {
        String className =
                "com.hihonor.android.vieweffect.effects.api.HnShapeOutlineProvider";
        try {
            Class<?> hnShapeOutlinePrividerInterface = Class.forName(className);
            return Proxy.newProxyInstance(
                    hnShapeOutlinePrividerInterface.getClassLoader(),
                    new Class<?>[]{hnShapeOutlinePrividerInterface},
                    new ShapeOutlineProxy(provider));
        } catch (Exception e) {
            String message = "Create proxy failed: " + e.getMessage();
            DebugLog.error("HnShapeOutlineProviderProxy", message);
            return null;
        }
    }

    public static void setShapeProvider(Object targetView, String setShapeProviderMethodName,
                                        String className, MaterialCallback provider) {
        String tagText = "HnShapeOutlineProviderProxy";

        // A null provider is only logged; the proxy is still installed and its calls then return
        // null, or false for boolean methods.
        if (provider == null) {
            DebugLog.error(tagText, "setShapeProvider: provider is null");
        }
        // Proxy creation failure ends the method after logging, so the view keeps whatever
        // provider it had.
        Object shapeProviderProxy = createProxy(provider);
        if (shapeProviderProxy == null) {
            DebugLog.error(tagText, "setShapeProvider: shapeProviderProxy is null");
            return;
        }
        try {
            // The interface is loaded again here to supply the exact parameter type for the setter
            // lookup.
            Class<?> providerClass = Class.forName
                    ("com.hihonor.android.vieweffect.effects.api.HnShapeOutlineProvider");
            ReflectUtils.invokeMethod(targetView, setShapeProviderMethodName,
                    new Class[]{providerClass}, new Object[]{shapeProviderProxy},
                    className);
        } catch (ClassNotFoundException e) {
            DebugLog.error(tagText, "setShapeProvider, " + e.getMessage());
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // A handler that returns null for a boolean method makes the proxied call throw, so with
        // no callback boolean methods get false and all other methods get null.
        if (provider == null) {
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        }
        switch (method.getName()) {
            case "getOutline":
                // getOutline's arguments are taken as the view at index 0 and the outline at index
                // 1. It, and any method name not listed, returns null.
                Object outline = args[1];
                provider.onBind((View) args[0], converter.withOutline(outline));
                break;
            case "isUseG2Corners":
                return provider.isUseG2Corners();
            default:
                break;
        }
        return null;
    }
}
