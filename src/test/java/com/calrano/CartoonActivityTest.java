/*
 * Robolectric tests that walk a reader from the cover screen through book 2's episode list into
 * the page viewer. They check that the viewer shows the right page image for each step, hides the
 * back button on the first page, and finishes itself when forward is pressed on the last page.
 * Page images are checked against book 2's resource ids, ten per episode.
 */
package com.calrano;

import static com.calrano.CartoonListActivityTest.assertDrawable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartoonActivityTest {
    /**
     * Only the field's values are read; the activity is constructed without any lifecycle.
     */
    private final int[] book2 = new cartoonlistActivity().books2;

    /** Opens episode `episode` of book 2 the way a reader gets there: cover, then list row. */
    private static CartoonActivity openEpisode(int episode) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.book02).performClick();
        // The intent each click starts is passed to the next screen, so the extras each screen
        // sets reach the viewer unchanged.
        Intent toList = shadowOf(main).getNextStartedActivity();
        cartoonlistActivity list = Robolectric.buildActivity(cartoonlistActivity.class, toList).setup().get();
        shadowOf((ListView) list.findViewById(R.id.listView)).performItemClick(episode);
        Intent toViewer = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(CartoonActivity.class, toViewer).setup().get();
    }

    private void assertPage(CartoonActivity viewer, int episode, int page) {
        // Pages are 1-based within an episode, so episode 3, page 1 reads index 30 and page 10
        // reads index 39.
        assertDrawable(book2[episode * 10 + page - 1], ((ImageView) viewer.findViewById(R.id.cartoon)).getDrawable());
    }

    @Test
    public void readsEpisodeToTheEndAndCloses() {
        CartoonActivity viewer = openEpisode(3);
        View back = viewer.findViewById(R.id.btnBack);
        View forward = viewer.findViewById(R.id.btnForward);

        assertPage(viewer, 3, 1);
        // The back button is hidden on page 1 and shown on every later page.
        assertEquals(View.GONE, back.getVisibility());
        for (int page = 2; page <= 10; page++) {
            forward.performClick();
            assertPage(viewer, 3, page);
            assertEquals(View.VISIBLE, back.getVisibility());
        }
        assertFalse(viewer.isFinishing());

        // This is the eleventh page step. It closes the viewer instead of moving on.
        forward.performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void backStepsToFirstPageAndForwardStepsAgainAfterLastPage() {
        CartoonActivity viewer = openEpisode(0);
        View back = viewer.findViewById(R.id.btnBack);
        View forward = viewer.findViewById(R.id.btnForward);

        forward.performClick();
        forward.performClick();
        // From page 3 this goes back to page 2, then page 1, where the back button hides again.
        back.performClick();
        assertPage(viewer, 0, 2);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertPage(viewer, 0, 1);
        assertEquals(View.GONE, back.getVisibility());

        // Nine forward clicks from page 1 reach page 10 without finishing the viewer.
        for (int page = 2; page <= 10; page++) {
            forward.performClick();
        }
        back.performClick();
        assertPage(viewer, 0, 9);
        // Returning to page 10 from page 9 must not close the viewer; only forward on page 10 does
        // that.
        forward.performClick();
        assertPage(viewer, 0, 10);
        assertFalse(viewer.isFinishing());
    }
}
