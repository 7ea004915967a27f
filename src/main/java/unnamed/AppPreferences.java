/*
 * A lazily created singleton over one private SharedPreferences store named "AppConfig", taken
 * from the DesktopApp application. Every read and write looks the store up again through prefs(),
 * so the instance caches no handle. Getters return the caller's default when a key is absent. Each
 * put opens its own editor and commits it at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.hihonor.remotedesktop.DesktopApp;

public class AppPreferences {

    private static volatile AppPreferences instance;

    private AppPreferences() {

    }

    public static AppPreferences getInstance() {
        // This is double-checked locking. The volatile field lets the unlocked first check skip
        // the lock once an instance exists. The second check inside the lock stops two threads
        // that both passed the first check from building two instances.
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences();
                }
            }
        }
        return instance;
    }

    private SharedPreferences prefs() {
        // MODE_PRIVATE keeps the file to this app. The lookup runs on every call, so it needs
        // DesktopApp.getInstance() to be ready whenever any getter or setter is used.
        return DesktopApp.getInstance().getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
    }

    /**
     * The same store, for callers that edit it directly (PrivacyNoticeActivity).
     */
    public SharedPreferences getPreferences() {
        return prefs();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }


    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs().edit();
        editor.putBoolean(key, value);
        // commit() writes synchronously and blocks the calling thread until the store is updated.
        // Each put method follows the same pattern.
        editor.commit();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs().edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs().edit();
        editor.putString(key, value);
        editor.commit();
    }
}
