/*
 * Builds the JSON messages sent over the socket connection and sends them. Each method fills a
 * MessageBean with a fixed numeric message id and a payload, turns it into JSON with toJsonString
 * and passes the string to the SocketManager singleton. The payload is either a fixed text, a
 * request bean holding the current room id, or a bean of device, screen, record or status data.
 * Most senders then report the same JSON to ReportPoint at info, debug, warn or error level.
 * sendLoginRequest reports nothing, and the two build methods only return the JSON for the caller
 * to send.
 */
package unnamed;

import android.content.res.Configuration;

import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.bean.DeviceInfoBean;
import com.hihonor.remotedesktop.bean.MessageBean;
import com.hihonor.remotedesktop.bean.RecordMessageBean;
import com.hihonor.remotedesktop.bean.ScreenRotateBean;
import com.hihonor.remotedesktop.bean.SocketRequestBean;
import com.hihonor.remotedesktop.bean.SunLoginBean;
import com.hihonor.remotedesktop.net.ReportPoint;

import java.util.ArrayList;
import java.util.List;

public class MessageSender {
    /**
     * 构建socket重连成功的消息
     *
     * @return socket重连成功的消息 to json string
     */
    public static String buildSocketReconnectMessage() {
        // Returned rather than sent, so the caller chooses when to push it. It carries id 62 and a
        // fixed text.
        MessageBean<String> messageBean = new MessageBean<>();
        messageBean.setMsgId(62);
        messageBean.setMessage("socket reconnect success.");
        return messageBean.toJsonString();
    }

    /**
     * 构建心跳消息
     *
     * @return 心跳消息 to json string
     */
    public static String buildPingMessage() {
        // Id 1 with the fixed text "ping". It is returned to the caller, and nothing is sent or
        // reported here.
        MessageBean<String> messageBean = new MessageBean<>();
        messageBean.setMsgId(1);
        messageBean.setMessage("ping");
        return messageBean.toJsonString();
    }

    /**
     * 发送用户已同意控制的socket请求
     */
    public static void sendUserAgreeControl() {
        // Id 26 with a fixed text. The JSON is sent first and then reported at info level.
        MessageBean<String> messageBean = new MessageBean<>();
        messageBean.setMsgId(26);
        messageBean.setMessage("user agree control.");
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportInfo("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送房间消息，按debug级别上报
     */
    public static void sendRoomStatusDebug() {
        // The room id is read from RoomManager when the method runs, so the message carries
        // whichever room is current at that moment. It is sent with id 71 and reported at debug
        // level.
        String roomId = RoomManager.getInstance().getRoomId();
        SocketRequestBean socketRequestBean = new SocketRequestBean();
        socketRequestBean.setRoomId(roomId);
        MessageBean<SocketRequestBean> messageBean = new MessageBean<>();
        messageBean.setMsgId(71);
        messageBean.setMessage(socketRequestBean);
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportDebug("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送用户关闭控制的消息
     */
    public static void sendUserCloseControl() {
        // Id 28 with a fixed text, reported at info level.
        MessageBean<String> messageBean = new MessageBean<>();
        messageBean.setMsgId(28);
        messageBean.setMessage("user close control.");
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportInfo("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送房间消息，按debug级别上报
     */
    public static void sendRoomDebugInfo() {
        // Same room-id payload and debug report as sendRoomStatusDebug; only the id differs, 74
        // here.
        String roomId = RoomManager.getInstance().getRoomId();
        SocketRequestBean socketRequestBean = new SocketRequestBean();
        socketRequestBean.setRoomId(roomId);
        MessageBean<SocketRequestBean> messageBean = new MessageBean<>();
        messageBean.setMsgId(74);
        messageBean.setMessage(socketRequestBean);
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportDebug("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送房间消息
     */
    public static void sendRoomInfo() {
        // Id 3 with the current room id, reported at info level.
        String roomId = RoomManager.getInstance().getRoomId();
        SocketRequestBean socketRequestBean = new SocketRequestBean();
        socketRequestBean.setRoomId(roomId);
        MessageBean<SocketRequestBean> messageBean = new MessageBean<>();
        messageBean.setMsgId(3);
        messageBean.setMessage(socketRequestBean);
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportInfo("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送带设备信息的连接请求
     */
    public static void sendLoginRequest(String mode, String openId, String openKey, String domain,
        String session, String address) {
        // Device details come from DeviceInfoUtils. The OS, screen size, battery, device type and
        // screen type are then set on top, replacing whatever collectDeviceInfo put in those
        // fields.
        String roomId = RoomManager.getInstance().getRoomId();
        DeviceInfoBean deviceInfoBean = DeviceInfoUtils.collectDeviceInfo();
        deviceInfoBean.setOs("Android");
        // Width and height come from two separate calls with ORIENTATION_UNDEFINED, taking x from
        // the first and y from the second.
        deviceInfoBean.setScreenWidth(
            DisplaySizeUtils.getSizeForOrientation(DesktopApp.getContext(), Configuration.ORIENTATION_UNDEFINED).x);
        deviceInfoBean.setScreenHeight(
            DisplaySizeUtils.getSizeForOrientation(DesktopApp.getContext(), Configuration.ORIENTATION_UNDEFINED).y);
        deviceInfoBean.setBatteryLevel(DeviceInfoUtils.getBatteryPercent(DesktopApp.getContext()));
        // Tablets are labelled "Pad" and every other device "Phone".
        deviceInfoBean.setDeviceType(DeviceInfoUtils.isTablet() ? "Pad" : "Phone");
        deviceInfoBean.setScreenType(ScreenTypeHelper.getScreenType());
        // The request carries the room id, the caller's mode and the five connection values. It
        // goes out with id 4 and, unlike the other senders, is not reported, so the open key and
        // session are not passed to ReportPoint by this method.
        SocketRequestBean socketRequestBean = new SocketRequestBean();
        socketRequestBean.setRoomId(roomId);
        socketRequestBean.setSession(session);
        socketRequestBean.setAddress(address);
        socketRequestBean.setDeviceInfo(deviceInfoBean);
        socketRequestBean.setMode(mode);
        socketRequestBean.setOpenId(openId);
        socketRequestBean.setOpenKey(openKey);
        socketRequestBean.setDomain(domain);
        MessageBean<SocketRequestBean> messageBean = new MessageBean<>();
        messageBean.setMsgId(4);
        messageBean.setMessage(socketRequestBean);
        SocketManager.getInstance().send(messageBean.toJsonString());
    }

    /**
     * 发送房间消息
     */
    public static void sendRoomAck() {
        // Id 21 with the current room id, reported at info level.
        String roomId = RoomManager.getInstance().getRoomId();
        SocketRequestBean socketRequestBean = new SocketRequestBean();
        socketRequestBean.setRoomId(roomId);
        MessageBean<SocketRequestBean> messageBean = new MessageBean<>();
        messageBean.setMsgId(21);
        messageBean.setMessage(socketRequestBean);
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportInfo("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 参数为true时发送房间消息
     */
    public static void sendControlToggle(boolean screenOff) {
        // A false argument returns at once, so nothing is sent or reported. True sends id 29 with
        // the room id.
        if (!screenOff) {
            return;
        }
        String roomId = RoomManager.getInstance().getRoomId();
        SocketRequestBean socketRequestBean = new SocketRequestBean();
        socketRequestBean.setRoomId(roomId);
        MessageBean<SocketRequestBean> messageBean = new MessageBean<>();
        messageBean.setMsgId(29);
        messageBean.setMessage(socketRequestBean);
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportInfo("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送记录消息，按debug级别上报
     */
    public static void sendRecordMessage(long timestamp, String record) {
        // The single record is wrapped in a one-element list, so the payload is a JSON array. It
        // is sent with id 64 and reported at debug level.
        List<RecordMessageBean> recordMessageBeanList = new ArrayList<>();
        RecordMessageBean recordMessageBean = new RecordMessageBean();
        recordMessageBean.setTimestamp(timestamp);
        recordMessageBean.setRecord(record);
        recordMessageBeanList.add(recordMessageBean);
        MessageBean<List<RecordMessageBean>> messageBean = new MessageBean<>();
        messageBean.setMsgId(64);
        messageBean.setMessage(recordMessageBeanList);
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportDebug("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送用户拒绝控制的消息
     */
    public static void sendUserRejectControl() {
        // Id 27 with a fixed text, reported at info level.
        MessageBean<String> messageBean = new MessageBean<>();
        messageBean.setMsgId(27);
        messageBean.setMessage("user reject control.");
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportInfo("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送房间消息，按warn级别上报
     */
    public static void sendRoomWarning() {
        // Id 20 with the room id. This is the only sender here that reports at warn level.
        String roomId = RoomManager.getInstance().getRoomId();
        SocketRequestBean socketRequestBean = new SocketRequestBean();
        socketRequestBean.setRoomId(roomId);
        MessageBean<SocketRequestBean> messageBean = new MessageBean<>();
        messageBean.setMsgId(20);
        messageBean.setMessage(socketRequestBean);
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportWarn("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送房间消息，按debug级别上报
     */
    public static void sendRoomSyncDebug() {
        // Same payload as the other debug room messages, with id 72.
        String roomId = RoomManager.getInstance().getRoomId();
        SocketRequestBean socketRequestBean = new SocketRequestBean();
        socketRequestBean.setRoomId(roomId);
        MessageBean<SocketRequestBean> messageBean = new MessageBean<>();
        messageBean.setMsgId(72);
        messageBean.setMessage(socketRequestBean);
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportDebug("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送房间消息
     */
    public static void sendRoomOpenNotice() {
        // Id 24 with the current room id, reported at info level.
        String roomId = RoomManager.getInstance().getRoomId();
        SocketRequestBean socketRequestBean = new SocketRequestBean();
        socketRequestBean.setRoomId(roomId);
        MessageBean<SocketRequestBean> messageBean = new MessageBean<>();
        messageBean.setMsgId(24);
        messageBean.setMessage(socketRequestBean);
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportInfo("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送房间消息
     */
    public static void sendRoomCloseAck() {
        // Id 23 with the current room id, reported at info level.
        String roomId = RoomManager.getInstance().getRoomId();
        SocketRequestBean socketRequestBean = new SocketRequestBean();
        socketRequestBean.setRoomId(roomId);
        MessageBean<SocketRequestBean> messageBean = new MessageBean<>();
        messageBean.setMsgId(23);
        messageBean.setMessage(socketRequestBean);
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportInfo("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送屏幕旋转信息，按debug级别上报
     */
    public static void sendScreenRotate(int screenRotate, float width, float height) {
        // Rotation, width and height come from the caller, while the screen type is read from
        // ScreenTypeHelper at send time. Sent with id 6 and reported at debug level.
        ScreenRotateBean screenRotateBean = new ScreenRotateBean();
        screenRotateBean.setScreenRotate(screenRotate);
        screenRotateBean.setWidth(width);
        screenRotateBean.setHeight(height);
        screenRotateBean.setScreenType(ScreenTypeHelper.getScreenType());
        MessageBean<ScreenRotateBean> messageBean = new MessageBean<>();
        messageBean.setMsgId(6);
        messageBean.setMessage(screenRotateBean);
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportDebug("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送sun sdk创建session失败的消息
     */
    public static void sendSunSessionFailError() {
        // Id 54 with a fixed text, reported at error level.
        MessageBean<String> messageBean = new MessageBean<>();
        messageBean.setMsgId(54);
        messageBean.setMessage("create sun sdk session fail.");
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportError("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送sunlogin状态
     */
    public static void sendSunLoginStatus(int status, int error, String extra) {
        // Status, error code and extra text come from the caller and are sent with the room id
        // under id 53. The report is at error level whatever the status value is.
        String roomId = RoomManager.getInstance().getRoomId();
        SunLoginBean sunLoginBean = new SunLoginBean();
        sunLoginBean.setRoomId(roomId);
        sunLoginBean.setStatus(status);
        sunLoginBean.setError(error);
        sunLoginBean.setExtra(extra);
        MessageBean<SunLoginBean> messageBean = new MessageBean<>();
        messageBean.setMsgId(53);
        messageBean.setMessage(sunLoginBean);
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportError("MESSAGE_SENDER", messageBean.toJsonString());
    }

    /**
     * 发送sun session断开的消息
     */
    public static void sendSunSessionDisconnect() {
        // Id 56 with a fixed text, reported at error level.
        MessageBean<String> messageBean = new MessageBean<>();
        messageBean.setMsgId(56);
        messageBean.setMessage("sun sdk session disconnect.");
        SocketManager.getInstance().send(messageBean.toJsonString());
        ReportPoint.getInstance().reportError("MESSAGE_SENDER", messageBean.toJsonString());
    }
}
