/*
 * Chooses Kotlin's platform Random by Android SDK level. Level 34 or higher returns a
 * PlatformThreadLocalRandom. So does an unknown level. Lower levels defer to the JDK7 base. The
 * level is read once by reflection in a nested holder's static initializer, and every call shares
 * it.
 */
package unnamed;

import kotlin.internal.jdk7.JDK7PlatformImplementations;
import kotlin.random.Random;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

/**
 * Provider that picks a Random implementation based on the SDK version.
 */
public class CompatRandomProvider extends JDK7PlatformImplementations {

    private final boolean isSdkAtLeast(int sdk) {
        Integer sdkInt = SdkIntHolder.INSTANCE.SDK_INT;
        // A null level counts as new enough. Null means the Build class was missing, the read
        // failed or the value was not positive, so non-Android runtimes take the newer path.
        return sdkInt == null || sdkInt >= sdk;
    }

    @Override
    public Random defaultPlatformRandom() {
        return (isSdkAtLeast(34)) ? new PlatformThreadLocalRandom() : super.defaultPlatformRandom();
    }

    /**
     * Holder object that caches the device SDK_INT value at class-load time.
     */

    private static final class SdkIntHolder {
        public static final SdkIntHolder INSTANCE = new SdkIntHolder();
        public static final Integer SDK_INT;

        static {
            Integer sdkInt;
            try {
                Class<?> buildClass = Class.forName("android.os.Build$VERSION");
                Object sdkIntObject = buildClass.getField("SDK_INT").get(null);
                sdkInt = sdkIntObject instanceof Integer ? (Integer) sdkIntObject : null;
            } catch (Throwable throwable) {
                sdkInt = null;
            }
            // Values of zero or below, and non-Integer results, are stored as null rather than as
            // a number.
            SDK_INT = (sdkInt != null && sdkInt > 0) ? sdkInt : null;
        }
    }
}
