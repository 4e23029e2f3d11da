/*
 * Walks the photo path from gallery pick to editor. Picking on home starts a chooser for a result,
 * and its answer loads the photo into the shared HijabSelfiePhotosuitUtil and starts
 * Crop2Activity. The crop writes its framed result back there, home then opens the eraser, and the
 * eraser's save opens EditorActivity. Photos are red bitmaps built in memory or saved as PNG to
 * the cache dir, and a small content provider answers MediaStore queries so content URIs can be
 * picked. Tests also cover the crop failure toast and the eraser's undo and redo.
 */
package com.galmerio.beautyhijabselfiehd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import com.byox.drawview.enums.DrawingCapture;
import com.byox.drawview.views.DrawView;
import com.galmerio.beautyhijabselfiehd.mvp.editor.EditorActivity;
import com.galmerio.beautyhijabselfiehd.mvp.eraser.HijabSelfieEraserActivity;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.Crop2Activity;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home.HijabSelfieHomeActivity;
import com.galmerio.beautyhijabselfiehd.util.HijabSelfiePhotosuitUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PhotoFlowTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    private static Bitmap photo(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Fully opaque red, so any pixel the eraser leaves alone reads alpha 255.
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    private static File savePhoto(int width, int height) throws Exception {
        // Always the same file name, so each call overwrites the previous photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo(width, height).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers a MediaStore query with the data path of one picture, as the gallery does. */
    public static class GalleryProvider extends ContentProvider {
        /**
         * Static so a test sets it before the provider is queried.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the uri, projection and selection: every query gets one row with only the DATA
         * column.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static Intent pickAndExpectCrop(HijabSelfieHomeActivity home, Uri picked) {
        ShadowActivity shadow = shadowOf(home);
        TestUtil.click(home, R.id.btn_gallery);
        ShadowActivity.IntentForResult chooser = shadow.getNextStartedActivityForResult();
        // Request code 11 for the chooser, whose wrapped intent is ACTION_PICK.
        assertEquals(11, chooser.requestCode);
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Answering RESULT_OK with the picked uri is what makes home start the crop under request
        // code 21.
        shadow.receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(21, crop.requestCode);
        assertEquals(Crop2Activity.class.getName(), crop.intent.getComponent().getClassName());
        return crop.intent;
    }

    @Test
    public void galleryPickOfFileOrMediaStoreUriOpensCrop() throws Exception {
        File file = savePhoto(2560, 1920);
        HijabSelfieHomeActivity home = Robolectric.buildActivity(HijabSelfieHomeActivity.class).setup().get();
        pickAndExpectCrop(home, Uri.fromFile(file));
        Bitmap main = HijabSelfiePhotosuitUtil.getInstance().getMainBitmap();
        // The 2560x1920 photo arrives as 1280x960, half in each side, while the 400x300 one below
        // keeps its width of 400.
        assertEquals(1280, main.getWidth());
        assertEquals(960, main.getHeight());

        GalleryProvider.path = savePhoto(400, 300).getAbsolutePath();
        Robolectric.setupContentProvider(GalleryProvider.class, "media");
        pickAndExpectCrop(home, Uri.parse("content://media/external/images/media/7"));
        assertEquals(400, HijabSelfiePhotosuitUtil.getInstance().getMainBitmap().getWidth());
    }

    @Test
    public void cropDoneCropsToFrameAndHomeOpensEraser() throws Exception {
        HijabSelfieHomeActivity home = Robolectric.buildActivity(HijabSelfieHomeActivity.class).setup().get();
        Intent cropIntent = pickAndExpectCrop(home, Uri.fromFile(savePhoto(400, 300)));
        // Built from the intent home started, as the real flow would.
        Crop2Activity crop = Robolectric.buildActivity(Crop2Activity.class, cropIntent).setup().get();
        TestUtil.click(crop, R.id.btn_rotate_right);
        TestUtil.click(crop, R.id.btn_square);
        // Square is pressed before 3:4 and the result is 300x400, so the last frame pressed is
        // applied; a 3:4 frame fills the rotated photo exactly.
        TestUtil.click(crop, R.id.btn_34);
        TestUtil.click(crop, R.id.btn_done);
        assertEquals("Processing...", shadowOf((android.app.ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Bitmap cropped = HijabSelfiePhotosuitUtil.getInstance().getMainBitmap();
        // 3:4 frame of the 300x400 rotated photo
        assertEquals(300, cropped.getWidth());
        assertEquals(400, cropped.getHeight());
        // The crop also writes a file named cropped in the cache dir; the next test replaces it
        // with a folder to force a failure.
        assertTrue(new File(crop.getCacheDir(), "cropped").length() > 0);

        // Passing the crop's result back to home is what starts the eraser.
        shadowOf(home).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals(HijabSelfieEraserActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cropSixteenNineFrameAndFailedCropMessage() {
        HijabSelfiePhotosuitUtil.getInstance().setMainBitmap(photo(400, 300));
        // Built with no intent; the crop works on the main bitmap already set in the util.
        Crop2Activity crop = Robolectric.buildActivity(Crop2Activity.class).setup().get();
        TestUtil.click(crop, R.id.btn_619);
        TestUtil.click(crop, R.id.btn_done);
        assertEquals(400, HijabSelfiePhotosuitUtil.getInstance().getMainBitmap().getWidth());
        // A 16:9 frame on 400x300 keeps the full width: 400 * 9 / 16 = 225.
        assertEquals(225, HijabSelfiePhotosuitUtil.getInstance().getMainBitmap().getHeight());

        // a folder where the crop is saved: the crop fails
        File saved = new File(crop.getCacheDir(), "cropped");
        // A folder in place of the file makes writing the crop fail; delete succeeds here because
        // cropped is a plain file.
        assertTrue(saved.delete() && saved.mkdir());
        Crop2Activity failing = Robolectric.buildActivity(Crop2Activity.class).setup().get();
        TestUtil.click(failing, R.id.btn_done);
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Something went wrong...", ShadowToast.getTextOfLatestToast());
        // On failure the progress dialog closes, the toast shows and the crop screen stays open.
        assertTrue(!failing.isFinishing());
    }

    private static int alphaAt(DrawView view, int x, int y) {
        // Reads alpha from the first capture element, which the test indexes in photo pixel
        // coordinates.
        return Color.alpha(((Bitmap) view.createCapture(DrawingCapture.BITMAP)[0]).getPixel(x, y));
    }

    @Test
    public void eraserStrokeClearsUndoRestoresAndSaveOpensEditor() {
        HijabSelfiePhotosuitUtil.getInstance().setMainBitmap(photo(200, 200));
        HijabSelfieEraserActivity eraser = Robolectric.buildActivity(HijabSelfieEraserActivity.class).setup().get();
        DrawView view = eraser.findViewById(R.id.eraser_view);
        // Loading the photo into the view runs behind a progress dialog that is closed once a
        // capture exists.
        TestUtil.waitFor(() -> view.createCapture(DrawingCapture.BITMAP)[0] != null);
        assertEquals("Please wait...", shadowOf((android.app.ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        TestUtil.click(eraser, R.id.btn_undo);
        // Undo before any stroke has nothing to restore and only shows a toast.
        assertEquals("No History Available", ShadowToast.getTextOfLatestToast());

        // The photo fits the view, centred: map the photo's middle row to view coordinates.
        float scale = Math.min(view.getWidth() / 200f, view.getHeight() / 200f);
        float left = (view.getWidth() - 200 * scale) / 2, top = (view.getHeight() - 200 * scale) / 2;
        ((SeekBar) eraser.findViewById(R.id.bar_size)).setProgress(Math.round(80 * scale));
        TestUtil.swipe(view, left + 20 * scale, top + 100 * scale, left + 180 * scale, top + 100 * scale);
        assertEquals(0, alphaAt(view, 100, 100));
        // the size bar widened the brush to 80 photo pixels: 30 pixels off the line is cleared
        assertEquals(0, alphaAt(view, 100, 130));
        // 60 pixels off the line is beyond half of the 80-pixel brush, so that pixel stays opaque.
        assertEquals(255, alphaAt(view, 100, 160));

        TestUtil.click(eraser, R.id.btn_undo);
        // Undo brings the stroke back to opaque, and redo clears it again.
        assertEquals(255, alphaAt(view, 100, 100));
        TestUtil.click(eraser, R.id.btn_redo);
        assertEquals(0, alphaAt(view, 100, 100));

        TestUtil.click(eraser, R.id.btn_erase_save);
        Bitmap main = HijabSelfiePhotosuitUtil.getInstance().getMainBitmap();
        assertEquals(0, Color.alpha(main.getPixel(100, 100)));
        // Row 10 lies 90 pixels from the stroke row, well outside the brush, so it keeps its
        // alpha.
        assertNotEquals(0, Color.alpha(main.getPixel(100, 10)));
        assertEquals(EditorActivity.class.getName(),
                shadowOf(eraser).getNextStartedActivity().getComponent().getClassName());
        // Saving replaces the main bitmap with the erased one, starts the editor and finishes the
        // eraser.
        assertTrue(eraser.isFinishing());
    }
}
