/*
 * Abstract host for view lookup and attachment checks, with a deprecated helper that creates
 * fragments by class name.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class FragmentHost {
    @Deprecated
    public Fragment createFragment(Context context, String fname, Bundle args) {
        // Builds the fragment reflectively from its class name and sets args as its arguments.
        return Fragment.instantiate(context, fname, args);
    }

    public abstract View findView(int viewId);

    public abstract boolean isAttached();
}
