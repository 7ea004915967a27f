package unnamed;

import android.view.View;

import com.hihonor.uikit.transparency.effect.animator.strategy.HighComposedEffect;
import com.hihonor.uikit.transparency.effect.animator.strategy.LowComposedEffect;
import com.hihonor.uikit.transparency.effect.animator.strategy.MidComposedEffect;

/**
 * Creates the touch/shadow controller of a view for the device's machine grade. Compat devices get
 * the low-grade controller; its effects are then filtered by what the view declares for compat.
 */
public class MaterialControllerFactory {
    public static ShadowController create(View view) {
        switch (DeviceProfile.getInstance(view.getContext()).getMachineType()) {
            case HIGH:
                return new HighComposedEffect(view);
            case MID:
                return new MidComposedEffect(view);
            default:
                return new LowComposedEffect(view);
        }
    }
}
