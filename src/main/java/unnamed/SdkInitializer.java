package unnamed;

import android.content.Context;

/**
 * Creates the process-wide RtcAdapter over the remote-control SDK.
 */
public class SdkInitializer {
    public static void init(Context context) {
        if (RtcAdapter.instance == null) {
            synchronized (RtcAdapter.class) {
                if (RtcAdapter.instance == null) {
                    RtcAdapter.instance = new SunLoginRtcAdapter(context.getApplicationContext());
                }
            }
        }
    }
}
