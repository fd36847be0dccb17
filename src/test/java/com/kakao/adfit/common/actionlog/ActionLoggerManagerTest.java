/*
 * Checks that the action logger manager keeps a separate count for each ad unit and action code,
 * and that it writes those counts to a cache file whose first line is today's date. A separate
 * store built on the same context must read the same numbers back. Clearing must reset both the
 * manager and the file. Counts come back from the manager asynchronously, so each of its reads
 * goes through the polling helper.
 */
package com.kakao.adfit.common.actionlog;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.kakao.adfit.common.util.Clock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ActionLoggerManagerTest {

    /** getCount gives -1 while the worker has not caught up yet: ask again until it has. */
    private static int countWhenDone(ActionLoggerManager manager, String adUnitId, String actionId)
            throws InterruptedException {
        // It tries 100 times with 50 ms pauses, so it gives up after about five seconds.
        for (int i = 0; i < 100; i++) {
            int count = manager.getCount(adUnitId, actionId);
            if (count != -1) {
                return count;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("the action logger did not answer");
    }

    @Test
    public void countsEachActionPerAdUnitKeepsThemInCacheFileAndClears() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActionLoggerManager manager = ActionLoggerManager.Companion.getInstance(context);
        manager.increment("unitA", ActionLoggerManager.AC_CODE);
        manager.increment("unitA", ActionLoggerManager.AC_CODE);
        manager.increment("unitA", ActionLoggerManager.AP_CODE_1);
        manager.increment("unitB", ActionLoggerManager.AC_CODE);

        // unitA got two AC increments and one AP increment, and unitB's single AC increment is
        // counted apart from unitA's.
        assertEquals(2, countWhenDone(manager, "unitA", ActionLoggerManager.AC_CODE));
        assertEquals(1, countWhenDone(manager, "unitA", ActionLoggerManager.AP_CODE_1));
        assertEquals(1, countWhenDone(manager, "unitB", ActionLoggerManager.AC_CODE));

        // The file is read only after the polled reads have answered, so the increments have
        // already been handled when it is checked.
        File file = new File(context.getCacheDir(), "adfit.sal");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The date is formatted as yyyy-MM-dd to match the file's first line.
        assertEquals(today, Files.readAllLines(file.toPath()).get(0));
        ActionCountStore reread = new ActionCountStore(context, Clock.systemClock());
        assertEquals(2, reread.getCount("unitA", ActionLoggerManager.AC_CODE));
        assertEquals(1, reread.getCount("unitB", ActionLoggerManager.AC_CODE));

        manager.clear();
        assertEquals(0, countWhenDone(manager, "unitA", ActionLoggerManager.AC_CODE));
        // A fresh store reading 0 shows that clearing reached the file as well as the manager's
        // counts.
        assertEquals(0, new ActionCountStore(context, Clock.systemClock())
                .getCount("unitA", ActionLoggerManager.AC_CODE));
    }
}
