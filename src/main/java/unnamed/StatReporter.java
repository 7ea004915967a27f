/*
 * Sends statistics events through CompatibleUtils.reportHiView. Each event has a type, plus an
 * optional template with one %s placeholder and the string value for it.
 */
package unnamed;

public class StatReporter {

    private static void dispatch(int type, String template, String content) {
        CompatibleUtils.reportHiView(type, template, content);
    }

    public static void report(int eventType) {
        // A plain event passes null for both the template and the content.
        dispatch(eventType, null, null);
    }

    public static void reportErrorCode(int eventType, int errorCode) {
        dispatch(eventType, "{\"errorCode\":%s}", String.valueOf(errorCode));
    }

    public static void reportState(int state) {
        // State reports always use event type 20.
        dispatch(20, "{\"state\":%s}", String.valueOf(state));
    }

    public static void reportElapsed(long startTime) {
        // Elapsed time is the current wall-clock time minus startTime, sent as event type 13. A
        // start 1500 ms ago gives "1500".
        dispatch(13, "{\"timeMillis\":%s}", String.valueOf(System.currentTimeMillis() - startTime));
    }
}
