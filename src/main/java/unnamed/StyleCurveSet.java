/*
 * Supplies quadratic curves that set the alpha values and radius of the front and back styles as
 * progress runs from 0 to 100. Each method scales progress to p between 0 and 1 and writes its
 * result into the given StyleParams through a setter.
 */
package unnamed;

// 样式缓动方式
public class StyleCurveSet extends AnimationStyleBase {
    /**
     * 根据动画参数修改当前样式，正前景使用的缓动方式
     *
     * @param paramsBean 正前景样式参数，使用setter修改属性
     * @param progress   当前进度（0～100）
     */
    @Override
    protected void setFrontColors(StyleParams paramsBean, int progress) {
        float p = progress / 100f;
        int tmp;
        // At progress 0 this gives 255 × 0.25 = 63, and at 100 it gives 255 × 0.12 = 30 after
        // truncation. The second alpha stays at 76.
        tmp = (int) (255 * (0.09f * p * p - 0.22f * p + 0.25f));
        int frontPrimaryAlpha = (int) (255 * 0.3f);

        paramsBean.setAlphas(new int[]{tmp, frontPrimaryAlpha});
    }

    /**
     * 根据动画参数修改当前样式，正前景想的阴影范围使用的缓动方式
     *
     * @param paramsBean 正前景样式参数，使用setter修改属性
     * @param progress   当前进度（0～100）
     */
    @Override
    protected void setFrontAlpha(StyleParams paramsBean, int progress) {
        float div = progress / 100f;
        float radius;
        radius = 4f;
        // The radius falls from 4 at progress 0 to 4 − 4.28 + 2.1 = 1.82 at progress 100.
        radius = 2.1f * div * div - 4.28f * div + radius;
        paramsBean.setRadius(radius);
    }

    /**
     * 根据动画参数修改当前样式，负前景使用的缓动方式
     *
     * @param paramsBean 负前景样式参数，使用setter修改属性
     * @param progress   当前进度（0～100）
     */
    @Override
    protected void setBackColors(StyleParams paramsBean, int progress) {
        float div = progress / 100f;
        // The first alpha is 255 × 0.45 = 114 at progress 0 and 255 × 0.36 = 91 at 100. The second
        // alpha stays at 25.
        int backPrimaryAlpha = (int) (255 * (-0.02f * div * div - 0.07f * div + 0.45f));

        int backSecondaryAlpha = (int) (255 * 0.1f);

        paramsBean.setAlphas(new int[]{backPrimaryAlpha, backSecondaryAlpha});
    }

    /**
     * 根据动画参数修改当前样式，负前景想的阴影范围使用的缓动方式
     *
     * @param paramsBean 负前景样式参数，使用setter修改属性
     * @param progress   当前进度（0～100）
     */
    @Override
    protected void setBackAlpha(StyleParams paramsBean, int progress) {
        float div = progress / 100f;
        float radius;
        radius = 4f;
        // Same curve as setFrontAlpha, from 4 down to 1.82.
        radius = 2.1f * div * div - 4.28f * div + radius;
        paramsBean.setRadius(radius);
    }
}
