package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hihonor.remotedesktop.DesktopApp;

/**
 * Short toasts from any thread.
 */
public class ToastUtils {
    public static void show(String text) {
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(DesktopApp.getContext(), text, Toast.LENGTH_SHORT).show());
    }
}
