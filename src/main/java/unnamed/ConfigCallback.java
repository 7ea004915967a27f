/*
 * Callback contract for lifecycle events plus message, title, refresh, state and index change
 * notifications.
 */
package unnamed;

public interface ConfigCallback<T> extends Callback {
    void onStart();

    void onStop();

    void onPause();

    void onMessage(String type);

    void onTitleChanged(String title);

    void onRefresh();

    void onStateChanged(int state);

    void onIndexChanged(int index);
}
