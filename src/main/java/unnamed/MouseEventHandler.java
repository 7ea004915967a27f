/*
 * Turns pointer generic-motion events into callbacks: Ctrl plus the scroll wheel goes to a
 * WheelListener, and a primary-button press with Ctrl or Shift goes to a ButtonListener. attach
 * sets the view and the wheel listener. onGenericMotion returns true only when a listener reports
 * the event handled, and false otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class MouseEventHandler {
    private View targetView = null;
    private WheelListener wheelListener = null;
    private ButtonListener buttonListener = null;

    public MouseEventHandler(Context context) {
    }

    public WheelListener getWheelListener() {
        return wheelListener;
    }

    public void release() {
    }

    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onGenericMotion(MotionEvent event) {
        // Events from sources outside the pointer class are not handled.
        if (!event.isFromSource(InputDevice.SOURCE_CLASS_POINTER)) {
            return false;
        }

        int action = event.getAction();
        // Ctrl + wheel: horizontal axis first, vertical as fallback
        if ((event.getMetaState() & KeyEvent.META_CTRL_ON) != 0 && wheelListener != null
                && action == MotionEvent.ACTION_SCROLL) {
            float wheelDelta = event.getAxisValue(MotionEvent.AXIS_HSCROLL);
            // Example: a vertical-only wheel gives 0 on the horizontal axis, so the vertical value
            // is used instead.
            if (Float.compare(wheelDelta, 0.0f) == 0) {
                wheelDelta = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            }

            // A zero delta on both axes is never delivered to the listener.
            if (Float.compare(wheelDelta, 0.0f) != 0 && wheelListener.onWheel(wheelDelta, event)) {
                return true;
            }
        }
        // Primary button press with Ctrl or Shift held
        if (action == MotionEvent.ACTION_BUTTON_PRESS && event.getActionButton() == MotionEvent.BUTTON_PRIMARY
                && buttonListener != null) {
            // Ctrl is checked before Shift. With both held, onRelease runs only if onPress returns
            // false.
            if ((event.getMetaState() & KeyEvent.META_CTRL_ON) != 0 && buttonListener.onPress(event)) {
                return true;
            }
            // This path always passes false for the double-click flag.
            if ((event.getMetaState() & KeyEvent.META_SHIFT_ON) != 0 && buttonListener.onRelease(false, event)) {
                return true;
            }
        }

        return false;
    }


    public void attach(View view, WheelListener listener) {
        targetView = view;
        wheelListener = listener;
    }

    public interface ButtonListener {
        boolean onPress(MotionEvent motionEvent);
        boolean onRelease(boolean isDoubleClick, MotionEvent motionEvent);
    }

    public interface WheelListener {
        boolean onWheel(float wheelDelta, MotionEvent motionEvent);
    }
}
