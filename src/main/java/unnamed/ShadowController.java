package unnamed;

import android.content.res.Configuration;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.hihonor.uikit.transparency.data.animator.HnScalingParams;
import com.hihonor.uikit.transparency.data.repo.highgrade.animator.BaseAnimatorParamsRepo;
import com.hihonor.uikit.transparency.effect.ViewEffectType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a view's touch and shadow effects for its style. Subclasses name the effect types of a
 * machine grade; the enabled ones are those the view's EffectSource declares for the device (see
 * StyleTracker), less the ones removed. Of these, SCALING shrinks the view while it is pressed by
 * the amount in the style's scaling params.
 */
public abstract class ShadowController {
    private static final long SCALE_DURATION_MS = 100L;

    protected final View view;

    protected EffectSource effectSource;

    protected BaseAnimatorParamsRepo paramsRepo;

    protected final List<ViewEffectType> removedEffects = new ArrayList<>();

    public ShadowController(View view) {
        this.view = view;
        if (view instanceof EffectSource) {
            effectSource = (EffectSource) view;
        }
    }

    /**
     * Effect types this controller can run
     */
    public abstract ArrayList<ViewEffectType> getEffectTypes();

    /**
     * The single effect type of a controller that runs one, or null
     */
    public abstract ViewEffectType getEffectType();

    public List<ViewEffectType> getEnabledEffects() {
        List<ViewEffectType> enabled = new ArrayList<>();
        if (effectSource == null) {
            return enabled;
        }
        List<ViewEffectType> supported = StyleTracker.getEffects(view.getContext(), effectSource);
        if (supported == null) {
            return enabled;
        }
        for (ViewEffectType type : getEffectTypes()) {
            if (supported.contains(type) && !removedEffects.contains(type)) {
                enabled.add(type);
            }
        }
        return enabled;
    }

    public void setEffectSource(EffectSource source) {
        this.effectSource = source;
    }

    public void updateStyle(StyleType styleType, int scenes) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public boolean hasShadow() {
        return getEnabledEffects().contains(ViewEffectType.OUTER_SHADOW);
    }

    public void updateParams(BaseViewStyle.SharedArgs sharedArgs, BaseAnimatorParamsRepo paramsRepo) {
        this.paramsRepo = paramsRepo;
    }

    public void applySharedArgs(BaseViewStyle.SharedArgs sharedArgs) {
    }

    public void addEffects(BaseViewStyle.SharedArgs sharedArgs, List<ViewEffectType> types) {
        removedEffects.removeAll(types);
    }

    public void removeEffects(List<ViewEffectType> types) {
        for (ViewEffectType type : types) {
            if (!removedEffects.contains(type)) {
                removedEffects.add(type);
            }
        }
    }

    /**
     * Takes the animator params of the style's current effect params before a touch is run.
     */
    public void handleTouch(View view, MotionEvent event, BaseViewStyle.SharedArgs sharedArgs,
            EffectParams effectParams) {
        if (effectParams != null) {
            paramsRepo = effectParams.getAnimatorParamsRepo();
        }
    }

    public void onTouchEvent(MotionEvent event) {
        if (event == null) {
            return;
        }
        int action = event.getActionMasked();
        boolean released = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        // Only a press or a release scales; moves do not look the enabled effects up.
        if ((action == MotionEvent.ACTION_DOWN || released)
                && getEnabledEffects().contains(ViewEffectType.SCALING)) {
            animateScale(released ? 1.0f : getPressedScale());
        }
    }

    /**
     * Scale of the pressed view: its width less the scaling amount in dp. Example: a 160 px wide
     * button with BUTTON (16 dp) at density 1 gives 0.9. Without scaling params the view keeps
     * scale 1.
     */
    protected float getPressedScale() {
        HnScalingParams params = paramsRepo != null ? paramsRepo.getParams(ViewEffectType.SCALING) : null;
        if (params == null || view.getWidth() <= 0) {
            return 1.0f;
        }
        float amountDp = params.getScaleType() != null ? params.getScaleType().getFactor() : params.getScale();
        if (amountDp <= 0) {
            return 1.0f;
        }
        float amountPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, amountDp,
                view.getResources().getDisplayMetrics());
        return Math.max(0f, (view.getWidth() - amountPx) / view.getWidth());
    }

    private void animateScale(float scale) {
        view.animate().cancel();
        view.animate().scaleX(scale).scaleY(scale).setDuration(SCALE_DURATION_MS).start();
    }

    /**
     * Stops any running effect and puts the view back at full scale.
     */
    public void release() {
        view.animate().cancel();
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        paramsRepo = null;
    }
}
