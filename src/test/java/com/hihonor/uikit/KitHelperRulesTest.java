package com.hihonor.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.G2PathBuilder;
import unnamed.ReflectUtils;

/** Rules the kit widgets rest on: reflection failures give null/false, G2 paths stay in bounds. */
@RunWith(RobolectricTestRunner.class)
public class KitHelperRulesTest {
    @Test
    public void reflectionFailuresGiveNullOrFalse() {
        String missing = "com.hihonor.android.os.NoSuchClassEx";
        assertNull(ReflectUtils.invokeByClassName(null, "get", new Class[] {String.class, String.class},
                new Object[] {"ro.debuggable", "0"}, missing));
        assertFalse(ReflectUtils.hasMethod("setOnlyClip", new Class[] {boolean.class}, missing));
        assertNull(ReflectUtils.newInstance(missing, null, null));
        assertNull(ReflectUtils.getFieldValue("text", "noSuchField", String.class));
        // A method that throws gives null as well.
        assertNull(ReflectUtils.invokeMethod(null, "parseInt", new Class[] {String.class},
                new Object[] {"x"}, Integer.class));
        assertEquals(42, ReflectUtils.invokeMethod(null, "parseInt", new Class[] {String.class},
                new Object[] {"42"}, Integer.class));
    }

    @Test
    public void g2RoundRectStaysInsideItsRect() {
        RectF rect = new RectF(10F, 20F, 210F, 100F);
        Path path = new Path();
        new G2PathBuilder().addG2RoundRect(path, rect, 30F);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(rect.left, bounds.left, 0.5F);
        assertEquals(rect.top, bounds.top, 0.5F);
        assertEquals(rect.right, bounds.right, 0.5F);
        assertEquals(rect.bottom, bounds.bottom, 0.5F);
        // A corner is cut: the path does not pass through the rect's corner point.
        android.graphics.Region clip = new android.graphics.Region(0, 0, 300, 300);
        android.graphics.Region region = new android.graphics.Region();
        region.setPath(path, clip);
        assertFalse(region.contains(11, 21));
        assertTrue(region.contains(110, 60));
    }
}
