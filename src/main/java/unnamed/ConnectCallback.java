package unnamed;

/**
 * The connect screen as ConnectionManager drives it.
 *
 * @param <T> type of the texts shown
 */
public interface ConnectCallback<T> {
    void requestScreenCapture(int requestCode);

    void onConnectReset();

    void onVerifyFailed(T errorMessage);

    void onCodeError(int errorCount);

    void onCodeLimited();

    void onRoomIdSuccess();

    void onRoomIdError();

    void onConnectFailed(T errorText);

    void onConnecting(T message);
}
