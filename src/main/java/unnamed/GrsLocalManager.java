/*
 * Wraps a GRS lookup service behind a per-application registry. Construction picks an
 * implementation, preferring PreferredGrsService and falling back to FallbackGrsService when the
 * preferred one reports itself unavailable. It then registers the manager under the package name
 * joined with the base info's unique code. getInstance and clearServices look managers up by that
 * key, while URL, header, refresh and service-name calls delegate directly to the chosen service.
 */
package unnamed;

import android.content.Context;

import com.hihonor.framework.common.Logger;
import com.hihonor.framework.network.grs.GrsBaseInfo;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GrsLocalManager {
    /**
     * Shared by all managers and threads; a later manager with the same key replaces the earlier
     * entry.
     */
    private static Map<String, GrsLocalManager> instances = new ConcurrentHashMap<String, GrsLocalManager>(16);
    private LocalGrsService service;

    public GrsLocalManager(Context context, GrsBaseInfo baseInstance, boolean isApp) {

        // The service is created before registration, so a manager found through getInstance
        // already has one.
        initService(context, isApp);
        instances.put(context.getPackageName() + baseInstance.uniqueCode(), this);
    }

    /**
     * The application argument must be the package name used at construction; otherwise no entry
     * matches and null is returned.
     */
    public static GrsLocalManager getInstance(String application, GrsBaseInfo baseInstance) {
        return instances.get(application + baseInstance.uniqueCode());
    }

    /**
     * Does nothing when no manager is registered for this package or when its config is null.
     */
    public static void clearServices(Context context, GrsBaseInfo baseInstance) {
        GrsLocalManager thisManager = getInstance(context.getPackageName(), baseInstance);
        if (thisManager != null) {
            AppGrsConfig services = thisManager.getServices();
            if (services != null) {
                Logger.i("LocalManagerProxy", "appGrs is not null and clear services.");
                services.clearServices();
            }
        }
    }

    public AppGrsConfig getServices() {
        return service.getAppGrsConfig();
    }

    public String queryUrl(Context context, QueryUrlsCallback iQueryUrlsCallBack,
                           GrsBaseInfo baseInstance, String serviceName, String routeName, boolean useCache) {

        LocalGrsService thisService = service;
        return thisService.queryUrl(context, iQueryUrlsCallBack, baseInstance, serviceName, routeName, useCache);
    }

    public Map<String, String> queryHeaders(Context context, QueryUrlsCallback iQueryUrlsCallBack,
                                            GrsBaseInfo baseInstance, String serviceName, boolean useCache) {

        return service.queryHeaders(context, iQueryUrlsCallBack, baseInstance, serviceName, useCache);
    }

    /**
     * Calling this again replaces the service of a manager that is already registered.
     */
    public void initService(Context context, boolean isApp) {
        // fall back to the other implementation when the preferred one is not usable
        service = new PreferredGrsService(context, isApp);
        if (!service.isAvailable()) {
            service = new FallbackGrsService(context, isApp);
        }
    }

    public void refresh(GrsBaseInfo baseInstance) {
        service.refresh(baseInstance);
    }

    public Set<String> getServiceNames() {
        return service.getServiceNames();
    }
}
