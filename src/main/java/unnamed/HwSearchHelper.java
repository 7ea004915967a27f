package unnamed;

import android.content.Context;
import android.view.KeyEvent;

/**
 * Turns the search and enter keys of an edit text into search events for its listener.
 */
public class HwSearchHelper {
    private OnSearchEventListener onSearchEventListener;

    public HwSearchHelper(Context context) {
    }

    public void setOnSearchEventListener(OnSearchEventListener listener) {
        this.onSearchEventListener = listener;
    }

    public OnSearchEventListener getOnSearchEventListener() {
        return onSearchEventListener;
    }

    /**
     * Hands a search or enter key to the listener.
     *
     * @return true when the listener consumed it; false without a listener or for other keys
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (onSearchEventListener == null || event == null) {
            return false;
        }
        if (keyCode != KeyEvent.KEYCODE_SEARCH && keyCode != KeyEvent.KEYCODE_ENTER
                && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
            return false;
        }
        return onSearchEventListener.onSearchEvent(keyCode, event);
    }

    /**
     * Listener for search key events of an edit text.
     */
    public interface OnSearchEventListener {
        boolean onSearchEvent(int keyCode, KeyEvent event);
    }
}
