/*
 * Exercises app components under Robolectric: the crop screen's turns, flips and result handling
 * on the shared main bitmap, the drawing control's strokes, undo, redo, eraser and magic modes,
 * and the filter presets. It also checks the repositories wired by the application's component
 * against the server started before the tests. The crop test resets the main bitmap singleton
 * between screens, so its steps depend on their order.
 */
package com.galmerio.beautyhijabselfiehd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galmerio.beautyhijabselfiehd.base.BaseApplication;
import com.galmerio.beautyhijabselfiehd.data.model.Agent;
import com.galmerio.beautyhijabselfiehd.data.model.Image;
import com.galmerio.beautyhijabselfiehd.di.component.ApplicationComponent;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.CropActivity;
import com.galmerio.beautyhijabselfiehd.util.HijabSelfiePhotosuitUtil;
import com.galmerio.beautyhijabselfiehd.util.filter.FilterCollection;
import com.galmerio.beautyhijabselfiehd.widget.paintview.PaintView;
import com.zomato.photofilters.imageprocessors.Filter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ComponentsTest {

    /**
     * Kept static so the repository test can read the request paths the server recorded.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    /**
     * The crop view's first child is the ImageView showing the current picture, and with no
     * drawable the preview is null.
     */
    private static Bitmap preview(Activity crop) {
        ViewGroup view = crop.findViewById(R.id.crop_image_view);
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) view.getChildAt(0)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    @Test
    public void cropActivityTurnsFlipsAndCropsTheMainBitmap() {
        // A green picture with one red pixel at the top-left corner, so each turn or flip can be
        // traced by where the red pixel lands.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        photo.setPixel(0, 0, Color.RED);
        HijabSelfiePhotosuitUtil.getInstance().setMainBitmap(photo);
        Intent menu = new Intent().putExtra("CROP", "CROP_MENU");
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, menu).setup().get();
        assertSame(photo, preview(crop));
        TestUtil.click(crop, R.id.flip_horizontal);
        // A horizontal flip moves x from 0 to width−1, 399, and the vertical flip then moves y to
        // 299.
        assertEquals(Color.RED, preview(crop).getPixel(399, 0));
        TestUtil.click(crop, R.id.flip_vertical);
        assertEquals(Color.RED, preview(crop).getPixel(399, 299));
        TestUtil.click(crop, R.id.rotate_left);
        // A left turn swaps the sides to 300 wide and 400 high.
        assertEquals(300, preview(crop).getWidth());
        assertEquals(400, preview(crop).getHeight());
        // Two right turns after one left leave a net right turn, so the width stays 300.
        TestUtil.click(crop, R.id.rotate_right);
        TestUtil.click(crop, R.id.rotate_right);
        assertEquals(300, preview(crop).getWidth());
        // Confirming stores a new bitmap as the main one, taller than wide because the net change
        // is a quarter turn.
        TestUtil.click(crop, R.id.crop_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap cropped = HijabSelfiePhotosuitUtil.getInstance().getMainBitmap();
        assertNotSame(photo, cropped);
        assertTrue(cropped.getHeight() > cropped.getWidth());

        // after a quarter turn, flipping horizontally mirrors the picture as it is shown
        HijabSelfiePhotosuitUtil.getInstance().setMainBitmap(photo);
        CropActivity turned = Robolectric.buildActivity(CropActivity.class, menu).setup().get();
        // A right turn of the 400 by 300 photo maps the red pixel from (0,0) to (height−1−y, x) =
        // (299,0).
        TestUtil.click(turned, R.id.rotate_right);
        assertEquals(Color.RED, preview(turned).getPixel(299, 0));
        TestUtil.click(turned, R.id.flip_horizontal);
        // The flip then mirrors across the new 300-pixel width, so 299 becomes 0.
        assertEquals(Color.RED, preview(turned).getPixel(0, 0));
        // Puts the confirmed crop back as the main bitmap, since this part replaced it, so the
        // later assertSame checks refer to it.
        HijabSelfiePhotosuitUtil.getInstance().setMainBitmap(cropped);

        CropActivity back = Robolectric.buildActivity(CropActivity.class, menu).setup().get();
        // Backing out must report cancel and leave the main bitmap as the same object.
        back.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
        assertSame(cropped, HijabSelfiePhotosuitUtil.getInstance().getMainBitmap());

        // Any CROP extra other than CROP_MENU shows no preview, and confirming returns OK without
        // touching the main bitmap.
        CropActivity other = Robolectric.buildActivity(CropActivity.class, new Intent().putExtra("CROP", "CROP")).setup().get();
        assertNull(preview(other));
        TestUtil.click(other, R.id.crop_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
        assertSame(cropped, HijabSelfiePhotosuitUtil.getInstance().getMainBitmap());
    }

    /** A screen hosting the drawing control, as PaintView requires of its context. */
    public static class PaintHost extends Activity implements PaintView.OnDrawChangedListener {
        PaintView paintView;
        int draws;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            paintView = new PaintView(this, null);
            // A red background, so erased pixels read as transparent and kept or restored ones as
            // red.
            Bitmap photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.RED);
            paintView.setBackgroundBitmap(photo);
            setContentView(paintView);
        }

        @Override
        public void onDrawChanged() {
            draws++;
        }
    }

    @Test
    public void paintViewStrokesUndoRedoEraseAndMagic() {
        ActivityController<PaintHost> controller = Robolectric.buildActivity(PaintHost.class).setup();
        PaintView view = controller.get().paintView;
        // Sizes are read after layout, because before it the width and height are 0.
        TestUtil.waitFor(() -> view.getHeight() > 0);
        int x = view.getWidth() / 2, y = view.getHeight() / 2;

        // An 80-pixel horizontal swipe through the centre makes exactly one path; undo moves it to
        // the undone list and redo moves it back.
        TestUtil.swipe(view, x - 40, y, x + 40, y);
        assertEquals(1, view.getPaths().size());
        view.undo();
        assertEquals(0, view.getPaths().size());
        assertEquals(1, view.getUndonePaths().size());
        view.redo();
        assertEquals(1, view.getPaths().size());

        // With eraser size 40 the same swipe clears the centre of the transparent bitmap, while a
        // point 60 pixels below lies outside the stroke and stays red.
        view.setSize(40, PaintView.ERASER);
        TestUtil.swipe(view, x - 40, y, x + 40, y);
        assertEquals(0, Color.alpha(view.getBitmapTransparent().getPixel(x, y)));
        assertEquals(Color.RED, view.getBitmapTransparent().getPixel(x, y + 60));
        // Drawing onto an offscreen canvas must notify the host through onDrawChanged at least
        // once.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        assertTrue(controller.get().draws > 0);

        view.setMode(PaintView.MAGIC);
        // The test takes the picture to be shown as a square as wide as the view, centred
        // vertically, so this point lies 10 pixels inside its top edge.
        int top = (view.getHeight() - view.getWidth()) / 2 + 10;
        TestUtil.swipe(view, x, top, x, top);
        assertEquals(0, Color.alpha(view.magicEraseBitmap().getPixel(x, top)));
        // Restore mode at the same point brings the red back in the restore bitmap.
        view.setMode(PaintView.MAGIC_MODE_RESTORE);
        TestUtil.swipe(view, x, top, x, top);
        assertEquals(Color.RED, view.magicRestoreBitmap().getPixel(x, top));
    }

    @Test
    public void everyFilterPresetBuildsANewFilterWithSubfilters() throws Exception {
        int presets = 0;
        for (Method preset : FilterCollection.class.getDeclaredMethods()) {
            // Only public methods returning Filter count as presets, and invoke with a null
            // receiver requires them to be static.
            if (!Modifier.isPublic(preset.getModifiers()) || preset.getReturnType() != Filter.class) continue;
            Filter first = (Filter) preset.invoke(null);
            assertFalse(preset.getName(), first.getSubFilters().isEmpty());
            // A second call must return a different object, so each caller gets its own filter.
            assertNotSame(first, preset.invoke(null));
            presets++;
        }
        // The count is fixed at 13, so adding or removing a preset means updating this number.
        assertEquals(13, presets);
    }

    @Test
    public void repositoriesAnswerFromTheApi() {
        ApplicationComponent component = BaseApplication.appInstance().appComponent();
        List<Image> backgrounds = component.getIImageRepository()
                .get(Collections.singletonMap("category", "photosuit_background")).blockingFirst();
        assertEquals(2, backgrounds.size());
        for (Image image : backgrounds) assertEquals("photosuit_background", image.getCategory());

        Agent agent = component.getIAgentRepository()
                .create(new Agent(0, "tester", "com.galmerio.beautyhijabselfiehd")).blockingFirst();
        // A positive id shows the server answered with a stored agent rather than echoing the 0
        // sent.
        assertTrue(agent.getId() > 0);
        assertEquals("tester", agent.getName());

        assertEquals("Women Kebaya Photo", component.getIAppRepository().get("com.example.kebaya").blockingFirst().getName());
        // The recorded request shows the package name placed in the path under /api/ and an
        // api_key query parameter added to it.
        assertTrue(server.requests.contains("/api/app/com.example.kebaya?api_key=YOUR_API_KEY"));
    }
}
