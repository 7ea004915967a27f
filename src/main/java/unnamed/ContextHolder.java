/*
 * Keeps a process-wide weak reference to a Context so static code can reach it without keeping it
 * alive. init must run before getContext.
 */
package unnamed;

import android.content.Context;

import com.hihonor.remotedesktop.utils.RemoteDesktopException;

import java.lang.ref.WeakReference;

/**
 * Context holder for static use
 */
public final class ContextHolder {
    private static final ContextHolder instance = new ContextHolder();

    private WeakReference<Context> contextRef;

    private ContextHolder() {

    }

    public static ContextHolder getInstance() {
        return instance;
    }

    /**
     * Get the context
     *
     * @return context
     * @throws RemoteDesktopException if you call this before this holder initialized
     */
    public Context getContext() throws RemoteDesktopException {
        if (contextRef == null) {
            throw new RemoteDesktopException();
        }

        // May return null once the context has been garbage collected, even after a successful
        // init.
        return contextRef.get();
    }

    public void init(Context context) {
        if (context == null) {
            Logger2.error("ContextHolder", "you init context with null!");
            return;
        }

        // A live context is never replaced. A second init only takes effect after the earlier
        // context has been collected.
        if (contextRef != null && contextRef.get() != null) {
            return;
        }

        this.contextRef = new WeakReference<>(context);
    }
}
