package com.brivatia.sunlogin.util;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;

import com.brivatia.sunlogin.constants.AppConstant;
import com.brivatia.sunlogin.entity.MultiTouchItem;
import com.brivatia.sunlogin.manager.RemoteControlFactoryManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiTouchUtils {
    private static final int TOUCH_ACTION_UP = 0;
    private static final int TOUCH_ACTION_DOWN = 1;
    private static final int TOUCH_ACTION_MOVE = 2;
    private static final boolean DEBUG = AppConstant.isDebug;

    private static MultiTouchItem[] getMultiTouchItems(List<MultiTouchItem> touchList) {
        return touchList.toArray(new MultiTouchItem[0]);
    }

    /**
     * Runs on the single-thread pool, so batches are handled one at a time in the order submitted.
     * items must hold at least count entries. Actions arrive as 0 = up, 1 = down, 2 = move. A
     * batch mixing downs and ups only logs and dispatches nothing.
     */
    public static void parseMultiTouchData(final int count, final MultiTouchItem items[], final boolean touch) {
        ThreadPoolManage.getSinglePool().execute(() -> {
            int id[] = new int[count];
            boolean idDown[] = new boolean[count];
            boolean idUp[] = new boolean[count];
            int down = 0, up = 0;
            for (int i = 0; i < count; i++) {
                MultiTouchItem item = items[i];
                id[i] = item.getTrackId();
                idDown[i] = false;
                idUp[i] = false;
                if (item.getAction() == TOUCH_ACTION_DOWN) {
                    idDown[i] = true;
                    down++;
                }
                if (item.getAction() == TOUCH_ACTION_UP) {
                    idUp[i] = true;
                    up++;
                }
            }

            // Anything that is neither up nor down counts as a move.
            int move = count - down - up;

            // 多点触摸发过来的id可能不连续、无序，故对id从小往大排序
            Arrays.sort(id);
            // Copies are built in ascending track-id order, so pointer index i in every dispatched
            // event is the i-th smallest id.
            List<MultiTouchItem> itemList = new ArrayList<>();
            for (int i = 0; i < count; ++i) {
                int index = MultiTouchItem.findIndex(items, id[i]);
                MultiTouchItem item = items[index];
                itemList.add(new MultiTouchItem(item.getTrackId(), item.getAction(), item.getX(), item.getY()));
            }

            // A batch of only moves goes out as one event carrying every pointer.
            if (move == count) {
                sendMultiTouchEvent(count, MotionEvent.ACTION_MOVE, 0, getMultiTouchItems(itemList), touch);
            } else if (down == count) {
                if (DEBUG) Log.i(AppConstant.APP_TAG, "parseMultiTouchData, count=" + count + ", down");
                // Android expects pointers to arrive one at a time: one ACTION_DOWN with 1
                // pointer, then ACTION_POINTER_DOWN with i+1 pointers. For example, 3 downs give
                // counts 1, 2, 3 at indices 0, 1, 2.
                for (int i = 0; i < count; ++i) {
                    if (i == 0) {
                        sendMultiTouchEvent(1, MotionEvent.ACTION_DOWN, 0, getMultiTouchItems(itemList), touch);
                    } else {
                        sendMultiTouchEvent((i + 1), MotionEvent.ACTION_POINTER_DOWN, i, getMultiTouchItems(itemList), touch);
                    }
                }
            } else if (up == count) {
                if (DEBUG) Log.i(AppConstant.APP_TAG, "parseMultiTouchData, count=" + count + ", up");
                // Releases run from the highest index down, and each pointer is removed after its
                // event, so the next event's count shrinks. The last pointer leaves with a plain
                // ACTION_UP. For example, 3 ups give POINTER_UP with 3 pointers at index 2, then 2
                // pointers at index 1, then UP with 1.
                for (int i = count - 1; i >= 0; --i) {
                    if (i > 0) {
                        sendMultiTouchEvent(itemList.size(), MotionEvent.ACTION_POINTER_UP, i, getMultiTouchItems(itemList), touch);
                        itemList.remove(i);
                    } else {
                        sendMultiTouchEvent(1, MotionEvent.ACTION_UP, 0, getMultiTouchItems(itemList), touch);
                    }
                }
            } else if (down >= 1 && up == 0) {
                if (DEBUG) Log.i(AppConstant.APP_TAG, "parseMultiTouchData, count=" + count + ", down2=" + down);
                for (int i = 0; i < count; ++i) {
                    if (idDown[i] == true) {
                        sendMultiTouchEvent((i + 1), MotionEvent.ACTION_POINTER_DOWN, i, getMultiTouchItems(itemList), touch);
                    }
                }
            } else if (up >= 1 && down == 0) {
                if (DEBUG) Log.i(AppConstant.APP_TAG, "parseMultiTouchData, count=" + count + ", up2=" + up);
                // 只处理i>0的手指抬起，i==0不在此处理
                for (int i = count - 1; i > 0; --i) {
                    if (idUp[i] == true) {
                        sendMultiTouchEvent((i + 1), MotionEvent.ACTION_POINTER_UP, i, getMultiTouchItems(itemList), touch);
                        itemList.remove(i);
                    }
                }
            } else if (up >= 1 && down >= 1) {
                if (DEBUG) Log.e(AppConstant.APP_TAG, "parseMultiTouchData, count=" + count + ", down" + down + " && up=" + up + ", assert");
            }
        });
    }

    /**
     * index: the index of pointers where changed
     */
    private static void sendMultiTouchEvent(int count, int action, int index, MultiTouchItem[] items, boolean touch) {
        RemoteControlFactoryManager.getInstance().getControlFactory().onControlMultiTouchEvent(count, action, index, items, touch);
    }

    /**
     * Pointer ids are always 0..count-1 in array order; the incoming track ids are not used. items
     * needs at least count entries. Any exception is printed and the event is dropped.
     */
    public static void simulateMultiTouch(Instrumentation ic, int count, int action, int index, MultiTouchItem[] items, int deviceId, int source) {
        try {
            MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[count];
            for (int i = 0; i < count; i++) {
                MotionEvent.PointerProperties pointerProperties = new MotionEvent.PointerProperties();
                pp[i] = pointerProperties;
                pointerProperties.toolType = MotionEvent.TOOL_TYPE_FINGER;
                pointerProperties.id = i;
            }

            MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[count];
            for (int i = 0; i < count; i++) {
                MotionEvent.PointerCoords pointerCoords = new MotionEvent.PointerCoords();
                pc[i] = pointerCoords;
                pointerCoords.pressure = 1.0f;
                pointerCoords.size = 1.0f;
                pointerCoords.x = items[i].getX();
                pointerCoords.y = items[i].getY();
            }
            // Pointer down and up events must carry the changed pointer's index in the action's
            // high bits. For example, POINTER_DOWN (5) at index 2 becomes 5 | (2 << 8) = 0x205.
            if (action == MotionEvent.ACTION_POINTER_DOWN
                    || action == MotionEvent.ACTION_POINTER_UP) {
                action = action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            }
            MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                    count, pp, pc, 0, 0, 0.1f, 0.1f, deviceId, 0, source, 0);
            ic.sendPointerSync(motionEvent);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 模拟单指触摸
     *
     * @param ic
     * @param item
     * @param action MotionEvent.ACTION_DOWN=0 down , MotionEvent.ACTION_UP=1 up
     * @param source
     */

    public static void simulateSingleTouch(Instrumentation ic, MultiTouchItem item, int action, int source) {
        try {
            MotionEvent motionEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                    item.getX(), item.getY(), source);
            //模拟点击屏幕
            ic.sendPointerSync(motionEvent);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

}
