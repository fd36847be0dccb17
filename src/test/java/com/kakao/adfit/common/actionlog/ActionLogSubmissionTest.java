/*
 * Robolectric tests of the daily action log: its file format, and its submission as a JSON POST on
 * the shared Volley queue. A queue listener records and cancels each log request so no network
 * call is made. The tests check that a count on a new day sends the previous day's log and starts
 * a fresh one, and that logs older than a week are dropped. They also check that the submitter
 * accepts only logs dated within the last seven days that hold counts.
 */
package com.kakao.adfit.common.actionlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.kakao.adfit.ads.RequestQueues;
import com.kakao.adfit.common.util.Clock;
import com.kakao.adfit.common.util.SdkIdProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActionLogSubmissionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The storage test shows the format: a date line, then one line per ad unit as unit#id=count,
     * with each entry ending in a comma.
     */
    private final File logFile = new File(context.getCacheDir(), "adfit.sal");
    private final List<ActionLogSender.SalRequest> queued = new ArrayList<>();

    /** Records each log request put on the shared queue and cancels it: the log server is not here. */
    private final RequestQueue.RequestEventListener capture = (request, event) -> {
        // Only log requests are recorded. Cancelling them right away keeps them off the network.
        if (event == RequestQueue.RequestEvent.REQUEST_QUEUED && request instanceof ActionLogSender.SalRequest) {
            queued.add((ActionLogSender.SalRequest) request);
            request.cancel();
        }
    };

    @Before
    public void listenToQueue() {
        // getRequestQueue returns the same queue each time, so the listener removed after each
        // test is the one added here.
        RequestQueues.getRequestQueue(context).addRequestEventListener(capture);
    }

    @After
    public void stopListening() {
        RequestQueues.getRequestQueue(context).removeRequestEventListener(capture);
    }

    private static String daysAgo(int days) {
        // The long literal keeps the multiply in long. For example, 8 days is 691,200,000 ms. The
        // date uses the default time zone.
        return new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() - days * 86_400_000L);
    }

    private void keepLog(String text) throws Exception {
        logFile.getParentFile().mkdirs();
        Files.write(logFile.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static DailyActionLog log(String date, String adUnitId, String actionId, int count) {
        DailyActionLog log = new DailyActionLog();
        log.setDate(date);
        log.getActionsFor(adUnitId).setActionCount(actionId, count);
        return log;
    }

    @Test
    public void firstCountOfTheDaySubmitsYesterdaysLogThenCountsToday() throws Exception {
        String yesterday = daysAgo(1);
        // Yesterday's log holds two actions for one unit, AC001 = 3 and AP001 = 1.
        keepLog(yesterday + "\nunitA#AC001=3,AP001=1,\n");
        ActionCountStore store = new ActionCountStore(context, Clock.systemClock());

        // This count falls on a new day, so yesterday's log is sent before today's count is
        // stored.
        store.trackAction("unitA", "AC001");

        assertEquals(1, queued.size());
        ActionLogSender.SalRequest request = queued.get(0);
        assertEquals(Request.Method.POST, request.getMethod());
        assertEquals("application/json", request.getBodyContentType());
        JSONObject body = new JSONObject(new String(request.getBody(), StandardCharsets.UTF_8));
        assertEquals("android", body.getString("sdk_type"));
        assertFalse(body.getString("sdk_version").isEmpty());
        JSONObject d = body.getJSONObject("d");
        assertFalse(d.getString("reqid").isEmpty());
        assertEquals(SdkIdProvider.getSdkId(context), d.getString("sdkid"));
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(context).getId(), d.getString("adid"));
        JSONArray dataList = d.getJSONArray("dataList");
        assertEquals(1, dataList.length());
        JSONObject unit = dataList.getJSONObject(0);
        assertEquals(yesterday, unit.getString("date"));
        assertEquals("unitA", unit.getString("adUnitId"));
        JSONArray actions = unit.getJSONArray("actionList");
        assertEquals(2, actions.length());
        for (int i = 0; i < actions.length(); i++) {
            JSONObject action = actions.getJSONObject(i);
            // Counts are sent as strings, matched per actionId because order in the list is not
            // fixed.
            assertEquals(action.getString("actionId").equals("AC001") ? "3" : "1", action.getString("value"));
        }

        // Today starts from zero, so AC001 is 1 and AP001 is 0, and the file now begins with
        // today's date.
        assertEquals(1, store.getCount("unitA", "AC001"));
        assertEquals(0, store.getCount("unitA", "AP001"));
        assertEquals(daysAgo(0), Files.readAllLines(logFile.toPath()).get(0));
    }

    @Test
    public void logOlderThanAWeekIsDroppedUnsent() throws Exception {
        // An 8-day-old log is neither queued nor added to today's count.
        keepLog(daysAgo(8) + "\nunitA#AC001=3,\n");
        ActionCountStore store = new ActionCountStore(context, Clock.systemClock());

        store.trackAction("unitA", "AC001");

        assertTrue(queued.isEmpty());
        assertEquals(1, store.getCount("unitA", "AC001"));
    }

    @Test
    public void submitterSendsOnlyLogsOfTheLastSevenDaysThatHoldCounts() {
        ActionLogSubmitter submitter = new ActionLogSubmitter(context);

        // submit returns whether a request was queued. Seven days back is accepted; eight days
        // back, a date that cannot be parsed, and an empty log are rejected.
        assertTrue(submitter.submit(log(daysAgo(7), "unitA", "AC001", 2)));
        assertFalse(submitter.submit(log(daysAgo(8), "unitA", "AC001", 2)));
        assertFalse(submitter.submit(log("yesterday", "unitA", "AC001", 2)));
        DailyActionLog empty = new DailyActionLog();
        empty.setDate(daysAgo(1));
        assertFalse(submitter.submit(empty));

        // Only the accepted log reached the queue.
        assertEquals(1, queued.size());
        assertTrue(queued.get(0).getBodyText().contains(daysAgo(7)));
    }

    @Test
    public void storageWritesDateThenOneLinePerAdUnitAndReadsItBack() throws Exception {
        ActionLogStorage storage = new ActionLogStorage(context, Clock.systemClock());
        storage.write(log("2026-12-01", "unitA", "AC001", 3));

        assertEquals("2026-12-01\nunitA#AC001=3,\n",
                new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8));

        // An entry without "=" is skipped, and the valid entries around it on the same line are
        // still read.
        keepLog("2026-12-02\nunitA#AC001=3,broken,AP001=1,\nunitB#AC001=7,\n");
        DailyActionLog read = new ActionLogStorage(context, Clock.systemClock()).read();
        assertEquals("2026-12-02", read.getDate());
        assertEquals(3, read.getActionsFor("unitA").getActionCount("AC001"));
        assertEquals(1, read.getActionsFor("unitA").getActionCount("AP001"));
        assertEquals(7, read.getActionsFor("unitB").getActionCount("AC001"));
    }
}
