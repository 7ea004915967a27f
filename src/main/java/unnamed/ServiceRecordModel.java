package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.bean.ServiceRecordBean;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the service records from RemoteDesktopDatabaseHelper on a worker thread.
 */
public class ServiceRecordModel implements ServiceRecordRepository {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void queryServiceRecords(ResultCallback<List<ServiceRecordBean>> callback) {
        EXECUTOR.execute(() -> {
            List<ServiceRecordBean> records =
                    RemoteDesktopDatabaseHelper.getInstance(DesktopApp.getContext()).queryRecords();
            mainHandler.post(() -> callback.onResult(records));
        });
    }
}
