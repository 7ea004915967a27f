package unnamed;

import android.view.View;

import com.hihonor.uikit.transparency.style.ViewEffectProvider;

/**
 * Listener on a view style's effect params: told before and after the params are built for a
 * scene, and each time params are applied to the view. Every hook is empty by default, so a
 * listener overrides only the ones it needs.
 */
public interface EffectListener {
    default void onBeforeCreateParams(EffectPipeline pipeline) {
    }

    default void onCreatedParams(EffectPipeline pipeline) {
    }

    default void onViewStyle(View view, ViewEffectProvider style, EffectParams effectParams) {
    }
}
