package com.brivatia.sunlogin.touchtrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brivatia.sunlogin.entity.MultiTouchItem;
import com.brivatia.sunlogin.manager.RemoteControlFactoryManager;
import com.brivatia.sunlogin.service.PermissionAccessibilityService;
import com.brivatia.sunlogin.util.ThreadPoolManage;
import com.hihonor.remotedesktop.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** A remote touch reaches the control factory and moves the touch marker, which shows again after a hide. */
@RunWith(RobolectricTestRunner.class)
public class TouchTrackTest {
    @Test
    public void remoteTouchIsInjectedAndMarked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName accessibility = new ComponentName(app, PermissionAccessibilityService.class);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                accessibility.flattenToString());
        ServiceController<PermissionAccessibilityService> accessibilityService =
                Robolectric.buildService(PermissionAccessibilityService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TouchTrackService.class),
                Robolectric.setupService(TouchTrackService.class).onBind(null));

        RemoteControlFactoryManager control = RemoteControlFactoryManager.getInstance();
        control.startControl();
        shadowOf(Looper.getMainLooper()).idle();
        control.onRemoteTouch(new MultiTouchItem(7, 1, 100, 200));
        ThreadPoolManage.getSinglePool().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();

        List<RemoteControlFactoryManager.InjectedTouch> injected = control.getControlFactory().getInjectedTouches();
        assertEquals(MotionEvent.ACTION_DOWN, injected.get(injected.size() - 1).action);
        assertEquals(100, injected.get(injected.size() - 1).x);
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        View marker = windows.getViews().get(0);
        assertTrue(marker instanceof ImageView);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) marker.getLayoutParams();
        assertEquals(101, params.x);
        assertEquals(201, params.y);
        assertEquals(R.drawable.icon_track_view,
                shadowOf(((ImageView) marker).getDrawable()).getCreatedFromResId());

        TouchTrackManager.getInstance().hideTouchTrackView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, marker.getVisibility());
        control.onRemoteTouch(new MultiTouchItem(7, 1, 120, 220));
        ThreadPoolManage.getSinglePool().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, marker.getVisibility());

        control.stopControl();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(windows.getViews().isEmpty());
        accessibilityService.destroy();
    }
}
