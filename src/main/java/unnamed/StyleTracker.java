/*
 * Caches, per class, which view effects each MachineType supports. The lists are read from
 * EffectSupport annotations along the EffectSource hierarchy and filtered through EffectRegistry.
 * cacheEffects must run for a class before getEffects can answer for instances of it. getEffects
 * then picks the list for the current device's machine type. The cache is static and shared by all
 * callers.
 */
package unnamed;

import android.content.Context;

import com.hihonor.uikit.transparency.annotation.EffectSupport;
import com.hihonor.uikit.transparency.configuration.MachineType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StyleTracker {
    private static final Map<Class<?>, Map<MachineType, List<ViewEffectType>>> effectCache = new ConcurrentHashMap<>();

    /**
     * Looks up by the exact runtime class, so caching a superclass does not cover its subclasses.
     * Returns null for an uncached class, or when no annotation named the device's machine type.
     */
    public static List<ViewEffectType> getEffects(Context context, EffectSource source) {
        if (effectCache.containsKey(source.getClass())) {
            Map<MachineType, List<ViewEffectType>> map = effectCache.get(source.getClass());
            if (map == null) {
                return null;
            } else {
                DeviceProfile profile = DeviceProfile.getInstance(context);
                MachineType type = MachineType.fromDeviceLevel(profile.getDeviceLevel());
                return map.get(type);
            }
        } else {
            return null;
        }
    }

    public static void cacheEffects(Context context, Class<?> cls) {
        if (cls == null) {
            return;
        }
        // A class that is already cached is not rebuilt.
        if (effectCache.containsKey(cls)) {
            return;
        }
        Map<MachineType, List<ViewEffectType>> map = buildEffectMap(context, cls);
        effectCache.put(cls, map);
        DebugLog.debug("EffectSupportManager", cls + " , " + map);
    }

    // Walks up the EffectSource hierarchy; the first declaration found for a machine type wins.
    private static Map<MachineType, List<ViewEffectType>> buildEffectMap(Context context, Class<?> cls) {
        Map<MachineType, List<ViewEffectType>> map = new EnumMap<>(MachineType.class);
        // Stops at the top of the hierarchy or at the first ancestor outside EffectSource. For
        // example, if C extends B extends A and only A is not an EffectSource, only C and B are
        // read.
        while (cls != null && EffectSource.class.isAssignableFrom(cls)) {
            EffectSupport[] supports = cls.getAnnotationsByType(EffectSupport.class);
            for (EffectSupport support : supports) {
                MachineType machineType = support.machine();
                if (!map.containsKey(machineType)) {
                    EffectRegistry register = EffectRegistry.getInstance(context);
                    // Wrapped as unmodifiable so callers cannot change the shared cached list.
                    List<ViewEffectType> list = Collections.unmodifiableList(register.filterSupportedEffects(Arrays.asList(support.effects())));
                    map.put(machineType, list);
                }
            }
            cls = cls.getSuperclass();
        }
        return map;
    }
}
