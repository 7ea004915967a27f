/*
 * Routes integer event codes to listeners registered per code, through one lazily created instance
 * shared by the whole process. Listeners sit in a SparseArray keyed by event code, each code
 * owning a list in registration order. addListener and addListeners append to these lists, and
 * dispatchEvent walks one code's list, calling onEvent with the code and a message. removeListener
 * takes a listener out of every code's list.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class IntEventDispatcher {

    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile IntEventDispatcher INSTANCE;

    /**
     * Maps an event code to its listener list; once a list is created for a code it is never
     * removed, though it may become empty.
     */
    private SparseArray<List<IntEventListener>> listeners = new SparseArray<>();

    private IntEventDispatcher() {
    }

    /**
     * 获取IntEventDispatcher
     *
     * @return IntEventDispatcher
     */
    public static IntEventDispatcher getInstance() {
        // Checked once without the lock so calls after creation skip synchronization; the second
        // check inside the lock stops two racing threads from both constructing an instance.
        if (INSTANCE == null) {
            synchronized (IntEventDispatcher.class) {
                if (INSTANCE == null) {
                    INSTANCE = new IntEventDispatcher();
                }
            }
        }

        return INSTANCE;
    }

    /**
     * 事件分发
     *
     * @param eventCode 事件参数
     */
    public void dispatch(int eventCode) {
        // Sends -1 as the message, so listeners of an event without a message see msg == -1.
        dispatchEvent(eventCode, -1);
    }

    /**
     * 事件分发
     *
     * @param eventCode 事件参数
     * @param msg msg参数
     */
    public void dispatchEvent(int eventCode, int msg) {
        List<IntEventListener> listenerList = listeners.get(eventCode);
        // A code that has no list, or whose listeners were all removed, dispatches nothing.
        if (listenerList == null || listenerList.isEmpty()) {
            return;
        }

        for (final IntEventListener listener : listenerList) {
            // A null entry can exist, because addListener stores a null listener once per code, so
            // it is skipped here.
            if (listener != null) {
                listener.onEvent(eventCode, msg);
            }
        }
    }

    /**
     * 添加监听
     *
     * @param eventCode 事件参数
     * @param listener 事件监听
     */
    public void addListener(int eventCode, IntEventListener listener) {
        List<IntEventListener> listenerList = listeners.get(eventCode);
        if (listenerList == null) {
            listenerList = new ArrayList<>();
            listeners.put(eventCode, listenerList);
        }

        // Adding the same listener twice under one code keeps a single entry, so it is called once
        // per dispatch; the same listener under several codes is stored in each list.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener);
        }
    }

    /**
     * 添加监听
     *
     * @param eventCodeArr 事件参数
     * @param listener 事件监听
     */
    public void addListeners(int[] eventCodeArr, IntEventListener listener) {
        for (int eventCode : eventCodeArr) {
            addListener(eventCode, listener);
        }
    }

    /**
     * 移除监听
     *
     * @param listener 监听
     */
    public void removeListener(IntEventListener listener) {
        // Walks every code because the listener may be registered under several; remove drops only
        // the first match, but addListener keeps at most one per list.
        for (int i = 0; i < listeners.size(); i++) {

            List<IntEventListener> listenerList = listeners.valueAt(i);
            if (listenerList == null || listenerList.isEmpty()) {
                continue;
            }

            listenerList.remove(listener);
        }
    }

    /**
     * 事件监听器
     */
    public interface IntEventListener {

        /**
         * 事件监听回调
         *
         * @param eventCode 事件参数
         * @param msg 事件消息
         */
        void onEvent(int eventCode, int msg);
    }
}
