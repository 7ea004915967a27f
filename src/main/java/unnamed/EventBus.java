package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.hihonor.remotedesktop.bean.MessageBean;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Turns the room's text messages into MessageBeans and hands them to the registered listeners.
 */
public class EventBus implements SocketManager.MessageCallback {
    private static final String TAG = "EventBus";

    private static volatile EventBus instance;

    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    public interface MessageListener {
        void onMessage(MessageBean msgBean);
    }

    public static EventBus getInstance() {
        if (instance == null) {
            synchronized (EventBus.class) {
                if (instance == null) {
                    instance = new EventBus();
                }
            }
        }
        return instance;
    }

    public void register(MessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(MessageListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onMessage(String content) {
        MessageBean msgBean;
        try {
            msgBean = JSON.parseObject(content, MessageBean.class);
        } catch (JSONException e) {
            Logger2.error(TAG, "message is not json.");
            return;
        }
        if (msgBean == null) {
            return;
        }
        for (MessageListener listener : listeners) {
            listener.onMessage(msgBean);
        }
    }
}
