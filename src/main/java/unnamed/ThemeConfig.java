package unnamed;

/**
 * Theme settings handed to a BlurHelper through TransStyleBuilder.setThemeConfig.
 */
public class ThemeConfig {
}
