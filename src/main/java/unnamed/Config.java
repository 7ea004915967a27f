package unnamed;

import android.content.Context;

/**
 * Process-wide holder of the application context for the transparency engine's config readers.
 */
public class Config {
    private static final Config INSTANCE = new Config();

    private Context context;

    private Config() {
    }

    public static Config getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the application context of the first non-null context; later calls change nothing.
     */
    public void init(Context context) {
        if (this.context == null && context != null) {
            Context appContext = context.getApplicationContext();
            this.context = appContext != null ? appContext : context;
        }
    }

    public Context getContext() {
        return context;
    }
}
