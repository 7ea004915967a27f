package com.hihonor.remotedesktop.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import com.hihonor.remotedesktop.bean.PositionBean;
import com.hihonor.remotedesktop.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** The doodle overlay draws the strokes it is given, and undo takes the last one back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleViewTest {
    @Test
    public void drawsGivenStrokeAndUndoesIt() {
        Application app = RuntimeEnvironment.getApplication();
        DoodleView doodle = (DoodleView) LayoutInflater.from(app).inflate(R.layout.doodle_overlay_layout, null);
        doodle.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        doodle.layout(0, 0, 200, 200);

        List<PositionBean> points = new ArrayList<>();
        for (int x : new int[] {10, 100, 190}) {
            PositionBean point = new PositionBean();
            point.setX(x);
            point.setY(100);
            points.add(point);
        }
        doodle.drawStroke(points);
        assertEquals(app.getColor(R.color.magic_badge_red), render(doodle).getPixel(150, 100));

        assertTrue(doodle.undo());
        assertEquals(0, render(doodle).getPixel(150, 100));
    }

    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
