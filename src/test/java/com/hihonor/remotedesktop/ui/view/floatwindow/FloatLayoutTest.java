package com.hihonor.remotedesktop.ui.view.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.hihonor.remotedesktop.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The floating ball attaches to its window, follows a drag and snaps to the nearer edge, its margin
 * away on a dense screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatLayoutTest {
    @Test
    @Config(qualifiers = "xhdpi")
    public void draggedBallSnapsToTheNearerEdge() {
        Application app = RuntimeEnvironment.getApplication();
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        FloatLayout ball = (FloatLayout) LayoutInflater.from(app).inflate(R.layout.float_ball_layout, null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = 200;
        params.y = 200;
        wm.addView(ball, params);
        ball.attach(params, wm, ball);
        shadowOf(Looper.getMainLooper()).idle();

        ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 220, 220, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 230, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 230, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        int margin = (int) app.getResources().getDimension(R.dimen.margin_x_space);
        assertEquals(210, params.y);
        assertTrue(ball.isLeftSide());
        assertEquals(margin, params.x);
    }
}
