package com.hihonor.uikit.hwbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.hihonor.remotedesktop.phone.R;
import com.hihonor.uikit.phone.hwbutton.widget.HwButton;
import com.hihonor.uikit.transparency.effect.ShapeType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** HwButton from the app's layout (style NORMAL) and with a transparent style: both draw and click. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-mdpi")
public class HwButtonStyleTest {
    /** Shows the content in the activity, lets it lay out, and draws the button. */
    private static void showAndDraw(Activity activity, View content, View button) {
        activity.setContentView(content);
        shadowOf(Looper.getMainLooper()).idle();
        button.draw(new Canvas(Bitmap.createBitmap(Math.max(1, button.getWidth()),
                Math.max(1, button.getHeight()), Bitmap.Config.ARGB_8888)));
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click is posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void layoutButtonWithNormalStyleDrawsAndClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View page = LayoutInflater.from(activity).inflate(R.layout.activity_first_overseas, null);
        HwButton button = page.findViewById(R.id.next);
        // NORMAL builds no style delegate.
        assertNull(button.getViewStyle());
        int[] clicks = new int[1];
        button.setOnClickListener(v -> clicks[0]++);
        showAndDraw(activity, page, button);
        assertTrue(button.getWidth() > 0 && button.getHeight() > 0);
        tap(button);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void transparentButtonGetsAMaterialStyleThatDrawsAndClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hnViewStyleType, "frostedGlassTransparency")
                .addAttribute(android.R.attr.text, "OK")
                .build();
        HwButton button = new HwButton(activity, attrs);
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(button, new FrameLayout.LayoutParams(200, 48));
        BaseViewStyle style = button.getViewStyle();
        assertNotNull(style);
        // Off the device the checker resolves the transparent request to frosted glass.
        assertEquals(StyleType.FROSTED_GLASS_TRANSPARENCY, style.getStyleType());
        int[] clicks = new int[1];
        button.setOnClickListener(v -> clicks[0]++);
        showAndDraw(activity, parent, button);
        // onLayout hands the style the button's bounds as a pill: radius half the height.
        BaseViewStyle.SharedArgs args = style.getSharedArgs();
        assertEquals(ShapeType.RRect, args.shape);
        assertEquals(200, args.rect.width());
        assertEquals(24f, args.cornerRadius, 0f);
        tap(button);
        assertEquals(1, clicks[0]);
    }
}
