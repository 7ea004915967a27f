package unnamed;

/**
 * Blur behaviour of a TransStyleBuilder: the builder applies its theme configuration to it, which
 * nothing here reads.
 */
public class BlurHelper implements StyleConfig {
    public void applyThemeConfig(ThemeConfig themeConfig) {
    }
}
