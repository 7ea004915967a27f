package unnamed;

/**
 * Blur behaviour of a TransStyleBuilder: holds the theme configuration the builder applies to it.
 */
public class BlurHelper implements StyleConfig {
    private ThemeConfig themeConfig;

    public void applyThemeConfig(ThemeConfig themeConfig) {
        this.themeConfig = themeConfig;
    }

    public ThemeConfig getThemeConfig() {
        return themeConfig;
    }
}
