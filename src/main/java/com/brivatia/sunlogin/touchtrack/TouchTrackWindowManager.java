/*
 * Shows a small image as an accessibility overlay window and moves it to given screen coordinates.
 * addTouchTrackView builds the layout parameters, inflates the icon on first use and adds it to
 * the window manager. updateTouchTrackView picks the drawable by pressed state and repositions the
 * icon. hideTouchTrackView sets it GONE at the origin, and removeTouchTrackView detaches it and
 * drops the window manager and view references. Resource ids are looked up by name once and cached
 * in the -1-initialised fields.
 */
package com.brivatia.sunlogin.touchtrack;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brivatia.sunlogin.constants.AppConstant;
import com.hihonor.remotedesktop.phone.R;

public class TouchTrackWindowManager {
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mLayoutParams;
    private ImageView mTouchIcon;
    /**
     * -1 means not yet resolved. getIdentifier returns 0 for a missing name, and 0 also counts as
     * resolved because the checks test for values below 0.
     */
    private int iconTrackViewId = -1;
    private int iconCursorId = -1;
    private int layoutId = -1;

    @SuppressLint("DiscouragedApi")
    public void addTouchTrackView(Context context) {
        if (context == null) {
            return;
        }

        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mLayoutParams = new WindowManager.LayoutParams();
        mLayoutParams.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        mLayoutParams.format = PixelFormat.RGBA_8888;
        // NOT_FOCUSABLE and NOT_TOUCH_MODAL let key and touch input outside the icon reach the
        // windows below, so the marker doesn't block the screen.
        mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // LEFT|TOP gravity makes x and y absolute offsets from the top-left corner, which
        // updateTouchTrackView relies on.
        mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        mLayoutParams.x = 0;
        mLayoutParams.y = 0;

        if (layoutId < 0 && context.getResources() != null) {
            layoutId = context.getResources().getIdentifier("touch_view_window", "layout", context.getPackageName());
        }
        // 新建悬浮窗控件
        if (mTouchIcon == null) {
            // The view is inflated once and reused. removeTouchTrackView clears it, so the next
            // add inflates a fresh one.
            View view = LayoutInflater.from(context).inflate(layoutId, null);
            mTouchIcon = view.findViewById(R.id.iv_touch_view);
        }
        // New params are built on each call and the view is added again; adding a view that is
        // already attached throws IllegalStateException, so each add must be paired with
        // removeTouchTrackView.
        mWindowManager.addView(mTouchIcon, mLayoutParams);
    }

    @SuppressLint("DiscouragedApi")
    public void updateTouchTrackView(Context context ,int x, int y, boolean actionDown) {
        if (mWindowManager != null && mTouchIcon != null && context != null) {
            if (context.getResources() != null) {
                // Resolved on the first update and cached; if either id is still unresolved, both
                // are fetched again.
                if (iconTrackViewId < 0 || iconCursorId < 0) {
                    iconTrackViewId = context.getResources().getIdentifier("icon_track_view", "drawable", context.getPackageName());
                    iconCursorId = context.getResources().getIdentifier("icon_cursor", "drawable", context.getPackageName());
                }
                // Pressed shows the track drawable; released shows the cursor drawable.
                mTouchIcon.setImageResource(actionDown ? iconTrackViewId : iconCursorId);
                mTouchIcon.setVisibility(View.VISIBLE);
                // 更新
                mLayoutParams.x = x + 1;
                // Together with x, places the icon's top-left corner one pixel right of and below
                // the touch: (100, 200) becomes (101, 201).
                mLayoutParams.y = y + 1;
                mWindowManager.updateViewLayout(mTouchIcon, mLayoutParams);
            }
        }
    }

    public void removeTouchTrackView() {
        if (mWindowManager != null && mTouchIcon != null) {
            try {
                // removeView throws when the view isn't attached. The error is logged, and the
                // finally block clears both references in every case so the next add starts fresh.
                mWindowManager.removeView(mTouchIcon);
            } catch (Exception e) {
                Log.e(AppConstant.APP_TAG, ">>>> removeTouchTrackView exception " + e.getMessage());
            } finally {
                mWindowManager = null;
                mTouchIcon = null;
            }
        }
    }

    public void hideTouchTrackView() {
        if (mWindowManager != null && mTouchIcon != null) {
            // GONE keeps the window attached, and the next updateTouchTrackView makes it visible
            // again at the new position.
            mTouchIcon.setVisibility(View.GONE);
            mLayoutParams.x = 0;
            mLayoutParams.y = 0;
            mWindowManager.updateViewLayout(mTouchIcon, mLayoutParams);
        }
    }
}
