/*
 * Narrows a lifecycle owner's getLifecycle to return a LifecycleRegistry instead of the base
 * Lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

@Deprecated
public interface LifecycleHolder extends LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
