/*
 * Checks the home screen against a local server started once per class. It checks that the first
 * launch seeds the Realm image catalogue by category and keeps it on a later launch, and that
 * promoted apps fill a grid from an app request and open store pages. It also checks that a failed
 * request leaves that grid empty and that the rate, share and privacy controls start the expected
 * intents. Two helpers read Realm through the app component and count records for one category.
 */
package com.galmerio.beautyhijabselfiehd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.galmerio.beautyhijabselfiehd.base.BaseApplication;
import com.galmerio.beautyhijabselfiehd.data.model.Image;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home.HijabSelfieHomeActivity;

import io.realm.Realm;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Records the request paths the app sent; the grid test searches them for the app query.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    private static Realm realm() {
        // The same Realm the app uses, reached through the application's component.
        return BaseApplication.appInstance().appComponent().getRealm();
    }

    private static int count(String category) {
        return realm().where(Image.class).equalTo("category", category).findAll().size();
    }

    @Test
    public void firstLaunchSeedsCatalogueOnceAndKeepsIt() {
        ActivityController<HijabSelfieHomeActivity> first = Robolectric.buildActivity(HijabSelfieHomeActivity.class).setup();
        TestUtil.waitFor(() -> realm().where(Image.class).isNotNull("category").findAll().size() == 114);
        // Reading with a default of true means a missing key would also fail, so the flag must
        // have been written as false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean("is_first_time", true));
        // The first activity is torn down before the simulated relaunch.
        first.pause().stop().destroy();

        // A later launch: a new Application object over the same files.
        RuntimeEnvironment.getApplication().onCreate();
        // The second launch must not add records: the total stays 114 and each category keeps its
        // size.
        Robolectric.buildActivity(HijabSelfieHomeActivity.class).setup();
        TestUtil.waitFor(() -> true);
        assertEquals(114, realm().where(Image.class).isNotNull("category").findAll().size());
        assertEquals(17, count("photosuit_template_business"));
        assertEquals(10, count("photosuit_background"));
        assertEquals(20, count("photosuit_sticker_male_hair"));
        assertEquals(21, count("photosuit_sticker_beard"));
        assertEquals(22, count("photosuit_sticker_much"));
        assertEquals(24, count("photosuit_sticker_glasses"));
    }

    @Test
    public void promotedAppsFillThreeColumnGridAndOpenTheirStorePage() {
        HijabSelfieHomeActivity home = Robolectric.buildActivity(HijabSelfieHomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recyclerview_app);
        // Waits for four items and four laid-out children; with three columns the fourth wraps to
        // a second row.
        TestUtil.waitFor(() -> grid.getAdapter().getItemCount() == 4 && grid.getChildCount() == 4);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Parameter order is not checked, only that each of category, random and paginate appears
        // in the query.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("/api/app?")
                && r.contains("category=photosuit") && r.contains("random=true") && r.contains("paginate=false")));
        // Icons load in the background, so the wait ensures the first one is set before clicking.
        TestUtil.waitFor(() -> ((ImageView) grid.getChildAt(0).findViewById(R.id.img_icon)).getDrawable() != null);

        // The pattern accepts any of the four package names, so the test does not depend on which
        // app lands at position 1.
        grid.getChildAt(1).performClick();
        // The intent is read from the application's shadow rather than the activity's.
        Intent market = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertTrue(market.getDataString(), market.getDataString().matches(
                "market://details\\?id=com\\.example\\.(mensuit|kebaya|policesuit|babysuit)"));
    }

    @Test
    public void failedAppRequestLeavesGridEmptyAndScreenOpen() {
        String api = System.getProperty("api.base.url");
        // The app takes its API base from this property; a path the server does not serve makes
        // the app request fail.
        System.setProperty("api.base.url", server.getBaseUrl() + "/missing/");
        try {
            HijabSelfieHomeActivity home = Robolectric.buildActivity(HijabSelfieHomeActivity.class).setup().get();
            TestUtil.waitFor(() -> server.requests.stream().anyMatch(r -> r.startsWith("/missing/app?")));
            // One more looper pass lets the failure callback run before the grid is inspected.
            TestUtil.waitFor(() -> true);
            assertEquals(0, ((RecyclerView) home.findViewById(R.id.recyclerview_app)).getAdapter().getItemCount());
            assertFalse(home.isFinishing());
        } finally {
            // Restored in finally so later tests in the same run see the real base URL.
            System.setProperty("api.base.url", api);
        }
    }

    @Test
    public void rateShareAndPrivacyPolicyOpenTheirPages() {
        HijabSelfieHomeActivity home = Robolectric.buildActivity(HijabSelfieHomeActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();

        TestUtil.click(home, R.id.btn_rate_us);
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link points at the app's own package on the market scheme.
        assertEquals("market://details?id=com.galmerio.beautyhijabselfiehd", rate.getDataString());

        TestUtil.click(home, R.id.btn_share);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps a send intent in a chooser; the inner intent is carried in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.galmerio.beautyhijabselfiehd"));

        TestUtil.click(home, R.id.txt_privacy_policy);
        // Unlike the other two, the policy intent is read from the activity's shadow.
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertNotNull(policy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy-host.example/privacy_policy.html", policy.getDataString());
    }
}
