/*
 * Logs screen-projection sessions in SQLite. record_table holds one row per session with its start
 * time, state (0 open, 1 closed), close time and duration, and detail_record_table holds that
 * session's steps, linked by a copy of the session's startTime text. insertOpenRecord adds an open
 * row plus its opening step; closeOpenRecord and repairOpenRecord look up the open row's start
 * time, then closeRecord adds the closing step and marks open rows closed. queryRecords reads
 * every session, newest first, with its steps. One shared instance serves every call, and the
 * private helpers read that static instance, so getInstance must run before any of them.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.bean.ServiceDetailBean;
import com.hihonor.remotedesktop.bean.ServiceRecordBean;
import com.hihonor.remotedesktop.phone.R;
import com.hihonor.remotedesktop.utils.RemoteDesktopException;

import java.util.ArrayList;
import java.util.List;

/**
 * 全流程服务操作内容的数据库
 */

public class RemoteDesktopDatabaseHelper extends SQLiteOpenHelper {
    // 全流程服务操作内容的数据库
    private static final String DATABASE_NAME = "remote_desktop.db";

    /**
     * Raising this makes SQLiteOpenHelper call the empty onUpgrade, which leaves the existing
     * tables unchanged.
     */
    private static final int DATABASE_VERSION = 1;

    // 全流程服务操作内容的表
    private static final String RECORD_TABLE_NAME = "record_table";

    /**
     * Autoincrement ids grow with each insert, so queryRecords orders by this column descending to
     * list the newest session first.
     */
    private static final String RECORD_ID = "_id";

    /**
     * The start time text is both the join key to detail rows and the input to
     * TimeUtils.parseToMillis when durations are computed.
     */
    private static final String RECORD_START_TIME = "startTime";

    // 对应1，表示已完成 0,表示未完成
    private static final String RECORD_STATE = "state";

    /**
     * Stays null for an open session until closeRecord writes it.
     */
    private static final String RECORD_CLOSE_TIME = "closeTime";

    private static final String RECORD_COST_TIME = "costTime";

    // 全流程服务详细操作内容的表
    private static final String DETAIL_RECORD_TABLE_NAME = "detail_record_table";

    private static final String DETAIL_RECORD_ID = "_id";

    /**
     * Holds the parent session's startTime, so steps are found by exact text match on it.
     */
    private static final String DETAIL_RECORD_START_TIME = "startTime";

    private static final String DETAIL_RECORD_MSG = "recordMsg";

    private static final String DETAIL_RECORD_CURRENT_TIME = "currentTime";

    /**
     * volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile RemoteDesktopDatabaseHelper instance;

    /**
     * 释放sqlite连接
     */
    public static void release() {
        // After this, the next getInstance call builds a fresh helper with a new connection.
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }

    /**
     * 获取 RemoteDesktopDatabaseHelper 实例
     *
     * @return RemoteDesktopDatabaseHelper
     */
    public static RemoteDesktopDatabaseHelper getInstance(Context context) {
        // Only the first caller's context is used; contexts passed on later calls are ignored
        // while an instance exists.
        if (instance == null) {
            synchronized (RemoteDesktopDatabaseHelper.class) {
                if (instance == null) {
                    instance = new RemoteDesktopDatabaseHelper(context);
                }
            }
        }
        return instance;
    }

    private RemoteDesktopDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * 获取全流程服务未完成的投屏的开始步骤的时间
     *
     * @return 未完成的投屏
     */
    private String queryOpenStartTime() {
        // Stays empty when no row has state 0 or the query fails; callers test it with
        // TextUtils.isEmpty.
        String startTime = "";
        Cursor cursor = null;
        try {
            cursor = queryTable(RemoteDesktopDatabaseHelper.RECORD_TABLE_NAME, new String[]{RemoteDesktopDatabaseHelper
                    .RECORD_START_TIME}, RemoteDesktopDatabaseHelper.RECORD_STATE + "=?", new String[]{"0"}, null);
            // If several rows are open, the first row the query returns wins, since no order is
            // given.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                startTime = cursor.getString(cursor.getColumnIndex(RemoteDesktopDatabaseHelper.RECORD_START_TIME));
            }
        } catch (SQLException e) {
            Logger2.error("DatabaseHelper", "Cursor error when getStartTime()");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return startTime;
    }

    /**
     * 获取全流程服务的步骤
     *
     * @param startTime 开启投屏的时间戳
     * @return 全流程服务步骤
     */
    private List<ServiceDetailBean> queryDetailBeans(String startTime) {
        // Returned empty when the session has no steps or the query fails.
        List<ServiceDetailBean> serviceDetailBeans = new ArrayList<ServiceDetailBean>();
        Cursor cursor = null;
        try {
            cursor = queryTable(RemoteDesktopDatabaseHelper.DETAIL_RECORD_TABLE_NAME, new String[]{
                    RemoteDesktopDatabaseHelper.DETAIL_RECORD_CURRENT_TIME,
                    RemoteDesktopDatabaseHelper.DETAIL_RECORD_MSG}, RemoteDesktopDatabaseHelper.DETAIL_RECORD_START_TIME
                    + "=?", new String[]{startTime}, null);
            // On an empty cursor moveToFirst leaves isAfterLast true, so the loop is skipped.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ServiceDetailBean serviceDetailBean = new ServiceDetailBean();
                serviceDetailBean.setCurrentTime(cursor.getString(cursor.getColumnIndex(
                        RemoteDesktopDatabaseHelper.DETAIL_RECORD_CURRENT_TIME)));
                serviceDetailBean.setRecordMsg(cursor.getString(cursor.getColumnIndex(
                        RemoteDesktopDatabaseHelper.DETAIL_RECORD_MSG)));
                serviceDetailBeans.add(serviceDetailBean);
                cursor.moveToNext();
            }
        } catch (SQLException e) {
            Logger2.error("DatabaseHelper", "Cursor error when getDetailBeans()");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return serviceDetailBeans;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            String recordTable = "CREATE TABLE IF NOT EXISTS " + RemoteDesktopDatabaseHelper.RECORD_TABLE_NAME + " (" +
                    RemoteDesktopDatabaseHelper.RECORD_ID + " INTEGER primary key autoincrement, " +
                    RemoteDesktopDatabaseHelper.RECORD_START_TIME + " TEXT, " +
                    RemoteDesktopDatabaseHelper.RECORD_CLOSE_TIME + " TEXT, " +
                    RemoteDesktopDatabaseHelper.RECORD_COST_TIME + " TEXT, " +
                    RemoteDesktopDatabaseHelper.RECORD_STATE + " INTEGER);";
            db.execSQL(recordTable);
            String detailRecordTable = "CREATE TABLE IF NOT EXISTS " + RemoteDesktopDatabaseHelper.DETAIL_RECORD_TABLE_NAME + " (" +
                    RemoteDesktopDatabaseHelper.DETAIL_RECORD_ID + " INTEGER primary key autoincrement, " +
                    RemoteDesktopDatabaseHelper.DETAIL_RECORD_START_TIME + " TEXT, " +
                    RemoteDesktopDatabaseHelper.DETAIL_RECORD_CURRENT_TIME + " TEXT, " +
                    RemoteDesktopDatabaseHelper.DETAIL_RECORD_MSG + " TEXT);";
            db.execSQL(detailRecordTable);
        } catch (SQLException e) {
            Logger2.error("DatabaseHelper", "record table fail");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * 插入数据
     *
     * @param table  数据表名
     * @param values 内容键值对
     * @throws RemoteDesktopException 数据操作异常
     */
    private void insertRecord(String table, ContentValues values) throws RemoteDesktopException {
        // Uses the static instance rather than this, which is the same object once getInstance has
        // run.
        SQLiteDatabase database = instance.getWritableDatabase();
        if (database == null) {
            throw new RemoteDesktopException("record data insert failed");

        }
        // The row id returned by insert is ignored, so a failed insert goes unnoticed here.
        database.insert(table, null, values);
    }

    /**
     * 将全流程服务操作内容数据进行更新
     *
     * @param table       数据表名
     * @param values      内容键值对
     * @param whereClause 更新的目标选择器
     * @param whereArgs   更新的值
     * @throws RemoteDesktopException 数据操作异常
     */
    private void updateRecord(String table, ContentValues values, String whereClause, String[] whereArgs) throws
            RemoteDesktopException {
        SQLiteDatabase database = instance.getWritableDatabase();
        if (database == null) {
            throw new RemoteDesktopException("record data update failed");

        }
        // Every row matching whereClause is updated, not just one.
        database.update(table, values, whereClause, whereArgs);
    }

    /**
     * 查询数据
     *
     * @param table         表名
     * @param columns       要查询的列
     * @param selection     查询的选择器
     * @param selectionArgs 查询的数据
     * @param orderBy       排序字段
     * @return 查询结果
     */
    private Cursor queryTable(String table, String[] columns, String selection, String[] selectionArgs,
                              String orderBy) {
        SQLiteDatabase db = instance.getReadableDatabase();
        return db.query(table, columns, selection, selectionArgs, null, null, orderBy);
    }

    /**
     * 插入每一步详细操作内容
     *
     * @param recordMsg   操作内容
     * @param currentTime 操作时间
     * @throws RemoteDesktopException 数据插入异常
     */
    private void insertDetailRecord(String recordMsg, String currentTime) throws RemoteDesktopException {
        // A step can only be attached to an open session; with none, this throws, so
        // insertOpenRecord must insert the session row first.
        String startTime = queryOpenStartTime();
        if (TextUtils.isEmpty(startTime)) {
            throw new RemoteDesktopException("insertDetailRecord failed");
        }
        ContentValues values = new ContentValues();
        values.put(DETAIL_RECORD_START_TIME, startTime);
        values.put(DETAIL_RECORD_MSG, recordMsg);
        values.put(DETAIL_RECORD_CURRENT_TIME, currentTime);
        insertRecord(DETAIL_RECORD_TABLE_NAME, values);
    }

    /**
     * 查询全流程服务操作内容数据
     *
     * @return ServiceRecordBean
     */
    public List<ServiceRecordBean> queryRecords() {
        // Each session row triggers its own detail query; if a query fails, the sessions read so
        // far are still returned.
        List<ServiceRecordBean> serviceRecordBeans = new ArrayList<ServiceRecordBean>();
        Cursor cursor = null;
        try {
            cursor = queryTable(RECORD_TABLE_NAME, new String[]{RECORD_START_TIME, RECORD_STATE, RECORD_CLOSE_TIME,
                    RECORD_COST_TIME}, null, null, RECORD_ID + " desc");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ServiceRecordBean serviceRecordBean = new ServiceRecordBean();
                serviceRecordBean.setStartTime(cursor.getString(cursor.getColumnIndex(RECORD_START_TIME)));
                serviceRecordBean.setCloseTime(cursor.getString(cursor.getColumnIndex(RECORD_CLOSE_TIME)));
                serviceRecordBean.setCostTime(cursor.getString(cursor.getColumnIndex(RECORD_COST_TIME)));
                serviceRecordBean.setState(cursor.getInt(cursor.getColumnIndex(RECORD_STATE)));
                // Steps are matched by start time text, so two sessions with the same start time
                // would share the same steps.
                serviceRecordBean.setServiceDetailBeans(queryDetailBeans(serviceRecordBean.getStartTime()));
                serviceRecordBeans.add(serviceRecordBean);
                cursor.moveToNext();
            }
        } catch (SQLException e) {
            Logger2.error("DatabaseHelper", "Cursor error when getRecordData()");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return serviceRecordBeans;
    }

    /**
     * 为未完成的投屏补充结束记录
     *
     * @throws RemoteDesktopException 数据操作异常
     */
    public void repairOpenRecord() throws RemoteDesktopException {
        // Closes a session left open, for example when the app stopped before closeOpenRecord ran,
        // using the latest recorded step as its end.
        String startTime = queryOpenStartTime();
        if (TextUtils.isEmpty(startTime)) {
            // 无未完成
            throw new RemoteDesktopException("no record data need repaired");
        }
        String costTime = "";
        String closeTime = "";
        String currentTime = "";
        Cursor cursor = null;
        try {
            cursor = queryTable(DETAIL_RECORD_TABLE_NAME, new String[]{DETAIL_RECORD_CURRENT_TIME},
                    DETAIL_RECORD_START_TIME + "=?", new String[]{startTime}, null);
            long startTimeStamp = TimeUtils.parseToMillis(startTime);
            if (cursor.getCount() > 0) {
                // 取最新投屏步骤的时间作为结束时间
                cursor.moveToLast();
                closeTime = cursor.getString(cursor.getColumnIndex(DETAIL_RECORD_CURRENT_TIME));
                currentTime = closeTime;
                // For a start parsed to 0 ms and a last step parsed to 300000 ms, formatDuration
                // gets the pair (0, 300000), a five-minute gap.
                costTime = TimeUtils.formatDuration(startTimeStamp, TimeUtils.parseToMillis(closeTime));
            } else {
                // 取投屏开始时间作为结束时间
                closeTime = startTime;
                // With no steps the session has zero length: formatDuration receives the same
                // value twice.
                costTime = TimeUtils.formatDuration(startTimeStamp, startTimeStamp);
                // The step time is re-formatted from the parsed millis, while closeTime keeps the
                // raw start string.
                currentTime = TimeUtils.formatDateTime(startTimeStamp, TimeUtils.dateTimeFormatter);

            }
        } catch (SQLException e) {
            Logger2.error("DatabaseHelper", "Cursor error when repairOpenRecord()");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // If the query failed, all three strings are still empty and the session is closed with
        // empty times.
        closeRecord(currentTime, closeTime, costTime);
    }

    private void closeRecord(String currentTime, String closeTime, String costTime)
            throws RemoteDesktopException {
        // The closing step must be inserted before the update below, because insertDetailRecord
        // needs a state-0 row to find its start time; in the reverse order it would throw.
        insertDetailRecord(DesktopApp.getContext().getString(R.string.close_hn_desktop), currentTime);
        ContentValues values = new ContentValues();
        values.put(RECORD_CLOSE_TIME, closeTime);
        values.put(RECORD_STATE, "1");
        values.put(RECORD_COST_TIME, costTime);
        // Closes every state-0 row at once, with the same close and cost times.
        updateRecord(RECORD_TABLE_NAME, values, RECORD_STATE + "=?", new String[]{"0"});
    }

    /**
     * 新增一条未完成的投屏记录及其开始步骤
     *
     * @param startTime 开启投屏的时间
     * @throws RemoteDesktopException 数据操作异常
     */
    public void insertOpenRecord(String startTime) throws RemoteDesktopException {
        // The session row goes in first so that insertDetailRecord, called next, finds it as the
        // open session.
        ContentValues values = new ContentValues();
        values.put(RECORD_START_TIME, startTime);
        values.put(RECORD_STATE, 0);
        insertRecord(RECORD_TABLE_NAME, values);
        // The opening step uses the session start time as its own time.
        insertDetailRecord(DesktopApp.getContext().getString(R.string.open_hn_desktop), startTime);
    }

    /**
     * 以结束步骤结束未完成的投屏记录
     *
     * @param closeTime 结束投屏的时间
     * @throws RemoteDesktopException 数据操作异常
     */
    public void closeOpenRecord(String closeTime) throws RemoteDesktopException {
        // Cost time runs from the open session's start to closeTime, and the closing step also
        // gets closeTime as its time.
        String startTime = queryOpenStartTime();
        if (TextUtils.isEmpty(startTime)) {
            throw new RemoteDesktopException("no open record to close");
        }
        closeRecord(closeTime, closeTime, TimeUtils.formatDuration(TimeUtils.parseToMillis(startTime),
                TimeUtils.parseToMillis(closeTime)));
    }
}
