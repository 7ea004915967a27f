/*
 * Maps a guide progress from 0 to 100 to an alpha and a size, giving identical values for the
 * start and the end of the style.
 */
package unnamed;

public class ColorAlphaStyle extends AnimationStyleBase {
    @Override
    protected void applyStartColor(StyleParams params, int guideProcess) {
        // Alpha falls linearly from 0.9 at progress 0 to 0.4 at 100; at 50 it is 0.65, which
        // becomes 165 after scaling by 255 and truncating.
        float alpha = 0.9f + (-0.5f * (float) (guideProcess / 100.0));
        int alphaInt = (int) (alpha * 0xff);
        params.setColors(new int[] {alphaInt, (int) 0x66});
    }

    @Override
    protected void applyStartSize(StyleParams params, int guideProcess) {
        float guideP = (float) guideProcess / 100;
        // The size curve gives 24 at progress 0, 13.75 at 50 and 6 at 100.
        params.setSize((5 * guideP * guideP) + (-23 * guideP) + 24);
    }

    @Override
    protected void applyEndColor(StyleParams params, int guideProcess) {
        float alpha = 0.9f + (-0.5f * (float) (guideProcess / 100.0));
        int alphaInt = (int) (alpha * 0xff);
        params.setColors(new int[] {alphaInt, (int) 0x66});
    }

    @Override
    protected void applyEndSize(StyleParams params, int guideProcess) {
        float guideP = (float) guideProcess / 100;
        params.setSize((5 * guideP * guideP) + (-23 * guideP) + 24);
    }
}
