/*
 * Forwards the algorithmic-darkening switch to the WebView support-library settings boundary
 * object it wraps.
 */
package unnamed;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public class WebSettingsWrapper {
    private final WebSettingsBoundaryInterface settings;

    public WebSettingsWrapper(WebSettingsBoundaryInterface settings) {
        this.settings = settings;
    }

    public void setAlgorithmicDarkening(boolean allowed) {
        this.settings.setAlgorithmicDarkeningAllowed(allowed);
    }
}
