package com.hihonor.remotedesktop;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.hihonor.remotedesktop.bean.SocketRequestBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server's room answer, read into the app's bean as the connect flow reads it. */
@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void roomAnswerMapsOntoSocketRequestBean() {
        SocketRequestBean bean = JSON.parseObject(
                "{\"roomId\":\"r1\",\"address\":\"127.0.0.1:1\",\"session\":\"s\",\"domain\":\"d\"}",
                SocketRequestBean.class);
        assertEquals("r1", bean.getRoomId());
        assertEquals("127.0.0.1:1", bean.getAddress());
        assertEquals("d", bean.getDomain());
    }
}
