/*
 * Robolectric tests of the episode list screen. They check that the screen picks its book from the
 * "bookname" int extra and shows ten rows with that book's titles and icons. They also cover what
 * happens with a missing or unknown book number. Tapping a row must start the viewer with the
 * episode index and the whole book's page list. The drawable helper here is also used by the
 * viewer tests.
 */
package com.calrano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CartoonListActivityTest {

    /**
     * setup takes the activity from creation through to visible, so its list and adapter are in
     * place.
     */
    private static cartoonlistActivity open(Intent intent) {
        return Robolectric.buildActivity(cartoonlistActivity.class, intent).setup().get();
    }

    private static Intent book(int number) {
        Context context = RuntimeEnvironment.getApplication();
        // Book numbers follow the covers, 1 to 5, as in the cover-screen test.
        return new Intent(context, cartoonlistActivity.class).putExtra("bookname", number);
    }

    /** Asserts that the view shows the drawable resource as its background. */
    static void assertDrawable(int resId, android.graphics.drawable.Drawable shown) {
        Context context = RuntimeEnvironment.getApplication();
        // Drawables loaded from the same resource share a ConstantState, so this checks which
        // resource is shown rather than object identity.
        assertSame(context.getDrawable(resId).getConstantState(), shown.getConstantState());
    }

    @Test
    public void showsTenEpisodesOfChosenBook() {
        cartoonlistActivity activity = open(book(3));
        ListView list = activity.findViewById(R.id.listView);
        ListAdapter adapter = list.getAdapter();

        assertEquals(10, adapter.getCount());
        // Running the main looper lets layout happen, so the list has child rows.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("rows are on screen", list.getChildCount() > 0);
        for (int i = 0; i < 10; i++) {
            View row = adapter.getView(i, null, list);
            TextView title = row.findViewById(R.id.cartoontitle);
            assertEquals(activity.items3[i], title.getText().toString());
            // Icons are found by name: row 0 looks up i3_01 and row 9 looks up i3_10.
            int icon = activity.getResources().getIdentifier(
                    String.format("i3_%02d", i + 1), "drawable", activity.getPackageName());
            assertDrawable(icon, row.findViewById(R.id.cartoonicon).getBackground());
        }
    }

    @Test
    public void noBookGivesFirstBookAndUnknownBookGivesEmptyRows() {
        Context context = RuntimeEnvironment.getApplication();
        // With no extra, the list shows the first book's titles.
        cartoonlistActivity first = open(new Intent(context, cartoonlistActivity.class));
        ListView list = first.findViewById(R.id.listView);
        TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.cartoontitle);
        assertEquals(first.items1[0], title.getText().toString());

        // Book 7 still gives ten rows, but every item is null and every title is empty.
        cartoonlistActivity unknown = open(book(7));
        list = unknown.findViewById(R.id.listView);
        assertEquals(10, list.getAdapter().getCount());
        for (int i = 0; i < 10; i++) {
            assertNull(list.getAdapter().getItem(i));
            View row = list.getAdapter().getView(i, null, list);
            assertEquals("", ((TextView) row.findViewById(R.id.cartoontitle)).getText().toString());
        }
    }

    @Test
    public void tappingEpisodeOpensViewerWithBookPages() {
        cartoonlistActivity activity = open(book(4));
        ListView list = activity.findViewById(R.id.listView);

        // Row 6 is the seventh episode. The started intent carries that index plus all 100 page
        // ids of book 4, not just the episode's ten.
        shadowOf(list).performItemClick(6);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartoonActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(6, started.getIntExtra("cartoonNumber", -1));
        int[] pages = started.getIntArrayExtra("cartoonList");
        assertEquals(100, pages.length);
        assertArrayEquals(activity.books4, pages);
    }
}
