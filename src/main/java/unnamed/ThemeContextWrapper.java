/*
 * Wraps a context with its own theme, resources and layout inflater, each created on first request
 * and then reused. getTheme builds a theme from the base context's theme plus a style resource,
 * defaulting to AppCompat Light. setTheme layers a new style onto that same theme. Assets,
 * resources and the inflater all come from this wrapper, so inflated views see its theme.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.LayoutInflater;

import androidx.appcompat.R;

public class ThemeContextWrapper extends ContextWrapper {
    private Configuration overrideConfiguration;
    private Resources overrideResources;

    private int themeResId;
    private Resources.Theme theme;
    private LayoutInflater inflater;

    /**
     * Has no base context, so one must be attached through attachBaseContext before any resource,
     * theme or service lookup.
     */
    public ThemeContextWrapper() {
        super(null);
    }

    public ThemeContextWrapper(Context base, int themeResId) {
        super(base);

        this.themeResId = themeResId;
    }

    /**
     * getTheme returns this theme as is. No style is applied until setTheme changes the id.
     */
    public ThemeContextWrapper(Context base, Resources.Theme theme) {
        super(base);

        this.theme = theme;
    }

    /**
     * Resolved once and cached. If an override configuration is set, the resources come from a
     * configuration context instead of the base.
     */
    private Resources resolveResources() {
        if (overrideResources == null) {
            if (overrideConfiguration == null) {
                overrideResources = super.getResources();
            } else {
                final Context updatedContext = createConfigurationContext(overrideConfiguration);
                overrideResources = updatedContext.getResources();
            }
        }

        return overrideResources;
    }

    private void applyTheme() {
        // On first use, the new theme copies the base context's theme before the style is laid
        // over it. Later calls only add the style.
        final boolean first = theme == null;
        if (first) {
            theme = getResources().newTheme();
            Resources.Theme theme = getBaseContext().getTheme();
            if (theme != null) {
                this.theme.setTo(theme);
            }
        }
        onApplyThemeResource(theme, themeResId, first);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public int getThemeResId() {
        return themeResId;
    }

    protected void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        theme.applyStyle(resid, true);
    }

    @Override
    public AssetManager getAssets() {
        return getResources().getAssets();
    }

    @Override
    public Resources getResources() {
        return resolveResources();
    }

    @Override
    public Object getSystemService(String name) {
        if (LAYOUT_INFLATER_SERVICE.equals(name)) {
            if (inflater == null) {
                // Cloned into this wrapper and cached, so inflation uses this context's theme.
                inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return inflater;
        }

        return getBaseContext().getSystemService(name);
    }

    @Override
    public Resources.Theme getTheme() {
        if (theme != null) {
            return theme;
        }

        if (themeResId == 0) {
            themeResId = R.style.Theme_AppCompat_Light;
        }

        applyTheme();

        return theme;
    }

    @Override
    public void setTheme(int resid) {
        if (themeResId != resid) {
            themeResId = resid;
            applyTheme();
        }
    }
}
