/*
 * Keeps a list of EffectListener callbacks and forwards three kinds of event to each of them in
 * the order they were registered. One event applies a style to a view; the other two fire before
 * and after parameters are created on an EffectPipeline.
 */
package unnamed;

import android.view.View;

import com.hihonor.uikit.transparency.style.ViewEffectProvider;

import java.util.ArrayList;
import java.util.List;

public class CallbackDispatcher {
    private final List<EffectListener> callbacks;

    public CallbackDispatcher() {
        this.callbacks = new ArrayList<>();
    }

    public void addCallback(EffectListener callback) {
        // Duplicates are detected with equals, so registering the same listener twice leaves one
        // entry and it is notified once.
        if (containsCallback(callback)) {
            return;
        }
        this.callbacks.add(callback);
    }

    public void clearCallbacks() {
        this.callbacks.clear();
    }

    public boolean containsCallback(EffectListener callback) {
        // Null is reported as absent without looking at the list.
        return callback != null && this.callbacks.contains(callback);
    }

    public void dispatchViewStyle(
            View view,
            ViewEffectProvider style,
            EffectParams effectParam
    ) {
        // A null params object cancels the whole dispatch, so listeners are never called with null
        // params.
        if (effectParam == null) {
            return;
        }
        for (EffectListener callback : this.callbacks) {
            callback.onViewStyle(view, style, effectParam);
        }
    }

    public void dispatchBeforeCreateParams(EffectPipeline pipeline) {
        DebugLog.debug("Trans_Params_Callback", " notifyBeforeCreateParams " + pipeline);
        for (EffectListener callback : this.callbacks) {
            callback.onBeforeCreateParams(pipeline);
        }
    }

    public void dispatchCreatedParams(EffectPipeline pipeline) {
        DebugLog.debug("Trans_Params_Callback", " notifyCreatedParams " + pipeline);
        for (EffectListener callback : this.callbacks) {
            callback.onCreatedParams(pipeline);
        }
    }
}
