/*
 * Reads app assets and raw resources into byte arrays, or asset files into UTF-8 text, using the
 * context from DesktopApp. Both readers open a stream in try-with-resources and pass it to
 * readStreamBytes, which copies it into memory. The errors these methods catch are logged and
 * turned into an empty array, so a caller sees a missing or unreadable file the same way as an
 * empty one.
 */
package unnamed;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.hihonor.remotedesktop.DesktopApp;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件读取工具类
 *
 */
public class FileUtil {
    /**
     * closeQuietly
     *
     * @param file file
     */
    public static void closeQuietly(Closeable file) {
        if (file == null) {
            return;
        }
        try {
            file.close();
        } catch (IOException e) {
            Logger2.warn("FileUtil", "closeStream fail");
        }
    }

    /**
     * 以二进制方式读取assets文件内容
     *
     * @param file assets文件路径
     * @return 返回文件的字节内容，失败时返回空数组
     */
    public static byte[] readAssets(String file) {
        // TextUtils.isEmpty is true for both null and "", so either returns an empty array before
        // the asset manager is used.
        if (TextUtils.isEmpty(file)) {
            Logger2.warn("FileUtil", "readAssets: param error.");
            return new byte[0];
        }

        AssetManager assets = DesktopApp.getContext().getAssets();
        if (assets != null) {
            // try-with-resources closes the asset stream whether readStreamBytes returns normally
            // or not.
            try (InputStream in = assets.open(file)) {
                return readStreamBytes(in);
            } catch (IOException e) {
                Logger2.warn("FileUtil", "readAssets fail.");
            }
        } else {
            Logger2.warn("FileUtil", "readAssets: getAssets fail.");
        }
        return new byte[0];
    }

    /**
     * read Raw file
     *
     * @param resResId resResId
     * @return byte[]
     */
    public static byte[] readRaw(int resResId) {
        Resources resources = DesktopApp.getContext().getResources();
        if (resources == null) {
            Logger2.warn("FileUtil", "readRaw fail.");
            return new byte[0];
        }

        // An unknown id makes openRawResource throw the unchecked Resources.NotFoundException,
        // which is why it is caught with IOException.
        try (InputStream in = resources.openRawResource(resResId)) {
            return readStreamBytes(in);
        } catch (IOException | Resources.NotFoundException e) {
            Logger2.warn("FileUtil", "readRaw fail.");
        }
        return new byte[0];
    }

    /**
     * 读取assets文件获取文本内容
     *
     * @param file assets文件路径
     * @return 返回文件的string内容
     */
    public static String readAssetsText(String file) {
        // Any read failure gives an empty array, which decodes to an empty string.
        return new String(readAssets(file), StandardCharsets.UTF_8);
    }

    /**
     * 读取文件字节流并转成字节数组返回
     *
     * @param stream stream
     * @return 读取到的字节数组
     */
    private static byte[] readStreamBytes(InputStream stream) {
        if (stream == null) {
            return new byte[0];
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buff = new byte[4096]; // 缓冲字节数看情况定义
        int rc;
        try {
            // read returns -1 at end of stream, and only rc bytes are written each pass, so stale
            // bytes from a short read are never copied; a 5000-byte file goes through as 4096 then
            // 904.
            while ((rc = stream.read(buff)) != -1) {
                byteArrayOutputStream.write(buff, 0, rc);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            Logger2.warn("FileUtil", "toByteArray fail");
        } finally {
            // Only the in-memory buffer is closed here; the input stream belongs to the caller.
            closeQuietly(byteArrayOutputStream);
        }
        // Reached only after an IOException partway through a read, so any bytes already read are
        // dropped.
        return new byte[0];
    }
}
