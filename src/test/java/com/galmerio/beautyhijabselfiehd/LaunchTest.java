/*
 * Runs one launch path from the splash screen. The splash starts the home screen and finishes, and
 * home is built from the very intent the splash started. The test waits until the promoted-app
 * grid shows an icon and checks that the four main controls are visible. It then prints the class
 * of the open screen and the absolute path of the saved image.
 */
package com.galmerio.beautyhijabselfiehd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.galmerio.beautyhijabselfiehd.base.BaseApplication;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home.HijabSelfieHomeActivity;
import com.galmerio.beautyhijabselfiehd.mvp.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Starts the app as its launcher does: the splash opens the home screen, which is printed and
 * saved as target/screenshots/home.png. The README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server object is not kept; it only has to be running for the home screen's requests.
        StandInServer.start();
    }

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        // Confirms Robolectric created the app's BaseApplication, which the screens reach for
        // their Realm and components.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(HijabSelfieHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        HijabSelfieHomeActivity home = Robolectric.buildActivity(HijabSelfieHomeActivity.class, next).setup().get();
        RecyclerView apps = home.findViewById(R.id.recyclerview_app);
        // Waits for at least one icon to be loaded so the saved image shows the filled grid.
        TestUtil.waitFor(() -> apps.getChildCount() > 0
                && ((ImageView) apps.getChildAt(0).findViewById(R.id.img_icon)).getDrawable() != null);
        for (int id : new int[]{R.id.btn_gallery, R.id.btn_rate_us, R.id.btn_share, R.id.txt_privacy_policy}) {
            assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
        }
        // The decor view is drawn so the saved image covers the whole window.
        View root = home.getWindow().getDecorView();
        System.out.println("Screen open: " + home.getClass().getName()
                + ", screenshot " + TestUtil.screenshot(root, "home").getAbsolutePath());
    }
}
