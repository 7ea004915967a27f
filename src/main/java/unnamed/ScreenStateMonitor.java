/*
 * Tells registered listeners when the screen turns off or the user unlocks the device, through one
 * eagerly created instance. The broadcast receiver is registered with the application context when
 * the first listener is added. unregister clears all listeners and unregisters the receiver, and
 * the registered flag records whether the receiver is currently registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.hihonor.remotedesktop.DesktopApp;

import java.util.ArrayList;
import java.util.List;

public class ScreenStateMonitor {
    private static final ScreenStateMonitor INSTANCE = new ScreenStateMonitor();
    /**
     * Lets unregister act only after a register; unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    private boolean registered = false;

    private List<ScreenListener> listeners = new ArrayList<>(10);
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts are ignored while DeviceStateUtil.isActive reports false, so listeners
            // hear nothing during that time.
            if (!DeviceStateUtil.isActive(context)) {
                return;
            }
            switch (action) {
                case Intent.ACTION_SCREEN_OFF: {
                    listeners.forEach(listener -> listener.onScreenChanged(true));
                    break;
                }
                // USER_PRESENT arrives after the device is unlocked, not when the display lights,
                // so false means the user is back on the device.
                case Intent.ACTION_USER_PRESENT: {
                    listeners.forEach(listener -> listener.onScreenChanged(false));
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * 获取ScreenStateMonitor单例
     *
     * @return ScreenStateMonitor
     */
    public static ScreenStateMonitor getInstance() {
        return INSTANCE;
    }

    private void register(Context context) {
        registered = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, intentFilter);
    }

    /**
     * 增加屏幕监听接口
     *
     * @param listener 屏幕监听接口
     */
    public void addListener(ScreenListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            // Registers only on the change from zero to one listener, so later additions share the
            // same receiver.
            if (listeners.size() == 1) {
                register(DesktopApp.getContext());
            }
        }
    }

    /**
     * 清理监听
     */
    public void clearListeners() {
        if (ValueUtils.isNotEmpty(listeners)) {
            listeners.clear();
        }
    }

    /**
     * 注销
     *
     * @param context 上下文
     */
    public void unregister(Context context) {
        if (this.registered) {
            // Listeners are cleared first so that a later addListener starts from an empty list
            // and registers again with its first listener.
            clearListeners();
            context.unregisterReceiver(receiver);
            this.registered = false;
        }
    }

    /**
     * 屏幕监听接口
     */
    public interface ScreenListener {

        /**
         * 屏幕状态发生变化
         *
         * @param screenOff true:灭屏
         */
        void onScreenChanged(boolean screenOff);

    }
}
