/*
 * Resolves a relative path inside the app's external Download files directory and returns the File
 * only if it already exists; otherwise it logs and returns null.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * DebugFileHelper 用于获取应用外部存储 Download 目录下的文件
 */
public class DebugFileHelper {
    private static final String TAG = DebugLog.logPrefix + "DebugFileHelper";

    public static File getDownloadFile(Context context, String path) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), path);

        if (file.exists()) {
            return file;
        }

        DebugLog.info(TAG, "getFileInputStream " + file.getPath() + "文件不存在");
        return null;
    }
}
