/*
 * Carries RTC settings from the config reply; Lombok generates the getters RtcAdapterImpl reads
 * for token, expiry and stream.
 */
package com.hihonor.remotedesktop.bean;

import lombok.Data;

@Data
public class RtcConfigBean {

    public long appId;

    public String appSign;

    public String rtcDomain;

    public String expiredTime;

    public String streamId;

    public String token;
}
