/*
 * Builds and styles the bottom strip of a popup list menu, which shows one of three child layouts
 * (text button, quick access row or status icons), inflated on demand by setBottomStyle. init
 * clears the cached child references and installs an outline provider that clips the view to a
 * rounded path built from cornerRadii. A theme style is cached and reapplied after every style
 * change or data call, giving each child a background whose corner radius depends on the current
 * style, plus an optional selector. measureBottomWidth lets the parent ask for a width: the
 * text-button style sums measured text and dimension resources, and the other styles defer to
 * MeasureUtils.
 */
package com.hihonor.uikit.hnlistpopupwindow.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import com.hihonor.uikit.hnlistpopupwindow.R;
import com.hihonor.uikit.hwimageview.widget.HwImageView;
import com.hihonor.uikit.hwtextview.widget.HwTextView;
import com.hihonor.uikit.transparency.widget.HnTransLinearLayout;

import unnamed.HnLogger;
import unnamed.MeasureUtils;
import unnamed.SelectorUtils;
import unnamed.QuickAccessData;
import unnamed.RoundCornerUtils;
import unnamed.StatusIconData;
import unnamed.TextButtonData;
import unnamed.ThemeDrawableUtils;

// Bottom section of the popup menu.
public class HnPopupBottomContainer extends HnTransLinearLayout {
    private OnTextButtonClickListener textButtonClickListener;
    /**
     * Together with textButtonTextColor, records that a text color was requested, so
     * setBottomStyle can repaint a freshly inflated text button; the stored value is a color
     * resource id, not a resolved color.
     */
    private boolean textButtonTextColorSet = false;
    private int textButtonTextColor = -1;
    private LinearLayout quickAccessLayout;
    private LinearLayout statusIconLayout;
    private LinearLayout textButtonLayout;
    private HnPopupTopContainer.DismissListener dismissListener;
    private HnPopupConstant.BottomStyle bottomStyle;
    private HnPopupConstant.ThemeStyle themeStyle;
    private ViewOutlineProvider outlineProvider;
    /**
     * Eight values in Path radii format: an x/y pair per corner, clockwise from top-left; all zero
     * until setCornerRadii is called.
     */
    private float[] cornerRadii = new float[8];
    /**
     * Reused by the outline provider and rebuilt on every getOutline call, so it always matches
     * the current size and radii.
     */
    private Path clipPath = new Path();
    private boolean hnMenuSelectorEnabled = false;

    public HnPopupBottomContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HnPopupBottomContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HnPopupBottomContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * setBottomStyle calls this after removeAllViews, so the three references are nulled here to
     * force the null checks there to inflate fresh layouts; it also installs a new outline
     * provider on each call.
     */
    private void init() {
        this.quickAccessLayout = null;
        this.statusIconLayout = null;
        this.textButtonLayout = null;

        setBlurEnabled(false);

        this.outlineProvider = new ViewOutlineProvider() {
            public void getOutline(View view, Outline outline) {
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                // A view that has not been laid out yet gets an empty outline instead of a path
                // built from a zero or negative rectangle.
                if (viewWidth <= 0 || viewHeight <= 0) {
                    outline.setEmpty();
                } else {
                    RoundCornerUtils.buildRoundPath(getContext(), clipPath, 1,
                            new RectF(0.0f, 0.0f, (float) viewWidth, (float) viewHeight), cornerRadii);
                    // Outline.setPath exists only from API level 30, so on older levels the path
                    // is built but not applied to the outline.
                    if (Build.VERSION.SDK_INT >= 30) {
                        outline.setPath(clipPath);
                    }
                }
            }
        };

        setOutlineProvider(this.outlineProvider);
        setClipToOutline(true);
    }

    /**
     * Returns 0 when no style has been set, so an unconfigured container adds no width to the
     * popup.
     */
    public int measureBottomWidth(int widthMeasureSpec, int heightMeasureSpec) {
        if (bottomStyle == null) {
            return 0;
        }
        switch (bottomStyle) {
            case TEXT_BUTTON:
                // Measure the text button from its text and icon
                return calculateTextButtonWidth(widthMeasureSpec, heightMeasureSpec);
            default:
                // QUICK_ACCESS and STATUS_ICON measure the view itself
                return MeasureUtils.measureWidth(this, widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Calculate the optimal width for the text button.
     * Use the actual text length instead of fixed width.
     */
    private int calculateTextButtonWidth(int widthMeasureSpec, int heightMeasureSpec) {
        // A missing or non-visible text button, a missing text view or empty text each yield width
        // 0.
        if (textButtonLayout == null || textButtonLayout.getVisibility() != View.VISIBLE) {
            return 0;
        }

        HwTextView textView = textButtonLayout.findViewById(R.id.text);
        HwImageView iconView = textButtonLayout.findViewById(R.id.icon);

        if (textView == null) {
            return 0;
        }

        // Get text content
        String text = textView.getText() != null ? textView.getText().toString() : "";
        if (text.isEmpty()) {
            return 0;
        }

        // The text is measured with a new Paint at 16dp rather than with the text view's own
        // paint, so the result depends only on the string and the display density.
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getContext().getResources().getDisplayMetrics()));
        float textWidth = paint.measureText(text);

        // Calculate total width
        Resources resources = getContext().getResources();

        // Text padding
        int textPadding = resources.getDimensionPixelSize(R.dimen.popup_header_layout_padding_top) * 2;

        // Add icon-related width if available
        int iconWidth = 0;
        // With a visible icon, its start margin, size and the gap after it are added; otherwise a
        // single fixed padding is added instead.
        if (iconView != null && iconView.getVisibility() == View.VISIBLE) {
            int marginStart = resources.getDimensionPixelSize(R.dimen.popup_bottom_text_margin_start);
            iconWidth = resources.getDimensionPixelSize(R.dimen.popup_header_layout_image_size);
            int spaceWidth = resources.getDimensionPixelSize(R.dimen.popup_header_layout_space);
            textPadding += marginStart + iconWidth + spaceWidth;
        } else {
            // No icon, use normal padding
            int normalPadding = resources.getDimensionPixelSize(R.dimen.popup_bottom_text_no_text_padding);
            textPadding += normalPadding;
        }

        // Add the end margin
        int marginEnd = resources.getDimensionPixelSize(R.dimen.popup_bottom_text_margin_end);

        // Example with assumed pixel values: padding 24, icon block 16+48+8=72, text 100.6 and end
        // margin 12 give 24+72+100+12 = 208; the cast drops the text width's fraction.
        int totalWidth = textPadding + (int)textWidth + marginEnd;

        return MeasureUtils.resolveWidth(totalWidth, widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Each corner's radius fills both its x and y slot; for example (8, 8, 0, 0) gives
     * {8,8,8,8,0,0,0,0}, rounding only the top edge. The outline is not invalidated here, so new
     * radii take effect at the next outline rebuild.
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.cornerRadii[0] = topLeft;
        this.cornerRadii[1] = topLeft;
        this.cornerRadii[2] = topRight;
        this.cornerRadii[3] = topRight;
        this.cornerRadii[4] = bottomRight;
        this.cornerRadii[5] = bottomRight;
        this.cornerRadii[6] = bottomLeft;
        this.cornerRadii[7] = bottomLeft;
    }

    /**
     * style must be non-null, because a switch on a null enum throws NullPointerException. Every
     * call drops all previous children, so switching styles always inflates a new layout.
     */
    public void setBottomStyle(HnPopupConstant.BottomStyle style) {
        removeAllViews();
        init();
        this.bottomStyle = style;

        switch (style) {
            case TEXT_BUTTON:
                if (this.textButtonLayout == null) {
                    LayoutInflater.from(getContext()).inflate(R.layout.menu_bottom_text_button_layout, this, true);
                    this.textButtonLayout = findViewById(R.id.text_button_layout);
                }
                // The new layout starts with default colors, so any text color id set earlier is
                // resolved and applied again.
                if (this.textButtonTextColorSet && this.textButtonLayout != null) {
                    applyTextButtonColor(getContext().getColor(textButtonTextColor));
                }
                break;
            case QUICK_ACCESS:
                if (this.quickAccessLayout == null) {
                    LayoutInflater.from(getContext()).inflate(R.layout.menu_bottom_quick_access_layout, this, true);
                    this.quickAccessLayout = findViewById(R.id.quick_access_layout);
                }
                break;
            case STATUS_ICON:
                if (this.statusIconLayout == null) {
                    LayoutInflater.from(getContext()).inflate(R.layout.menu_status_icon_layout, this, true);
                    this.statusIconLayout = findViewById(R.id.status_icon_layout);
                }
                break;
            default:
                break;
        }

        // Backgrounds are repainted because the new children have none and the corner radius may
        // have changed with the style.
        if (this.themeStyle != null) {
            applyThemeStyle(this.themeStyle);
        }
    }

    void setOnDismissListener(HnPopupTopContainer.DismissListener listener) {
        this.dismissListener = listener;
    }

    void setOnTextButtonClickListener(OnTextButtonClickListener listener) {
        this.textButtonClickListener = listener;
    }

    /**
     * The data argument is not read; the call turns off the background style from getViewStyle
     * when present, makes sure the quick access layout exists and shows only that layout.
     */
    protected void setQuickAccessDataAdapter(QuickAccessData data) {
        if (getViewStyle()!= null) {
            getViewStyle().getBackgroundStyle().setDisabled(true);
        }
        if (this.quickAccessLayout == null) {
            setBottomStyle(HnPopupConstant.BottomStyle.QUICK_ACCESS);
        }
        // Reached even when the layout already existed, so any other bottom layout is hidden
        // before the theme is reapplied.
        showOnlyChild(this.quickAccessLayout);
        // Apply cached themeStyle to maintain theme colors
        if (this.themeStyle != null) {
            applyThemeStyle(this.themeStyle);
        }
    }

    protected void setStatusIconDataAdapter(StatusIconData data) {
        if (getViewStyle() != null) {
            getViewStyle().getBackgroundStyle().setDisabled(true);
        }
        // Same order as the quick access path: inflate on first use, show only this layout, then
        // repaint it with the cached theme.
        if (this.statusIconLayout == null) {
            setBottomStyle(HnPopupConstant.BottomStyle.STATUS_ICON);
        }
        showOnlyChild(this.statusIconLayout);
        // Apply cached themeStyle to maintain theme colors
        if (this.themeStyle != null) {
            applyThemeStyle(this.themeStyle);
        }
    }

    protected void setTextButtonData(TextButtonData data) {
        if (getViewStyle()!= null) {
            getViewStyle().getBackgroundStyle().setDisabled(true);
        }
        HnLogger.warn("HnPopupBottomContainer", "setTextButtonData: data is null");
    }

    @Deprecated
    public void setTextButtonTextColor(int color) {
        // Unlike setTextButtonTextColorId, this colors only the text, not the icon, and the color
        // is not stored, so it is lost on the next setBottomStyle.
        if (this.textButtonLayout == null) {
            HnLogger.warn("HnPopupBottomContainer", "setTextButtonTextColor: textButtonLayout is null");
            return;
        }
        HwTextView textView = this.textButtonLayout.findViewById(R.id.text);
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    public void setTextButtonTextColorId(int colorId) {
        // The id is stored even before the button exists; it is resolved with Context.getColor
        // when applied, here or in setBottomStyle.
        textButtonTextColorSet = true;
        textButtonTextColor = colorId;
        if (this.textButtonLayout != null) {
            applyTextButtonColor(getContext().getColor(textButtonTextColor));
        }
    }

    private void applyTextButtonColor(int color) {
        android.widget.ImageView icon = this.textButtonLayout.findViewById(R.id.icon);
        android.widget.TextView text = this.textButtonLayout.findViewById(R.id.text);
        if (icon != null && icon.getDrawable() != null) {
            // mutate gives this icon its own drawable state, so the tint does not spread to other
            // users of the same drawable.
            icon.getDrawable().mutate().setTint(color);
        }
        if (text != null) {
            text.setTextColor(color);
        }
    }

    void setThemeStyle(HnPopupConstant.ThemeStyle style) {
        // A null style is ignored and the previously cached style stays in effect.
        if (style != null) {
            this.themeStyle = style;
            applyThemeStyle(style);
        }
    }

    private void applyThemeStyle(HnPopupConstant.ThemeStyle style) {
        // The color depends on both the theme and the selector flag, so toggling the selector
        // changes the color only after the theme is applied again.
        int value = ThemeDrawableUtils.getBackgroundColor(style, hnMenuSelectorEnabled);
        applyBackground(value, getCornerRadiusDpForStyle());
    }

    private void applyBackground(int color, float cornerRadius) {
        if (this.statusIconLayout != null) {
            // Each child gets its own new background drawable, so children share no drawable
            // state; for the text button the whole layout gets the background instead.
            for (int i = 0; i < this.statusIconLayout.getChildCount(); i++) {
                View child = this.statusIconLayout.getChildAt(i);
                if (child != null) {
                    child.setBackground(ThemeDrawableUtils.createBackground(getContext(), color, cornerRadius));
                    if (hnMenuSelectorEnabled) {
                        SelectorUtils.applySelector(child);
                    }
                }
            }
        }
        if (this.quickAccessLayout != null) {
            for (int i = 0; i < this.quickAccessLayout.getChildCount(); i++) {
                View child = this.quickAccessLayout.getChildAt(i);
                if (child != null) {
                    child.setBackground(ThemeDrawableUtils.createBackground(getContext(), color, cornerRadius));
                    if (hnMenuSelectorEnabled) {
                        SelectorUtils.applySelector(child);
                    }
                }
            }
        }
        if (this.textButtonLayout != null) {
            this.textButtonLayout.setBackground(ThemeDrawableUtils.createBackground(getContext(), color, cornerRadius));
            if (hnMenuSelectorEnabled) {
                SelectorUtils.applySelector(this.textButtonLayout);
            }
        }
    }

    /**
     * Enables the menu selector on the bottom items.
     */
    void setHnMenuSelectorEnabled(boolean hnMenuSelectorEnabled) {
        // Only stores the flag; selectors and colors change at the next applyThemeStyle, which
        // setThemeStyle, setBottomStyle and the data calls trigger.
        this.hnMenuSelectorEnabled = hnMenuSelectorEnabled;
        HnLogger.info("HnPopupBottomContainer", "enableHnMenuSelector: " + hnMenuSelectorEnabled);
    }

    private void showOnlyChild(View child) {
        View[] containers = new View[]{this.textButtonLayout, this.quickAccessLayout, this.statusIconLayout};
        for (View container : containers) {
            if (container != null) {
                // Compared by reference: the matching container becomes visible, and every other
                // non-null one becomes GONE, so it takes no space in layout.
                container.setVisibility(container == child ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * The radius depends only on bottomStyle: 28 for text button, 18 for quick access, 12 for
     * status icons and 22 when unset; for example, after setBottomStyle(QUICK_ACCESS) every child
     * background uses 18.
     */
    private float getCornerRadiusDpForStyle() {
        if (bottomStyle == null) {
            return 22f;
        }
        switch (bottomStyle) {
            case TEXT_BUTTON:
                return 28f;
            case QUICK_ACCESS:
                return 18f;
            case STATUS_ICON:
                return 12f;
            default:
                return 22f;
        }
    }

    public interface OnTextButtonClickListener {
    }
}
