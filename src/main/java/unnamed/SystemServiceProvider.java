/*
 * Process-wide holder of the application context that looks up the clipboard and window system
 * services on each call. Both getters return null when the service is missing or has another type.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.WindowManager;

/**
 * service provider.
 */
public class SystemServiceProvider {
    private static volatile SystemServiceProvider sInstance;
    private Context appContext;

    private SystemServiceProvider(Context context) {
        // Keeping the application context rather than the caller's means the singleton does not
        // hold on to an Activity.
        appContext = context.getApplicationContext();
    }

    /**
     * 获取单例对象
     *
     * @param context Context
     * @return SystemServiceProvider
     */
    public static SystemServiceProvider getInstance(Context context) {
        // Uses double-checked locking on a volatile field. Only the first caller's context is
        // used, and later arguments are ignored.
        if (sInstance == null) {
            synchronized (SystemServiceProvider.class) {
                if (sInstance == null) {
                    sInstance = new SystemServiceProvider(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 获取剪切板管理
     *
     * @return ClipboardManager
     */
    public ClipboardManager getClipboardManager() {
        Object object = appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!(object instanceof ClipboardManager)) {
            return null;
        }
        return (ClipboardManager) object;
    }

    /**
     * 窗口WindowManager 管理
     *
     * @return WindowManager
     */
    public WindowManager getWindowManager() {
        Object object = appContext.getSystemService(Context.WINDOW_SERVICE);
        if (!(object instanceof WindowManager)) {
            return null;
        }
        return (WindowManager) object;
    }
}
