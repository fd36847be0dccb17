/*
 * Robolectric tests of the custom view that stacks one episode's five pages vertically and scrolls
 * them by dragging. They check the scaled page size for the default and a narrow screen. They also
 * check that each page is drawn at its place in the stack, and that dragging clamps the offset
 * between the top and the last page's bottom. Native graphics mode is needed so drawn pixels can
 * be read back.
 */
package com.calrano;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyViewTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Only the field's values are read; the activity is never started.
     */
    private final int[] pages = new cartoonlistActivity().books1;

    private MyView showEpisode() {
        MyView view = new MyView(context);
        view.setResourceArray(pages);
        return view;
    }

    private int pageColour(int index) {
        // Each page is identified by the colour of its top-left pixel.
        return BitmapFactory.decodeResource(context.getResources(), pages[index]).getPixel(0, 0);
    }

    private static Bitmap draw(MyView view, int height) {
        Bitmap screen = Bitmap.createBitmap(view.width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        return screen;
    }

    private static void drag(MyView view, int fromY, int toY) {
        // obtain takes down time, event time, action, x, y and meta state. A down then a move
        // makes one drag.
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, toY, 0));
    }

    /** The default screen is 320 px wide: a 100 px page would take 3.2 times, held at 2.25. */
    @Test
    public void drawsFivePagesStackedAndScrollsBetweenTopAndBottom() {
        MyView view = showEpisode();
        int pageHeight = view.cartoon.getHeight();
        assertEquals(225, view.cartoon.getWidth());
        assertEquals(337, pageHeight);

        Bitmap top = draw(view, 5 * pageHeight);
        for (int i = 0; i < 5; i++) {
            // Sampling 5 px below each page's top edge keeps the check inside that page.
            assertEquals(pageColour(i), top.getPixel(view.width / 2, i * pageHeight + 5));
        }

        // An upward drag of 1400 px overshoots. The offset stops where the fifth page's bottom
        // meets the view's bottom.
        drag(view, 400, -1000);
        assertEquals(view.height - 5 * pageHeight, view.imgY);
        Bitmap bottom = draw(view, view.height);
        assertEquals(pageColour(4), bottom.getPixel(view.width / 2, view.height - 1));

        // An overshooting drag down stops at 0, with the first page at the top.
        drag(view, 0, 5000);
        assertEquals(0, view.imgY);
    }

    @Test
    @Config(qualifiers = "w180dp-h300dp")
    public void narrowScreenScalesPagesToItsWidth() {
        // At 180 dp wide, every page is 180 px wide and keeps a 2:3 shape, so it is 270 px tall.
        MyView view = showEpisode();
        assertEquals(180, view.cartoon.getWidth());
        assertEquals(180, view.cartoon5.getWidth());
        assertEquals(270, view.cartoon5.getHeight());
    }
}
