package com.hihonor.remotedesktop.bean;

import lombok.Data;

/**
 * One step of the session record sent to the helper.
 */
@Data
public class RecordMessageBean {
    private long timestamp;

    private String record;
}
