/*
 * Turns an animation progress of 0 to 100 into an alpha range and a blur radius for the
 * transparency material, using quadratic curves in progress/100. Progress is not clamped. The in
 * and out curves are the same except for the second alpha bound.
 */
package unnamed;

/**
 * 材质风格-通透
 *
 */
public class TransparencyStyle extends AnimationStyleBase {

    @Override
    protected void applyAlphaIn(StyleParams params, int progress) {
        // 材质透明度按二次曲线 y = -0.08x^2 - 0.11x + 0.85 计算
        float norm = progress / 100f;

        // At progress 0 the first bound is (int)(0.85*255)=216. At progress 100 it is
        // (int)(0.66*255)=168. The second bound is (int)76.5=76.
        params.setAlphaRange(new int[]{(int) ((-0.08f * norm * norm + (-0.11f) * norm + 0.85f) * 255),(int)(255*0.3f)});
    }

    @Override
    protected void applyBlurIn(StyleParams params, int progress) {
        // 模糊半径按二次曲线 y = 6.67x^2 - 30.67x + 40 计算
        float norm = progress / 100f;
        // Radius falls from 40 at progress 0 to 6.67-30.67+40=16 at progress 100.
        params.setBlurRadius(6.67f * norm * norm + (-30.67f) * norm + 40f);
    }

    @Override
    protected void applyAlphaOut(StyleParams params, int progress) {
        // 材质透明度按二次曲线 y = -0.08x^2 - 0.11x + 0.85 计算
        float norm = progress / 100f;

        // Same first bound as applyAlphaIn, but the second is (int)(255*0.4)=102.
        params.setAlphaRange(new int[]{(int) ((-0.08f * norm * norm + (-0.11f) * norm + 0.85f) * 255),(int)(255*0.4f)});
    }

    @Override
    protected void applyBlurOut(StyleParams params, int progress) {
        // 模糊半径按二次曲线 y = 6.67x^2 - 30.67x + 40 计算
        float norm = progress / 100f;
        params.setBlurRadius(6.67f * norm * norm + (-30.67f) * norm + 40f);
    }
}
