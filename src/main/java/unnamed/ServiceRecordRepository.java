package unnamed;

import com.hihonor.remotedesktop.bean.ServiceRecordBean;

import java.util.List;

/**
 * Source of the stored service records.
 */
public interface ServiceRecordRepository {
    /**
     * Reads all records, newest first, and hands them to the callback on the main thread.
     */
    void queryServiceRecords(ResultCallback<List<ServiceRecordBean>> callback);
}
