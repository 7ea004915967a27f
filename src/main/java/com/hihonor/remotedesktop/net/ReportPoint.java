/*
 * Records report events as one JSON object per line in .jsonl files kept in a report directory
 * under the app data directory, and uploads finished files. report builds a ReportPointBean, and
 * writeToJsonlFile appends it under writeLock to the file that getReportFile picks. That file is
 * report_temp.jsonl while RoomManager has no room id, and otherwise roomId_deviceType.jsonl, into
 * which the temp file is renamed once the id exists. onRoomIdReady does that rename eagerly, and
 * uploadReportFiles sends every room-named file, deleting each one only after its upload succeeds.
 */
package com.hihonor.remotedesktop.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.hihonor.remotedesktop.bean.ReportPointBean;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import unnamed.CommonUtils;
import unnamed.DeviceInfoUtils;
import unnamed.Logger2;
import unnamed.RoomManager;
import unnamed.TimeUtils;
import unnamed.ValueUtils;

/**
 * 日志管理类，采用本地追加文件的形式记录日志，使用roomId作为文件名
 */
public class ReportPoint {
    private static final String TAG = ReportPoint.class.getSimpleName();

    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile ReportPoint instance;

    private static final String REPORT_DIR_NAME = "report";

    private static final String REPORT_FILE_SUFFIX = ".jsonl";

    private static final String REPORT_TEMP_FILE_NAME = "report_temp" + REPORT_FILE_SUFFIX;

    /**
     * Severity values run from 1 (verbose) to 5 (error) and are stored as the payload level by the
     * matching report methods.
     */
    private static final int REPORT_VERBOSE = 1;
    private static final int REPORT_DEBUG = 2;
    private static final int REPORT_INFO = 3;
    private static final int REPORT_WARN = 4;
    private static final int REPORT_ERROR = 5;

    /**
     * Minute precision only; the exact millisecond time is stored separately in the bean.
     */
    private static final DateTimeFormatter PAYLOAD_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");

    /**
     * Guards both appends and the temp-file rename, so a record is never appended while the temp
     * file is being renamed.
     */
    private final Object writeLock = new Object();

    private ReportPoint() {
    }


    public static ReportPoint getInstance() {
        if (instance == null) {
            synchronized (ReportPoint.class) {
                if (instance == null) {
                    instance = new ReportPoint();
                }
            }
        }
        return instance;
    }

    /**
     * 使用roomid作为文件名，如果之前未获取到roomid，使用temp文件名保存日志
     */
    private File getReportFile() {

        String dataDirPath = CommonUtils.getDataDirPath();
        File reportDir = new File(dataDirPath, REPORT_DIR_NAME);
        // 创建report目录
        if (!reportDir.exists()) {
            // The result of mkdirs is not relied on; the second exists() check decides, and a null
            // return makes writeToJsonlFile skip the record.
            reportDir.mkdirs();
            if (!reportDir.exists()) {
                Logger2.e(TAG, "getReportFile: create report dir fail");
                return null;
            }
        }
        String roomId = RoomManager.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return new File(reportDir, REPORT_TEMP_FILE_NAME);
        } else {
            // 检查是否有temp文件需要重命名
            File tempFile = new File(reportDir, REPORT_TEMP_FILE_NAME);
            if (tempFile.exists()) {
                // For example, room id 123 turns report_temp.jsonl into 123_<deviceType>.jsonl, so
                // records logged before the id was known join that room's file.
                File target = new File(reportDir, roomId + "_" + DeviceInfoUtils.getDeviceType() + REPORT_FILE_SUFFIX);
                tempFile.renameTo(target);
            }
            return new File(reportDir, roomId + "_" + DeviceInfoUtils.getDeviceType() + REPORT_FILE_SUFFIX);
        }
    }

    /**
     * Lists the room-named .jsonl files only. report_temp.jsonl is excluded, so records not yet
     * tied to a room are never uploaded, and a missing directory or a failed listing yields an
     * empty array.
     */
    private File[] getReportFiles() {
        String dataDirPath = CommonUtils.getDataDirPath();
        File reportDir = new File(dataDirPath, REPORT_DIR_NAME);
        if (!reportDir.exists() || !reportDir.isDirectory()) {
            return new File[0];
        }

        // 使用 FilenameFilter 过滤出 jsonl 文件
        File[] jsonlFiles = reportDir.listFiles((dir, name) ->
                name.endsWith(REPORT_FILE_SUFFIX) && !name.equals(REPORT_TEMP_FILE_NAME));

        // 如果读取目录失败，返回空数组
        return jsonlFiles != null ? jsonlFiles : new File[0];
    }

    private void deleteReportFile(File reportFile) {
        if (reportFile != null && reportFile.exists()) {
            reportFile.delete();
            Logger2.d(TAG, "deleteReportFile: file =" + reportFile.getName());
        }
    }

    private void writeToJsonlFile(ReportPointBean bean) {
        synchronized (writeLock) {
            BufferedWriter writer = null;
            try {
                // Choosing the file inside the lock means a pending temp-file rename and this
                // append cannot interleave.
                File reportFile = getReportFile();
                if (reportFile == null) {
                    Logger2.e(TAG, "writeToJsonlFile: reportFile is null");
                    return;
                }
                if (!reportFile.exists()) {
                    reportFile.createNewFile();
                }
                // Append mode keeps earlier records, and write, newLine and flush emit exactly one
                // line per bean, which is the JSONL format.
                writer = new BufferedWriter(new FileWriter(reportFile, true));
                writer.write(JSON.toJSONString(bean));
                writer.newLine();
                writer.flush();
            } catch (IOException e) {
                Logger2.e(TAG, "writeToJsonlFile fail: " + e.getMessage());
            } finally {
                // Closed in finally, so the file handle is released even when the write fails.
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        Logger2.e(TAG, "close writer fail: " + e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the roomId_deviceType.jsonl name for this device and returns null when the id is
     * empty or no such file exists; unlike getReportFile, it never creates the directory or
     * renames the temp file.
     */
    public File getFileByRoomId(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            Logger2.e(TAG, "getFileByRoomId: roomId is empty");
            return null;
        }

        String dataDirPath = CommonUtils.getDataDirPath();
        File reportDir = new File(dataDirPath, REPORT_DIR_NAME);
        String deviceType = DeviceInfoUtils.getDeviceType();
        File reportFile = new File(reportDir, roomId + "_" + deviceType + REPORT_FILE_SUFFIX);
        if (!reportFile.exists()) {
            Logger2.d(TAG, "getFileByRoomId: file not exist: " + reportFile.getName());
            return null;
        }
        return reportFile;
    }

    /**
     * Reverses the file naming: 123_<deviceType>.jsonl gives 123. The id is cut at the first
     * underscore, and an empty prefix yields null.
     */
    public String getRoomIdByFile(File file) {
        if (file == null) {
            return null;
        }
        String fileName = file.getName();
        int separatorIndex = fileName.indexOf("_");

        String roomId = fileName.substring(0, separatorIndex);
        return !TextUtils.isEmpty(roomId) ? roomId : null;
    }

    /**
     * Moves the records made before the id existed into the room's file right away, instead of
     * waiting for the next write; it does nothing if there is no id yet or no temp file.
     */
    public void onRoomIdReady() {
        synchronized (writeLock) {
            String roomId = RoomManager.getInstance().getRoomId();
            if (TextUtils.isEmpty(roomId)) {
                Logger2.e(TAG, "onRoomIdReady: roomId is still empty");
                return;
            }
            String dataDirPath = CommonUtils.getDataDirPath();
            File reportDir = new File(dataDirPath, REPORT_DIR_NAME);
            File tempFile = new File(reportDir, REPORT_TEMP_FILE_NAME);
            if (!tempFile.exists()) {
                Logger2.d(TAG, "onRoomIdReady: no temp file to rename");
                return;
            }

            File target = new File(reportDir, roomId + "_" + DeviceInfoUtils.getDeviceType() + REPORT_FILE_SUFFIX);
            tempFile.renameTo(target);
        }
    }

    public void report(int level, String actionName, String... content) {
        // A single clock reading feeds both the millisecond timestamp and the formatted minute
        // text, so the two always agree.
        long currentTime = System.currentTimeMillis();
        String payloadTime = TimeUtils.formatDateTime(currentTime, PAYLOAD_TIME_FORMAT);
        // Only the first content string is recorded. Further arguments are ignored, and no
        // arguments give an empty string.
        String printInfo = ValueUtils.isEmpty(content) ? "" : content[0];
        ReportPointBean.Payload payload = new ReportPointBean.Payload(level, payloadTime, printInfo);
        ReportPointBean bean = new ReportPointBean(actionName, currentTime, payload);
        // The file write happens synchronously on the caller's thread.
        writeToJsonlFile(bean);
    }

    public void reportDebug(String actionName, String... content) {
        report(REPORT_DEBUG, actionName, content);
    }

    public void reportError(String actionName, String... content) {
        report(REPORT_ERROR, actionName, content);
    }

    public void reportInfo(String actionName, String... content) {
        report(REPORT_INFO, actionName, content);
    }

    public void reportVerbose(String actionName, String... content) {
        report(REPORT_VERBOSE, actionName, content);
    }

    public void reportWarn(String actionName, String... content) {
        report(REPORT_WARN, actionName, content);
    }

    /**
     * Asynchronous: returns once the request is enqueued, and the listener runs later on the main
     * thread.
     */
    public void uploadReportFile(final File reportFile) {
        if (reportFile == null || !reportFile.exists()) {
            Logger2.d(TAG, "uploadReportFile: file not exist.");
            return;
        }
        Logger2.d(TAG, "uploadReportFile: start upload file = " + reportFile.getName());
        OkhttpRequestManager.getInstance().uploadReportPointFile(reportFile,
                new OkhttpRequestManager.OkhttpRequestListener<DataInfoResponse<String>>() {
                    @Override
                    public void fail(int code, Exception e) {
                        Logger2.e(TAG, "uploadReportFile fail: file=" + reportFile.getName() + ", code=" + code
                                + ", msg=" + e.getMessage());
                    }

                    @Override
                    public void success(DataInfoResponse<String> result) {
                        Logger2.d(TAG, "uploadReportFile success: file =" + reportFile.getName());
                        // Deleting only on success keeps a file whose upload failed, so a later
                        // uploadReportFiles call sends it again.
                        deleteReportFile(reportFile);
                    }
                });
    }

    public void uploadReportFiles() {
        File[] files = getReportFiles();
        if (files.length == 0) {
            Logger2.d(TAG, "uploadReportFiles: files list is empty.");
            return;
        }
        // Starts one independent upload per file; the uploads run concurrently, with no ordering
        // between them, and each deletes only its own file.
        Arrays.stream(files).forEach(this::uploadReportFile);
    }

}
