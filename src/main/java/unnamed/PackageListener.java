package unnamed;

/**
 * Told the package name of the app that came to the front.
 */
public interface PackageListener {
    void onPackageChanged(String packageName);
}
