/*
 * Adapts the Zego Express engine to the shared RtcAdapterBase singleton, created once through
 * initialize. Joining a room posts an HTTP request for RTC settings; RtcConfigCallback stores the
 * reply in rtcConfig, then either tells listeners the config is ready or renews the room token,
 * depending on the RtcAction the request carried. ZegoEventListener turns engine callbacks into
 * integer status codes, and postStatus delivers them to the base class listeners on the main
 * thread. Video setup runs in order: computeCaptureSize fills the capture fields, configureEncoder
 * builds videoConfig and applies it, and startPublishing reapplies it before streaming.
 */
package com.hihonor.remotedesktop.rtc;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import base.common.util.Analytics;

import desktop.link.core.media.listener.VideoFrameListener;
import desktop.link.core.rtc.RtcAdapterBase;
import desktop.link.core.rtc.ConnectionParams;
import desktop.link.core.rtc.encoder.VideoEncoder;
import desktop.link.core.settings.RtcSettings;

import com.hihonor.remotedesktop.bean.RtcConfigBean;
import com.hihonor.remotedesktop.net.ApiService;
import com.hihonor.remotedesktop.net.DataInfoResponse;
import com.hihonor.remotedesktop.net.HttpParams;
import com.hihonor.remotedesktop.net.OkHttpCallBack;
import com.hihonor.remotedesktop.net.OkHttpHelper;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoNetworkMode;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoPublishStreamQuality;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class RtcAdapterImpl extends RtcAdapterBase implements VideoEncoder.VideoEncoderListener {

    /**
     * Number of session timer runs tolerated; the run that pushes timerTicks past it cancels the
     * timer.
     */
    private static final int TIMER_TICKS = 60;

    public String roomId;

    /**
     * Set by joinRoom to the room id plus "client" (room "abc" gives "abcclient") and reused when
     * the token is renewed.
     */
    public String userId;

    public Context context;

    public Handler mainHandler;

    public ZegoEventListener eventHandler;

    public ZegoExpressEngine zegoEngine;

    /**
     * Replaced by every config reply that has data; startPublishing reads its stream id.
     */
    public RtcConfigBean rtcConfig;

    /**
     * Built by configureEncoder and reapplied by startPublishing.
     */
    public ZegoVideoConfig videoConfig;

    public Timer sessionTimer;

    public SessionTimerTask timerTask;

    /**
     * Shared counter changed from the Timer thread by SessionTimerTask and reset to zero when the
     * timer stops.
     */
    public int timerTicks = 0;

    public Intent projectionIntent;

    public MediaProjection mediaProjection;

    public VideoEncoder videoEncoder;

    public ZegoCustomVideoCaptureConfig captureConfig;

    /**
     * Output of computeCaptureSize; for a portrait screen it holds the long side, and it is
     * unchanged if the screen height is zero.
     */
    public int captureWidth;

    public int captureHeight;

    public RtcAdapterImpl(Context context) {
        this.context = context;
        PackageManager packageManager = this.context.getPackageManager();
        // Returns before the main-thread handler and event listener are created, so both stay null
        // in this case.
        if (packageManager == null) {
            Analytics.logError("RtcAdapterImpl", "packageManager is null");
            return;
        }

        // Bound to the main looper so postStatus runs listener callbacks on the UI thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.eventHandler = new ZegoEventListener();
    }

    /**
     * Double-checked locking: the unlocked check is the fast path, and the recheck under the class
     * lock ensures that concurrent callers create one instance. Calls after the first ignore their
     * context.
     */
    public static void initialize(Context context) {
        if (RtcAdapterBase.instance != null) {
            return;
        }

        synchronized (RtcAdapterImpl.class) {
            if (RtcAdapterBase.instance == null) {
                RtcAdapterBase.instance = new RtcAdapterImpl(context);
            }
        }
    }

    /**
     * Does not join the engine room itself; it only starts the config request, whose reply posts
     * status 9 to listeners.
     */
    @Override
    public void joinRoom(final String roomId) {
        if (roomId == null) {
            return;
        }

        this.roomId = roomId;
        this.userId = this.roomId + "client";
        requestRtcConfig(this.roomId, this.userId, RtcAction.RTC_JOIN_ROOM);
    }

    @Override
    public void release() {
        // Clears the shared mute flag, then stops publishing if an engine exists; the timer and
        // room ids are left as they are.
        setAudioMuted(false);
        if (zegoEngine != null) {
            zegoEngine.stopPublishingStream();
        }
    }

    /**
     * Does nothing until a config reply has been stored and an engine exists; the video config is
     * set before publishing so the stream starts with it.
     */
    public void startPublishing() {
        if (this.rtcConfig == null || zegoEngine == null) {
            return;
        }

        zegoEngine.setVideoConfig(videoConfig);
        zegoEngine.startPublishingStream(this.rtcConfig.getStreamId());
        Analytics.logInfo("RtcAdapterImpl", "zego start publishing stream");
    }

    @Override
    public void setAudioMuted(boolean muted) {
        // The mute state lives in the shared RtcSettings singleton, not in the engine.
        RtcSettings.getInstance().audioMuted = muted;
    }

    /**
     * Posts to the main handler, so listeners run later on the UI thread, in list order, rather
     * than on the calling network or engine thread.
     */
    public final void postStatus(final int status, final int extra) {
        mainHandler.post(() -> {
            for (VideoFrameListener listener : listeners) {
                listener.onStatusChanged(status, extra);
            }
        });
    }

    public final void requestRtcConfig(String roomId, String userId, RtcAction action) {
        HttpParams params = new HttpParams();
        params.add("roomId", roomId);
        params.add("userId", userId);
        // The timeout parameter is sent as the string "3600".
        params.add("timeout", String.valueOf(60 * 60));
        String requestUrl = ApiService.getInstance().getRtcConfigUrl();

        // The reply arrives asynchronously in RtcConfigCallback, which carries the action so join
        // and renewal replies are handled differently.
        OkHttpHelper.getInstance().doPost("RtcAdapterImpl", requestUrl, params, new RtcConfigCallback(action));
    }

    /**
     * Static accessor the config callback uses to get the room id for renewToken.
     */
    public static String getRoomId(RtcAdapterImpl rtcAdapterImpl) {
        return rtcAdapterImpl.roomId;
    }

    /**
     * Nulls each field after cancelling it, so a second call does nothing; SessionTimerTask calls
     * this from inside its own run.
     */
    public final void cancelTimer() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        if (sessionTimer != null) {
            sessionTimer.cancel();
            sessionTimer = null;
        }
    }

    // Scales the screen size into a 1280x720 frame and rounds both sides up to even values.
    public final void computeCaptureSize() {
        int screenHeight = Analytics.getScreenHeight(context);
        int screenWidth = Analytics.getScreenWidth(context);
        // A zero height would divide by zero below, so the previous capture size is kept.
        if (screenHeight == 0) {
            Analytics.logError("RtcAdapterImpl", "screenHeight is zero");
            return;
        }

        // Portrait example, 1080x2400: width 1280, height 1080*1280/2400 = 576, fits under 720,
        // giving 1280x576. For 1000x1200, height becomes 1066, so width becomes 1280*720/1066 =
        // 864 and height 720.
        if (screenWidth < screenHeight) {
            captureWidth = 1280;
            captureHeight = (screenWidth * captureWidth) / screenHeight;
            if (captureHeight > 720) {
                captureWidth = (captureWidth * 720) / captureHeight;
                captureHeight = 720;
            }
        } else {
            captureWidth = 720;
            captureHeight = (screenWidth * captureWidth) / screenHeight;
            if (captureHeight > 1280) {
                captureWidth = (captureWidth * 1280) / captureHeight;
                captureHeight = 1280;
            }
        }

        // Integer division truncates first, so an odd result such as 575 becomes 576.
        captureHeight = captureHeight % 2 != 0 ? captureHeight + 1 : captureHeight;
        captureWidth = captureWidth % 2 != 0 ? captureWidth + 1 : captureWidth;
    }

    /**
     * Starts from the 360P preset and overrides its sizes; an fps of -1 keeps the preset fps, and
     * a bitrate of -1 becomes 3000. zegoEngine must already be set, because the config is applied
     * at once.
     */
    public final void configureEncoder(
        int captureWidth, int captureHeight, int encodeWidth, int encodeHeight, int fps,
        int bitrate) {
        videoConfig = new ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_360P);
        videoConfig.captureWidth = captureWidth;
        videoConfig.captureHeight = captureHeight;
        videoConfig.encodeWidth = encodeWidth;
        videoConfig.encodeHeight = encodeHeight;
        if (fps != -1) {
            videoConfig.fps = fps;
        }
        if (bitrate != -1) {
            videoConfig.bitrate = bitrate;
        } else {
            videoConfig.bitrate = 3000;
        }
        videoConfig.setEncodeResolution(encodeWidth, encodeHeight);
        zegoEngine.setVideoConfig(videoConfig);
    }

    public final void updateVideoConfig() {
        computeCaptureSize();
        // Passes height as width and width as height, so the frame matches the screen orientation:
        // a 1080x2400 screen encodes at 576x1280, and a 1920x1080 screen at 1280x720.
        configureEncoder(
            captureHeight, captureWidth, captureHeight, captureWidth, 15,
            3000);
        VideoEncoder encoder = videoEncoder;
        int encodeWidth = captureHeight;
        int encodeHeight = captureWidth;
        // videoEncoder must be set. Without a handler the size is written directly; with one,
        // setResolution is posted so the change runs on the encoder's own thread.
        Handler encoderHandler = encoder.handler;
        if (encoderHandler == null) {
            encoder.width = encodeWidth;
            encoder.height = encodeHeight;
        } else {
            encoderHandler.post(() -> encoder.setResolution(encodeWidth, encodeHeight));
        }
    }

    /**
     * Each run adds one tick; the 61st run exceeds TIMER_TICKS, cancels the timer and resets the
     * count.
     */
    public class SessionTimerTask extends TimerTask {
        public SessionTimerTask(ConnectionParams connectionParams) {
        }

        @Override
        public void run() {
            timerTicks++;
            if (timerTicks > TIMER_TICKS) {
                cancelTimer();
                timerTicks = 0;
            }
        }
    }

    /**
     * Keeps the action of its request so the reply knows whether it finishes a join or a token
     * renewal.
     */
    private class RtcConfigCallback extends OkHttpCallBack {
        public RtcAction action;

        public RtcConfigCallback(RtcAction action) {
            this.action = action;
        }

        @Override
        public void success(Object obj) {
            // Assumes the HTTP helper delivers a DataInfoResponse; a missing body or data posts
            // status 5.
            DataInfoResponse response = (DataInfoResponse) obj;
            if (response == null || response.getData() == null) {
                postStatus(5, -1);
                Analytics.logError("RtcAdapterImpl", "get rtc config dataInfo is null");
                return;
            }
            // Stored before it is checked, so even a rejected reply replaces the earlier config.
            rtcConfig = (RtcConfigBean) response.getData().getResult();
            // The token and expiry must be non-empty; the stream id is not checked here.
            if (rtcConfig == null
                || TextUtils.isEmpty(rtcConfig.getToken())
                || TextUtils.isEmpty(rtcConfig.getExpiredTime())) {
                postStatus(5, -1);
                Analytics.logError("RtcAdapterImpl", "get rtc config is null");
                return;
            }
            switch (action) {
                case RTC_JOIN_ROOM:
                    postStatus(9, -1);
                    break;
                case RTC_UPDATE_SIGNATURE:
                    // Renewal uses the stored room id and the new token from this reply.
                    zegoEngine.renewToken(getRoomId(RtcAdapterImpl.this), rtcConfig.getToken());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void failure(int errorCode, Exception exception) {
            // Posts the same status 5 as an invalid reply, so listeners get one failure signal for
            // both cases.
            postStatus(5, -1);
            Analytics.logError("RtcAdapterImpl", "get rtc config failed.");
        }
    }

    /**
     * Only device errors, network mode changes, room connect and disconnect, and user removal
     * reach listeners; the other callbacks only log.
     */
    public class ZegoEventListener extends IZegoEventHandler {
        @Override
        public void onDeviceError(int errorCode, String deviceName) {
            Analytics.logError("RtcAdapterImpl",
                "zego device error errorCode = " + errorCode + " deviceName = " + deviceName);
            // Error code 1006003 is logged but not reported to listeners.
            if (errorCode != 1006003) {
                postStatus(3, -1);
            }
        }

        @Override
        public void onEngineStateUpdate(ZegoEngineState zegoEngineState) {
            Analytics.logError("RtcAdapterImpl", "zego state = " + zegoEngineState);
        }

        @Override
        public void onNetworkModeChanged(ZegoNetworkMode network) {
            // Compares by declaration position, so this depends on the constant order in the SDK
            // enum.
            if (network.ordinal() == 0) {
                postStatus(7, -1);
            }
        }

        @Override
        public void onPublisherQualityUpdate(String streamID, ZegoPublishStreamQuality quality) {
            Analytics.logError("RtcAdapterImpl", "onPublisherStateUpdate quality = "
                + quality.videoEncodeFPS);
        }

        @Override
        public void onPublisherStateUpdate(String streamID, ZegoPublisherState state, int errorCode,
            JSONObject extendedData) {
            if (state == ZegoPublisherState.NO_PUBLISH) {
                Analytics.logError("RtcAdapterImpl", "zego no publish");
            } else {
                Analytics.logInfo("RtcAdapterImpl", "zego is publishing");
            }
        }

        @Override
        public void onPublisherVideoSizeChanged(int width, int height, ZegoPublishChannel channel) {
            Analytics.logInfo("RtcAdapterImpl",
                "zego video size width = " + width + " height = " + height);
        }

        @Override
        public void onRoomStateUpdate(String roomId, ZegoRoomState state, int errorCode,
            JSONObject extendedData) {
            // Status 1 needs both CONNECTED and error code 0; status 2 needs DISCONNECTED with a
            // non-zero code, so a clean disconnect posts nothing.
            if (state == ZegoRoomState.CONNECTED && errorCode == 0) {
                postStatus(1, -1);
                Analytics.logInfo("RtcAdapterImpl", "zego join room success");
            }

            if (state == ZegoRoomState.DISCONNECTED && errorCode != 0) {
                postStatus(2, -1);
                Analytics.logInfo("RtcAdapterImpl", "zego disconnected");
            }
        }

        @Override
        public void onRoomTokenWillExpire(String roomId, int remainTimeInSecond) {
            // Earlier warnings with more than 120 seconds left are ignored. The request uses the
            // stored room id and user id, not the callback's roomId.
            if (remainTimeInSecond <= 120) {
                requestRtcConfig(RtcAdapterImpl.this.roomId, userId, RtcAction.RTC_UPDATE_SIGNATURE);
            }
        }

        @Override
        public void onRoomUserUpdate(String roomId, ZegoUpdateType updateType,
            ArrayList<ZegoUser> userList) {
            // Only removals are reported, as status 4 with extra 1; additions are ignored.
            if (updateType == ZegoUpdateType.DELETE) {
                Analytics.logError("RtcAdapterImpl", "zego user delete");
                postStatus(4, 1);
            }
        }
    }

    /**
     * Chooses how RtcConfigCallback uses a config reply: notify listeners for a first join, or
     * renew the token.
     */
    public enum RtcAction {
        RTC_JOIN_ROOM,
        RTC_UPDATE_SIGNATURE,
    }
}
