package unnamed;

/**
 * What ConnectModel reports to its owner: progress of the SDK login (the value is the request code
 * of the screen-capture consent to ask for) and failure of the connection.
 */
public interface ConnectModelCallback {
    void onProgress(int requestCode);

    void onFailed();
}
