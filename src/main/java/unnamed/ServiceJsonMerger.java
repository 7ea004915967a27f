/*
 * Unions the "services" string arrays of two JSON configs into a new JSON object with one
 * "services" array.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceJsonMerger {
    public static String mergeServices(String currentConfig, String appConfig) throws JSONException {
        // Equal inputs are returned as they are, without parsing.
        if (currentConfig.equals(appConfig)) {
            return currentConfig;
        }
        return buildMergedServices(currentConfig, appConfig);
    }

    /**
     * An empty input is skipped. A non-empty one must be a JSON object with a "services" array, or
     * JSONException is thrown. For ["a","b"] and ["b","c"] the result holds a, b and c once each,
     * in HashSet order, so the element order is not fixed.
     */
    private static String buildMergedServices(String currentConfig, String appConfig)
        throws JSONException {
        Set<String> uniqueServices = new HashSet<>();
        if (!TextUtils.isEmpty(currentConfig)) {
            JSONObject currentJson = new JSONObject(currentConfig);
            JSONArray currentServices = currentJson.getJSONArray("services");
            for (int i = 0; i < currentServices.length(); i++) {
                uniqueServices.add(currentServices.getString(i));
            }
        }
        if (!TextUtils.isEmpty(appConfig)) {
            JSONObject appJson = new JSONObject(appConfig);
            JSONArray appServices = appJson.getJSONArray("services");
            for (int i = 0; i < appServices.length(); i++) {
                uniqueServices.add(appServices.getString(i));
            }
        }
        // Both inputs empty, or both arrays empty, yield "" rather than an object with an empty
        // array.
        if (uniqueServices.isEmpty()) {
            return "";
        }
        JSONObject mergedJson = new JSONObject();
        JSONArray mergedServices = new JSONArray();
        for (String service : uniqueServices) {
            mergedServices.put(service);
        }
        mergedJson.put("services", mergedServices);
        return mergedJson.toString();
    }
}
