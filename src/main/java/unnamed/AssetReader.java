/*
 * Reads a whole asset file into a string and returns an empty string for an empty name or any read
 * failure.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.hihonor.framework.common.IoUtils;
import com.hihonor.framework.common.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 从assets目录读取指定文件内容。
 */
public class AssetReader {
    private static final String TAG = "c";

    /**
     * 读取assets目录下的文件内容
     *
     * @param fileName 文件名称
     * @param context  进程上下文
     * @return 文件内容
     */
    public static String readAssetText(String fileName, Context context) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }

        InputStream inputStream = null;
        // Bytes are collected first and decoded once as UTF-8 at the end, so a multi-byte
        // character split across two 8192-byte reads is not broken.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            inputStream = context.getAssets().open(fileName);
            byte[] data = new byte[8192];
            int count;
            while ((count = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }
            outputStream.flush();
            return new String(outputStream.toByteArray(), "UTF-8");
        } catch (IOException e) {
            // A missing asset or any other IOException is logged with the file name and reported
            // as an empty string, so callers cannot tell it apart from an empty file.
            Logger.w(TAG, "local config file is not exist.filename is {%s}", fileName);
            return "";
        } finally {
            IoUtils.closeSecure(outputStream);
            IoUtils.closeSecure(inputStream);
        }
    }
}
