/*
 * Picks a text size for a TextView by stepping down from a maximum toward a minimum until the text
 * fits, then trims the view's max lines and sets a minimum height. onMeasure clamps the measured
 * size, copies the view's paint into a private TextPaint and runs autoSize, which shrinks the
 * size, applies it in pixels and calls shrinkToFitLines. getAutoSizeTextSize runs the same search
 * without changing the view.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoSizeHelper {
    private StaticLayout staticLayout;

    private float maxTextSize;

    private float minTextSize;

    private float stepSize;

    private boolean useMaxLines;

    private TextView textView;

    /**
     * Minimum heights used by shrinkToFitLines for one-line and multi-line text; zero, the value
     * until setMinMaxHeights is called, disables them.
     */
    private int singleLineHeight;

    private int multiLineHeight;

    /**
     * Created on first use and refreshed from the view's paint on each pass, so trial sizes never
     * touch the view's own paint.
     */
    private TextPaint textPaint;

    public AutoSizeHelper(float maxTextSize, float minTextSize, float stepSize, boolean useMaxLines,
                          TextView textView) {
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
        this.stepSize = stepSize;
        this.useMaxLines = useMaxLines;
        this.textView = textView;
    }

    private int measureLineCount(int contentWidth) {
        CharSequence text = textView.getText();
        if (text == null) {
            return 0;
        }
        staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, contentWidth).build();
        return staticLayout.getLineCount();
    }

    /**
     * Lowers the view's max lines when the laid-out text is taller than the content area, and sets
     * a minimum height. The third argument receives the maxLines passed to onMeasure and only
     * gates the step: zero skips it.
     */
    private void shrinkToFitLines(int maxHeight, int maxWidth, int maxTextSize) {
        if (maxTextSize == 0) {
            return;
        }
        int maxLines = textView.getMaxLines();
        if (maxLines <= 1) {
            return;
        }
        int contentWidth = maxWidth - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
        int contentHeight = maxHeight - textView.getExtendedPaddingBottom() - textView.getExtendedPaddingTop();
        if (contentHeight <= 0) {
            return;
        }
        staticLayout = new StaticLayout(textView.getText(), textPaint, contentWidth,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), false);
        int lineCount = staticLayout.getLineCount();
        if (staticLayout.getHeight() > contentHeight && lineCount > 1
                && lineCount <= maxLines + 1) {
            textView.setMaxLines(lineCount - 1);
        }
        // Uses the line count measured before any setMaxLines change above; each minimum height is
        // capped at the content height.
        if (lineCount <= 1 && singleLineHeight > 0) {
            textView.setMinHeight(contentHeight > singleLineHeight ? singleLineHeight : contentHeight);
        }
        if (lineCount > 1 && multiLineHeight > 0) {
            textView.setMinHeight(contentHeight > multiLineHeight ? multiLineHeight : contentHeight);
        }
    }

    /**
     * Calc the text size when autosize enabled.
     *
     * @param contentWidth The width of contentview
     * @param contentHeight The height of contentview
     * @param maxLines The max lines
     */
    private void autoSize(int contentWidth, int contentHeight, int availableWidth, int maxLines) {
        // Unlimited max lines (Integer.MAX_VALUE) with useMaxLines gives no line bound to fit, so
        // sizing is skipped.
        if (useMaxLines && textView.getMaxLines() == Integer.MAX_VALUE) {
            return;
        }
        // A non-positive step would never lower the size, so the loop below could not end; such
        // settings leave the text size unchanged.
        if (minTextSize <= 0 || stepSize <= 0) {
            return;
        }
        float textSize = maxTextSize;
        CharSequence text = textView.getText();
        TransformationMethod transformMethod = textView.getTransformationMethod();
        if (transformMethod != null) {
            text = transformMethod.getTransformation(text, textView);
        }
        // needsShrink refuses once the size is at or below the minimum, which ends the loop.
        // Example: max 20, min 12, step 3 tries 20, 17, 14, 11 and stops at 11, which the clamp
        // below raises to 12.
        while (true) {
            textPaint.setTextSize(textSize);
            if (needsShrink(textPaint.measureText(text.toString()), availableWidth,
                    textSize)) {
                textSize -= stepSize;
            } else {
                break;
            }
        }
        textSize = textSize < minTextSize ? minTextSize : textSize;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        shrinkToFitLines(contentHeight, contentWidth, maxLines);
    }

    private boolean needsShrink(float textWidth, int availableWidth, float currentSize) {
        // Single-line fitting compares the measured width; otherwise the text is laid out at the
        // trial size and its line count is compared with getMaxLines.
        if (!useMaxLines || textView.getMaxLines() == 1) {
            return textWidth > availableWidth
                    && currentSize > minTextSize;
        } else {
            int lines = measureLineCount(availableWidth);
            return lines > textView.getMaxLines() && currentSize > minTextSize;
        }
    }

    public void onMeasure(int width, int height, int maxLines) {
        int measureWidth = (textView.getMaxWidth() != -1 && textView.getMaxWidth() < width)
                ? textView.getMaxWidth() : width;
        int measureHeight = (textView.getMaxHeight() != -1 && textView.getMaxHeight() < height)
                ? textView.getMaxHeight() : height;
        int rollbackWidth = measureWidth - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
        if (rollbackWidth < 0) {
            return;
        }
        if (textPaint == null) {
            textPaint = new TextPaint();
        }
        textPaint.set(textView.getPaint());
        autoSize(measureWidth, measureHeight, rollbackWidth, maxLines);
    }

    /**
     * Get the text size when autoSize enable.
     *
     * @param availableWidth The available width
     * @return The text size when autoSize enable.
     */
    public float getAutoSizeTextSize(int availableWidth) {
        if (minTextSize <= 0 || stepSize <= 0) {
            return maxTextSize;
        }
        float textSize = maxTextSize;
        CharSequence text = textView.getText();
        TransformationMethod transformMethod = textView.getTransformationMethod();
        if (transformMethod != null) {
            text = transformMethod.getTransformation(text, textView);
        }
        if (textPaint == null) {
            textPaint = new TextPaint();
        }
        textPaint.set(textView.getPaint());
        textPaint.setTextSize(textSize);
        String rollbackInput = text != null ? text.toString() : "";
        // Clamps inside the loop: with max 20, min 12 and step 3, the sizes 20, 17 and 14 are
        // tried, and 11 is replaced by 12 before returning. Null text is measured as an empty
        // string.
        while (needsShrink(textPaint.measureText(rollbackInput), availableWidth, textSize)) {
            textSize -= stepSize;
            if (textSize < minTextSize) {
                textSize = minTextSize;
                break;
            }
            textPaint.setTextSize(textSize);
        }
        return textSize;
    }

    /**
     * Set height for single line and multi lines.
     */
    public void setMinMaxHeights(int singleLineHeight, int multiLineHeight) {
        this.singleLineHeight = singleLineHeight;
        this.multiLineHeight = multiLineHeight;
    }
}
