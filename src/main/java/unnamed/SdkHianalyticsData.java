/*
 * Analytics record that starts each instance with the sdk_version entry; TAG uses the simple name
 * of the base class.
 */
package unnamed;

import com.hihonor.framework.common.hianalytics.HianalyticsBaseData;

/**
 * 上报数据实体
 */
public class SdkHianalyticsData extends HianalyticsBaseData {
    public static final String TAG = HianalyticsBaseData.class.getSimpleName();

    public SdkHianalyticsData() {
        put("sdk_version", "5.0.1.410");
    }
}
