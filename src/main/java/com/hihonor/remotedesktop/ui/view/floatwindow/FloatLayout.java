/*
 * Makes a floating window draggable: touches are tracked in raw screen coordinates, and each move
 * shifts the window's WindowManager.LayoutParams by the finger's delta and pushes it with
 * updateViewLayout. attach must run before any touch arrives, because it supplies the params,
 * window manager and views that every other path reads. Once a move passes 5 px,
 * onInterceptTouchEvent takes the gesture from the children and shows a touch ball while the float
 * view is dimmed and shrunk. On release after movement, the window snaps to the nearer horizontal
 * edge with a short animation, and its position is stored as fractions of the screen size.
 */
package com.hihonor.remotedesktop.ui.view.floatwindow;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.hihonor.remotedesktop.phone.R;

import unnamed.ScreenUtil;

public class FloatLayout extends FrameLayout {
    /**
     * Reused buffer for getLocationOnScreen, so no new array is made on each snap animation.
     */
    private int[] location = new int[2];

    /**
     * Down and up positions only decide whether the gesture moved; the last positions feed the
     * step-by-step window moves.
     */
    private int downRawX;

    private int downRawY;

    private int lastRawX;

    private int lastRawY;

    private int curRawX;

    private int curRawY;

    private int upRawX;

    private int upRawY;

    private boolean hasMoved;

    /**
     * Once set during a gesture, this makes onInterceptTouchEvent keep returning true until the
     * next ACTION_DOWN resets it.
     */
    private boolean intercepted = false;

    private float curXWeight = 0f;

    private float curYWeight = 0f;

    private float interceptDownRawX;

    private float interceptDownRawY;

    private WindowManager.LayoutParams layoutParams;

    private WindowManager windowManager;

    private View contentView;

    private ImageView touchedBall;

    private View floatView;

    private Context appContext;

    // 虚拟球是否靠近左侧
    private boolean leftSide = true;

    public FloatLayout(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public FloatLayout(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    private void moveLayoutX(int dx) {
        layoutParams.x += dx;
    }

    private void moveLayoutY(int dy) {
        layoutParams.y += dy;
    }

    private void snapToEdge() {
        // The centre of the window is compared with half the screen width; e.g. screen 1080, view
        // 200, x 500 gives 600 > 540, so it goes right.
        if ((float) (getParamX() + contentView.getWidth() / 2) > ScreenUtil.getScreenWidth(appContext) / 2) {
            // Both edge targets and the animation use the margin dimension directly, in pixels.
            setParamX((int) (ScreenUtil.getScreenWidth(appContext) - contentView.getWidth()
                - appContext.getResources().getDimension(R.dimen.margin_x_space)));
            animateSnapToEdge();
            leftSide = false;
        } else {
            leftSide = true;
            setParamX((int) appContext.getResources()
                .getDimension(R.dimen.margin_x_space));
            animateSnapToEdge();
        }
    }

    private void setDragging(boolean isDragging, int curTouchBallX) {
        if (isDragging) {
            // The ball's left margin is set only while it is hidden, so it lands where the drag
            // started and stays there on later moves.
            if (touchedBall.getVisibility() == View.GONE) {
                ViewGroup.LayoutParams ballParams = touchedBall.getLayoutParams();
                if (ballParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) ballParams).leftMargin = curTouchBallX;
                    touchedBall.requestLayout();
                }
            }
            // Dragging dims the float view to 70% and scales it to 90%; the else branch restores
            // both to full.
            floatView.setAlpha(0.7f);
            floatView.setScaleX(0.9f);
            floatView.setScaleY(0.9f);
            touchedBall.setVisibility(View.VISIBLE);
        } else {
            floatView.setAlpha(1.0f);
            floatView.setScaleX(1.0f);
            floatView.setScaleY(1.0f);
            touchedBall.setVisibility(View.GONE);
        }
    }

    private int getParamX() {
        return layoutParams.x;
    }

    private int getParamY() {
        return layoutParams.y;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A null event or a disabled layout is reported as consumed and never reaches the
        // children.
        if (ev == null) {
            return true;
        }
        final int action = ev.getAction();
        if (!isEnabled()) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 每次点击之前，hasMoved 置为false
                hasMoved = false;
                // 记录按下时的绝对坐标
                lastRawX = (int) ev.getRawX();
                lastRawY = (int) ev.getRawY();
                downRawX = (int) ev.getRawX();
                downRawY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 在移动时候，拿到当前的位置和上一次移动时候拿到的位置做一个位移
                curRawX = (int) ev.getRawX();
                curRawY = (int) ev.getRawY();

                // The window moves by the delta since the previous event, e.g. last 300 and
                // current 310 shift x by 10; this runs on every move, even before the 5 px
                // intercept threshold.
                moveLayoutX(curRawX - lastRawX);
                moveLayoutY(curRawY - lastRawY);
                windowManager.updateViewLayout(contentView, layoutParams);

                lastRawX = curRawX;
                lastRawY = curRawY;
                break;
            case MotionEvent.ACTION_UP:
                upRawX = (int) ev.getRawX();
                upRawY = (int) ev.getRawY();
                // 松开时与按下位置有位移，则hasMoved置为true
                if (Math.abs(downRawX - upRawX) >= 1 || Math.abs(downRawY - upRawY) >= 1) {
                    hasMoved = true;
                }
                if (hasMoved) {
                    setDragging(false, 0);
                    // 靠边吸附
                    snapToEdge();
                    // 更新位置比例
                    updateCurWeights();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                intercepted = false;
                interceptDownRawX = ev.getRawX();
                interceptDownRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_MOVE:
                // A move of more than 5 px on either axis from the down point turns the gesture
                // into a drag; smaller moves leave touches with the children.
                if (Math.abs(interceptDownRawX - ev.getRawX()) > 5.0f
                    || Math.abs(interceptDownRawY - ev.getRawY()) > 5.0f) {
                    intercepted = true;
                    // 在触摸位置显示触摸球
                    setDragging(true, (int) (ev.getX()
                        - touchedBall.getWidth() / 2));
                } else {
                    intercepted = false;
                }
            // ACTION_MOVE falls through to here, which only breaks.
            default:
                break;
        }
        return intercepted || super.onInterceptTouchEvent(ev);
    }

    public void animateSnapToEdge() {
        final int viewWidth = contentView.getWidth();
        contentView.getLocationOnScreen(location);
        int startX = location[0];
        int screenWidth = ScreenUtil.getScreenWidth(appContext);
        int endX;
        // The side is chosen again from the window's current on-screen position and not from
        // layoutParams, and the same margin dimension sets both edge targets.
        if (viewWidth / 2 + startX <= screenWidth / 2) {
            endX = (int) appContext.getResources().getDimension(R.dimen.margin_x_space);
        } else {
            endX = (int) (screenWidth - viewWidth
                - appContext.getResources().getDimension(R.dimen.margin_x_space));
        }
        // Runs for 150 ms with deceleration; each frame goes through applyAnimatedX, which writes
        // x and updates the window.
        ValueAnimator animator = ValueAnimator.ofInt(startX, endX);
        animator.setDuration(150L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> applyAnimatedX(animation));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // 动画期间禁用内容视图
                contentView.setEnabled(false);
                contentView.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 恢复内容视图
                contentView.setEnabled(true);
                contentView.setClickable(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    public void attach(WindowManager.LayoutParams params, WindowManager wm, View contentView) {
        appContext = getContext();
        this.layoutParams = params;
        this.windowManager = wm;
        this.contentView = contentView;
        this.floatView = contentView.findViewById(R.id.float_view);
        this.touchedBall = this.contentView.findViewById(R.id.iv_touched_ball);
        // Weights are computed at once so the getters reflect the initial position even before any
        // drag.
        updateCurWeights();
    }

    /**
     * Fraction of the screen width, e.g. x 540 on a 1080-wide screen gives 0.5.
     */
    public float getCurXWeight() {
        return curXWeight;
    }

    public float getCurYWeight() {
        return curYWeight;
    }

    /**
     * Set by snapToEdge and true until the first snap to the right.
     */
    public boolean isLeftSide() {
        return leftSide;
    }

    private void applyAnimatedX(ValueAnimator animation) {
        if (animation == null) {
            return;
        }
        Object value = animation.getAnimatedValue();
        // ofInt yields Integer values; anything else is skipped without moving the window.
        if (value instanceof Integer) {
            setParamX((Integer) value);
            windowManager.updateViewLayout(contentView, layoutParams);
        }
    }

    /**
     * update current weights
     */
    private void updateCurWeights() {
        if (layoutParams == null) {
            return;
        }
        int curX = getParamX();
        int curY = getParamY();
        // A zero coordinate or a zero screen size leaves the previous weight unchanged, which also
        // prevents division by zero.
        if (curX != 0 && ScreenUtil.getScreenWidth(appContext) != 0) {
            curXWeight = Math.abs(curX) * 1.0f / ScreenUtil.getScreenWidth(appContext);
        }
        if (curY != 0 && ScreenUtil.getScreenHeight(appContext) != 0) {
            curYWeight = Math.abs(curY) * 1.0f / ScreenUtil.getScreenHeight(appContext);
        }
    }

    private void setParamX(final int x) {
        layoutParams.x = x;
    }
}
