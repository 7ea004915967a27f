/*
 * Receives status bar appearance values. Implementers may skip setStatusBarAppearance, whose
 * default does nothing.
 */
package unnamed;

public interface StatusBarAppearanceCallback {
    void onAppearanceChanged(int appearance);

    default void setStatusBarAppearance(int appearance) {}
}
