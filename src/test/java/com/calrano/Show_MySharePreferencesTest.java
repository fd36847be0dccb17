/*
 * Checks that a value saved by the preferences wrapper is read back by a new instance. A key that
 * was never set returns the given default.
 */
package com.calrano;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Show_MySharePreferencesTest {

    @Test
    public void savedValueIsReadByNewInstanceAndMissingKeyGivesDefault() {
        Context context = RuntimeEnvironment.getApplication();
        Show_MySharePreferences prefs = new Show_MySharePreferences(context);
        prefs.setValue("lastBook", "3");
        // The value must survive into a separate instance, so it has to be saved, not just held in
        // memory.
        prefs.save();

        Show_MySharePreferences again = new Show_MySharePreferences(context);
        assertEquals("3", again.getValue("lastBook", "none"));
        assertEquals("none", again.getValue("lastEpisode", "none"));
    }
}
