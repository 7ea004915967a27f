package com.hihonor.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.hihonor.remotedesktop.phone.R;
import com.hihonor.uikit.hwdialogpattern.widget.HnDialogLayout;
import com.hihonor.uikit.phone.hwedittext.widget.HwEditText;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The kit's dialog panel (phone HwTextView, HwEditText, HnDialogLayout) inflated and measured. */
@RunWith(RobolectricTestRunner.class)
public class KitPanelLayoutTest {
    private View inflateAndMeasure(int widthPx) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View panel = LayoutInflater.from(activity).inflate(R.layout.kit_dialog_panel, null);
        panel.measure(View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        panel.layout(0, 0, panel.getMeasuredWidth(), panel.getMeasuredHeight());
        return panel;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-mdpi")
    public void panelInflatesAndMeasuresOnATallScreen() {
        View panel = inflateAndMeasure(360);
        HwTextView title = panel.findViewById(R.id.kit_dialog_title);
        HwEditText input = panel.findViewById(R.id.kit_dialog_input);
        View content = panel.findViewById(R.id.kit_dialog_content);
        assertEquals(HwTextView.class.getName(), title.getHonorWidgetName());
        assertTrue(title.getMeasuredWidth() > 0 && title.getMeasuredHeight() > 0);
        assertEquals(360, input.getMeasuredWidth());
        // Widget.Magic.HwEditText's minimum height, reached through the magic theme.
        assertTrue(input.getMeasuredHeight() >= 48);
        // The layout's padding and minimum height stay on a tall screen.
        assertEquals(24, content.getPaddingTop());
        assertEquals(64, content.getMinimumHeight());
        // Dialog type 12: content padding top 16dp plus the vertical middle element spacing 8dp.
        assertEquals(24, ((HnDialogLayout) panel).getBlankPaddingTop());
        assertEquals(panel.getMeasuredHeight(), content.getMeasuredHeight());
    }

    @Test
    @Config(qualifiers = "w360dp-h400dp-mdpi")
    public void shortScreenTakesTheShortSpacing() {
        View panel = inflateAndMeasure(360);
        View content = panel.findViewById(R.id.kit_dialog_content);
        // DynamicHelper caps the vertical padding at the short space and drops the minimum height.
        assertEquals(8, content.getPaddingTop());
        assertEquals(8, content.getPaddingBottom());
        assertEquals(0, content.getMinimumHeight());
        assertEquals(8 + 8, ((HnDialogLayout) panel).getBlankPaddingTop());
    }
}
