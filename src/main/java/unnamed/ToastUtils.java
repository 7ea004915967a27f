package unnamed;

import android.widget.Toast;

import com.hihonor.remotedesktop.DesktopApp;

/**
 * Short toasts from any thread.
 */
public class ToastUtils {
    public static void show(String text) {
        MainThreadExecutor.getInstance().post(
                () -> Toast.makeText(DesktopApp.getContext(), text, Toast.LENGTH_SHORT).show());
    }
}
