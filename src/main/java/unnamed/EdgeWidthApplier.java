/*
 * Writes highlight and reverse edge widths by reflection into same-named float fields of the
 * target, looked up on LightSourceEffect's light source class.
 */
package unnamed;

public class EdgeWidthApplier {
    private final Object target;
    /**
     * -1.0f marks a width as unset; applyEdgeWidths skips any width still at that value, so -1
     * itself can never be written.
     */
    public float highlightEdgeWidth = -1.0f;
    public float reverseEdgeWidth = -1.0f;

    public EdgeWidthApplier(Object target) {
        this.target = target;
    }

    private void applyHighlightEdgeWidth(float value) {
        ReflectUtils.setFloatField("highlightEdgeWidth", target, value, LightSourceEffect.getLightSourceClass());
    }

    private void applyReverseEdgeWidth(float value) {
        ReflectUtils.setFloatField("reverseEdgeWidth", target, value, LightSourceEffect.getLightSourceClass());
    }

    public void applyEdgeWidths() {
        if (this.highlightEdgeWidth != -1.0f) {
            applyHighlightEdgeWidth(this.highlightEdgeWidth);
        }
        if (this.reverseEdgeWidth != -1.0f) {
            applyReverseEdgeWidth(this.reverseEdgeWidth);
        }
    }
}
