package unnamed;

/**
 * Told the typed share code once six digits are in.
 */
public interface OnCodeListener {
    void onCodeComplete(String code);
}
