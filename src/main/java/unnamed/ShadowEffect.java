/*
 * Builds the shadow list for a LiquidGlassMaterial from a ShadowStyle, with one EffectLayer per
 * corner-radius entry of the view style. The last style and count are kept, so a repeat call with
 * an equal style and an unchanged count returns false and leaves the material alone. reset clears
 * that state.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.TransStyleBuilder;

import java.util.ArrayList;

public class ShadowEffect extends BaseEffect<ShadowStyle> {

    private ArrayList<EffectLayer> shadows;
    private ShadowStyle shadowStyle;
    private View view;
    /**
     * Starts at 1 and follows the length of the last non-null radiusList that was seen.
     */
    private int shadowCount = 1;

    public ShadowEffect(Context context, TransStyleBuilder styleBuilder) {
        super(context, styleBuilder);
    }

    /**
     * Returns true only when a non-null radiusList has a different length from the stored count.
     * Null data or a null list keeps the count.
     */
    private boolean updateShadowCount(BaseViewStyle.SharedArgs data) {
        if (data != null) {
            float[] cornerRadii = data.radiusList;
            if (cornerRadii != null && cornerRadii.length != this.shadowCount) {
                this.shadowCount = cornerRadii.length;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean applyEffect(View view, BaseViewStyle.SharedArgs bgStyle, EffectInfo effect, LiquidGlassMaterial material) {
        this.view = view;
        // A shadow is built only for a ShadowStyle effect with bgStyle.isResetClip set. Every
        // other case passes null, which clears the shadows.
        return (effect instanceof ShadowStyle) && bgStyle != null && bgStyle.isResetClip ? createShadows((ShadowStyle) effect, bgStyle, material) : createShadows(null, bgStyle, material);
    }

    public boolean createShadows(ShadowStyle newStyle, BaseViewStyle.SharedArgs bgStyle, LiquidGlassMaterial material) {
        // Without a material it returns false and the cached state is left untouched.
        if (material == null) {
            return false;
        }
        if (newStyle == null) {
            this.shadows = null;
            this.shadowStyle = null;
        } else {
            boolean isUpdateShadowCount = updateShadowCount(bgStyle);
            // The count check runs first, so a count change forces a rebuild even when the style
            // is equal.
            if (!isUpdateShadowCount && ShadowStyle.isSameStyle(this.shadowStyle, newStyle)) {
                return false;
            }
            this.shadowStyle = new ShadowStyle(newStyle);
            DebugLog.logWithSubTag("Trans_Effects_SHADOW", "Trans_Auto_Test", "initShadow " + this.shadowCount, this.shadowStyle + ", " + this.view);
            EffectLayer shadow = new EffectLayer(this.shadowStyle.getOffsetX(), this.shadowStyle.getOffsetY(), this.shadowStyle.getBlurRadius(), this.shadowStyle.getColor(), this.shadowStyle.getSpread());
            this.shadows = new ArrayList<>();
            for (int i = 0; i < this.shadowCount; i++) {
                // The same EffectLayer instance is added shadowCount times; a four-entry
                // radiusList gives four references to it.
                this.shadows.add(shadow);
            }
        }
        // On the null-style path, null is pushed to the material and the call still returns true.
        material.setShadows(this.shadows);
        return true;
    }

    @Override
    public void reset() {
        this.shadows = null;
        this.shadowStyle = null;
        this.shadowCount = 1;
    }
}
