/*
 * Robolectric tests of the app's start screen and of the banner shared by all three screens. The
 * first test launches whatever activity the manifest names as launcher and checks the covers,
 * banner slot, action bar, menu and unloaded interstitial. The second checks that each cover
 * starts the list with its book number. The last builds each screen and checks that the AdFit
 * banner is replaced by an AdMob view after the main looper runs. It then checks that the
 * lifecycle calls reach the AdFit banner in order.
 */
package com.calrano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.kakao.adfit.ads.ba.BannerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The app's start: the manifest's launcher activity, created as the host creates it. */
    @Test
    public void startsFromLauncherWithCoversBannerAndMenu() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The package manager reads the launcher from the manifest, so this test also fails if the
        // manifest points at another activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(activity instanceof MainActivity);
        for (int id : new int[] {R.id.book01, R.id.book02, R.id.book03, R.id.book04, R.id.book05}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertTrue(activity.findViewById(R.id.ly_adview).isShown());
        assertNotNull(activity.getActionBar());
        // A true return means the options menu would be shown.
        assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
        // interstitial is a static field. It exists once the screen is created but has not
        // finished loading.
        assertNotNull(MainActivity.interstitial);
        assertFalse(MainActivity.interstitial.isLoaded());
    }

    @Test
    public void tappingCoverStartsListOfThatBook() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] covers = {R.id.book01, R.id.book02, R.id.book03, R.id.book04, R.id.book05};
        // getNextStartedActivity removes the intent it returns, so each pass sees only the intent
        // its own click started. Cover i gives book i+1.
        for (int i = 0; i < covers.length; i++) {
            activity.findViewById(covers[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(cartoonlistActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(i + 1, started.getIntExtra("bookname", -1));
        }
    }

    /** Each screen puts the AdFit banner up first, then AdMob's in its place once AdFit fails. */
    @Test
    public void bannerFallsBackToAdMobAndFollowsLifecycleOnEachScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent list = new Intent(context, cartoonlistActivity.class).putExtra("bookname", 2);
        // The viewer is opened directly at episode 0 of book 2, without going through the list.
        Intent viewer = new Intent(context, CartoonActivity.class)
                .putExtra("cartoonNumber", 0)
                .putExtra("cartoonList", new cartoonlistActivity().books2);

        checkBanner(Robolectric.buildActivity(MainActivity.class), R.id.ly_adview);
        checkBanner(Robolectric.buildActivity(cartoonlistActivity.class, list), R.id.ly_adview_list);
        checkBanner(Robolectric.buildActivity(CartoonActivity.class, viewer), R.id.ly_adview_view);
    }

    private static void checkBanner(ActivityController<? extends Activity> controller, int containerId) {
        // Only create runs here, so the container is checked before any other lifecycle step.
        Activity activity = controller.create().get();
        LinearLayout container = activity.findViewById(containerId);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof BannerAdView);

        // After the main looper runs, the container still holds exactly one view, now an AdMob
        // AdView. The AdFit view is replaced rather than joined.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());

        RecordingBannerAdView banner = new RecordingBannerAdView(activity);
        // The screens send their lifecycle calls to whatever AdViewFit holds at that moment, so
        // swapping it after create lets the recorder see them.
        setAdFitView(activity, banner);
        controller.start().resume().pause().stop().destroy();
        // Only the three overridden methods are recorded. The list checks that each came once and
        // in this order over the full start-to-destroy run.
        assertEquals(Arrays.asList("resume", "pause", "destroy"), banner.calls);
    }

    private static void setAdFitView(Activity activity, BannerAdView banner) {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).AdViewFit = banner;
        } else if (activity instanceof cartoonlistActivity) {
            ((cartoonlistActivity) activity).AdViewFit = banner;
        } else {
            ((CartoonActivity) activity).AdViewFit = banner;
        }
    }

    /**
     * The overrides do not call super, so none of these calls does any banner work.
     */
    private static class RecordingBannerAdView extends BannerAdView {
        final List<String> calls = new ArrayList<>();

        RecordingBannerAdView(Context context) {
            super(context);
        }

        @Override
        public void pause() {
            calls.add("pause");
        }

        @Override
        public void resume() {
            calls.add("resume");
        }

        @Override
        public void destroy() {
            calls.add("destroy");
        }
    }
}
