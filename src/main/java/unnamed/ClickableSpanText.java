/*
 * Builds styled text by swapping the first occurrence of a placeholder string for another instance
 * of this builder that already carries spans, which can be plain, bold and highlighted, shrunk, or
 * clickable. Each replace method builds or takes the replacement, spans its whole length, then
 * passes it to replaceSpan, which splices it in so its spans come along. Clicks report a value to
 * the listener held by the instance that owns the click span.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.phone.R;

public class ClickableSpanText extends SpannableStringBuilder {
    /**
     * One span object per instance, created in initColors and attached by applyHighlight rather
     * than created per call.
     */
    private ForegroundColorSpan highlightSpan;

    private int linkColor;

    private OnLinkClickListener listener;

    public ClickableSpanText(CharSequence text) {
        super(text);
        initColors();
    }

    /**
     * Colors come from the application context, so it must be ready before any instance is built,
     * including those the replace methods create internally.
     */
    private void initColors() {
        linkColor = DesktopApp.getAppContext().getColor(R.color.magic_functional_blue);
        highlightSpan = new ForegroundColorSpan(
            DesktopApp.getAppContext().getColor(R.color.magic_primary));
    }

    /**
     * Returns true when the range is invalid, after logging why, and callers then skip the span.
     * Example: with length 5, start 2 and end 7 pass the first two checks and fail as ends beyond
     * length.
     */
    private boolean checkRange(int start, int end) {
        String message;
        if (start < 0 || end < 0) {
            message = "starts before 0";
        } else if (end < start) {
            message = "has end before start";
        } else if (start > length() || end > length()) {
            message = "ends beyond length";
        } else {
            return false;
        }

        Logger2.error("ClickSpannableString", message);
        return true;
    }

    /**
     * Only the first match is replaced, found by indexOf on the plain text. With text "Tap %s now"
     * and original "%s", start is 4, so characters 4 to 6 become target, whose spans
     * SpannableStringBuilder.replace copies in. Null or missing input leaves the text unchanged.
     */
    private void replaceSpan(String original, ClickableSpanText target) {
        if (original == null || target == null) {
            return;
        }
        int start = toString().indexOf(original);
        if (start < 0) {
            return;
        }

        try {
            replace(start, start + original.length(), target);
        } catch (IndexOutOfBoundsException e) {
            Logger2.error("ClickSpannableString", "replaceSpan index out of bounds");
        }
    }

    /**
     * The span reads listener and linkColor from this instance at click and draw time, so a
     * listener set after the span is made still receives the value.
     */
    private ClickableSpan createClickSpan(final String value) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onLinkClick(value);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(linkColor);
                ds.clearShadowLayer();
            }
        };
    }

    private void applyHighlight(int start, int end) {
        if (checkRange(start, end)) {
            return;
        }

        setSpan(highlightSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    private void applyRelativeSize(int start, int end) {
        if (checkRange(start, end)) {
            return;
        }

        // Scales the covered text to 0.769 times the surrounding size.
        setSpan(new RelativeSizeSpan(0.769f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void replaceWithText(String replaced, String newValue) {
        if (newValue == null) {
            return;
        }
        replaceSpan(replaced, new ClickableSpanText(newValue));
    }

    /**
     * The click span is placed on target, so the listener must be set on target, not on this
     * builder, to receive value.
     */
    public void replaceWithClickable(String replaced, ClickableSpanText target,
                                     String value) {
        if (target == null) {
            return;
        }

        target.setClickSpan(value, 0, target.length());

        replaceSpan(replaced, target);
    }

    public void setListener(OnLinkClickListener listener) {
        this.listener = listener;
    }

    public void replaceWithBold(String original, CharSequence replacement) {
        if (replacement == null) {
            return;
        }
        ClickableSpanText newValued = new ClickableSpanText(replacement);
        newValued.applyHighlight(0, newValued.length());

        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Inclusive flags let the bold span grow over text inserted at its edges, unlike the
        // exclusive highlight.
        newValued.setSpan(boldSpan, 0, newValued.length(),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        replaceSpan(original, newValued);
    }

    public void replaceWithRelativeSize(String original, CharSequence replacement) {
        if (replacement == null) {
            return;
        }
        ClickableSpanText newValued = new ClickableSpanText(replacement);
        newValued.applyRelativeSize(0, newValued.length());
        replaceSpan(original, newValued);
    }

    public void setClickSpan(String value, int start, int end) {
        if (checkRange(start, end)) {
            return;
        }

        setSpan(createClickSpan(value), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
