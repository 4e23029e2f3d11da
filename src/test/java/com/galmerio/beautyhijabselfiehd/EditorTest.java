/*
 * Drives the photo editor screen under Robolectric against a local server started once per class.
 * Before each test, the home screen runs so the image catalogue is seeded into Realm, and a yellow
 * 200x200 bitmap is set in the shared HijabSelfiePhotosuitUtil instance. EditorActivity is then
 * built over that bitmap. Helpers find the bottom bar, the item list and the shown bitmaps, tap
 * list items and answer the latest alert, each letting the main looper run so posted work finishes
 * before the next assertion. Tests cover tab item counts, template download and flattening,
 * failure toasts, revert, and saving to a chosen folder.
 */
package com.galmerio.beautyhijabselfiehd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.galmerio.beautyhijabselfiehd.base.BaseApplication;
import com.galmerio.beautyhijabselfiehd.data.model.Image;
import com.galmerio.beautyhijabselfiehd.mvp.editor.EditorActivity;
import com.galmerio.beautyhijabselfiehd.mvp.editor2.Editor2Activity;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home.HijabSelfieHomeActivity;
import com.galmerio.beautyhijabselfiehd.util.FileUtil;
import com.galmerio.beautyhijabselfiehd.util.HijabSelfiePhotosuitUtil;

import io.realm.Realm;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Id that appears in the download path the server records once the first tab lists its
     * templates.
     */
    private static final String TEMPLATE_FILE_ID = "1aCt5j-JLOYY4YPyIiAaPMqbyh97YptTX";

    /**
     * Shared by every test in the class; its requests collection holds the paths the app asked
     * for, which tests search.
     */
    private static StandInServer server;
    /**
     * Rebuilt before every test, so no screen state carries over between tests.
     */
    private EditorActivity editor;
    /**
     * Kept so tests can check by identity whether the editor still shows this exact bitmap or a
     * new flattened one.
     */
    private Bitmap photo;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    /** Seeds the catalogue as the home screen does on first launch, then opens the editor. */
    @Before
    public void openEditor() {
        // Running home is what seeds the catalogue; the editor's lists read those Realm records.
        Robolectric.buildActivity(HijabSelfieHomeActivity.class).setup();
        Realm realm = BaseApplication.appInstance().appComponent().getRealm();
        // 114 is the sum of the six category counts HomeTest checks (17+10+20+21+22+24), so
        // waiting for all of them keeps the list counts below stable.
        TestUtil.waitFor(() -> realm.where(Image.class).isNotNull("category").findAll().size() == 114);
        photo = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.YELLOW);
        // Set before the editor is built, because the editor shows the main bitmap when it is
        // created.
        HijabSelfiePhotosuitUtil.getInstance().setMainBitmap(photo);
        editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // A condition that already holds still idles the looper once, which flushes work posted
        // during setup.
        TestUtil.waitFor(() -> true);
    }

    private AHBottomNavigation bar() {
        return editor.findViewById(R.id.bottom_navigation);
    }

    private RecyclerView list() {
        return editor.findViewById(R.id.recyclerview_icon);
    }

    private Bitmap shown(int id) {
        // Assumes the view holds a BitmapDrawable; returning the bitmap itself lets tests compare
        // it by identity.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(id)).getDrawable()).getBitmap();
    }

    private void tapItem(int position) {
        // A holder exists only after the RecyclerView lays out that position; clicking before then
        // would hit null.
        TestUtil.waitFor(() -> list().findViewHolderForAdapterPosition(position) != null);
        list().findViewHolderForAdapterPosition(position).itemView.performClick();
        TestUtil.waitFor(() -> true);
    }

    private static AlertDialog latestAlert() {
        // Casts to the support AlertDialog, so it throws if the latest dialog is of another kind,
        // such as a progress dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses a button of the latest dialog; the dialog calls its listener from the looper. */
    private static void answer(int button) {
        latestAlert().getButton(button).performClick();
        TestUtil.waitFor(() -> true);
    }

    private static String message(Dialog dialog) {
        // Reads the body text through the framework's message id, which the alert's layout uses.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps the first template, waits for its download, and says yes to flattening it. */
    private void applyTemplateAndFlatten() {
        bar().setCurrentItem(0);
        // Item 0 of the template tab is the record stored with id 98, as the download test below
        // shows.
        tapItem(0);
        View overlay = editor.findViewById(R.id.custom_image);
        // The overlay becomes visible only when the download has finished.
        TestUtil.waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        // Leaving the tab while the overlay shows raises the save prompt; the trailing space is
        // part of the expected text.
        bar().setCurrentItem(1);
        assertEquals("Save your work to continue? ", message(latestAlert()));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void opensWithPhotoInstructionsAndFourTabs() {
        assertSame(photo, shown(R.id.main_image));
        // Some dialog is already showing as the editor opens; only its showing state is checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        String[] titles = {"Suit", "Background", "Sticker", "More edit"};
        assertEquals(titles.length, bar().getItemsCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], bar().getItem(i).getTitle(editor));
        }
    }

    @Test
    public void tabsAndStickerButtonsListTheirRecords() {
        bar().setCurrentItem(0);
        assertEquals(View.VISIBLE, list().getVisibility());
        // 17 templates, laid out four per row by the grid manager.
        assertEquals(17, list().getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) list().getLayoutManager()).getSpanCount());
        // Selecting the tab alone, with no tap, is enough for this download request to reach the
        // server.
        TestUtil.waitFor(() -> server.requests.contains("/uc?export=download&id=" + TEMPLATE_FILE_ID));
        bar().setCurrentItem(1);
        assertEquals(10, list().getAdapter().getItemCount());

        View submenu = editor.findViewById(R.id.container_submenu);
        int[] buttons = {R.id.btn_hair_style, R.id.btn_beard_style, R.id.btn_muchh_style, R.id.btn_glasses_style};
        // Counts pair with the buttons by index and match HomeTest's hair, beard, much and glasses
        // category sizes.
        int[] counts = {20, 21, 22, 24};
        for (int i = 0; i < buttons.length; i++) {
            // Tab 2 is selected on each pass so the submenu is shown again before every button
            // click.
            bar().setCurrentItem(2);
            assertEquals(View.VISIBLE, submenu.getVisibility());
            TestUtil.click(editor, buttons[i]);
            assertEquals(counts[i], list().getAdapter().getItemCount());
            assertEquals(View.VISIBLE, list().getVisibility());
        }

        // Tab 3 lists nothing; it starts Editor2Activity, whose intent is taken from the shadow
        // and used to build it.
        bar().setCurrentItem(3);
        Intent more = shadowOf(editor).getNextStartedActivity();
        assertEquals(Editor2Activity.class.getName(), more.getComponent().getClassName());
        Editor2Activity editor2 = Robolectric.buildActivity(Editor2Activity.class, more).setup().get();
        // The second editor shows the very same bitmap object as the first, not a copy.
        assertSame(photo, ((BitmapDrawable) ((ImageView) editor2.findViewById(R.id.main_image)).getDrawable()).getBitmap());
        assertEquals(4, ((AHBottomNavigation) editor2.findViewById(R.id.bottom_navigation)).getItemsCount());
    }

    @Test
    public void tappedItemsDownloadOnceThenShowAsOverlayOrBackground() {
        bar().setCurrentItem(0);
        tapItem(0);
        // A progress dialog shows while the file downloads and is dismissed once the overlay
        // appears.
        assertEquals("Please wait...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        View overlay = editor.findViewById(R.id.custom_image);
        TestUtil.waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The download is stored as <id>.png under the template path, and the record's local link
        // is set to that absolute path.
        File file = new File(FileUtil.getTemplatePath() + "98.png");
        assertTrue(file.exists());
        Realm realm = BaseApplication.appInstance().appComponent().getRealm();
        assertEquals(file.getAbsolutePath(), realm.where(Image.class).equalTo("id", 98).findFirst().getLocalUrlLink());

        // While the overlay shows, a tab asks to save first; Yes flattens it into the photo.
        bar().setCurrentItem(0);
        assertEquals("Save your work to continue? ", message(latestAlert()));
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.GONE, overlay.getVisibility());
        // Flattening produces a new bitmap, so the shown image is no longer the original object.
        assertNotSame(photo, shown(R.id.main_image));

        // Tapped again, it shows the stored file at once, with no download and no progress.
        Dialog before = ShadowDialog.getLatestDialog();
        bar().setCurrentItem(0);
        tapItem(0);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The latest dialog did not change, so no progress dialog was made for the second tap.
        assertSame(before, ShadowDialog.getLatestDialog());
        // Confirms the save prompt again so the overlay is gone before the background tab is used.
        bar().setCurrentItem(0);
        answer(DialogInterface.BUTTON_POSITIVE);

        bar().setCurrentItem(1);
        tapItem(0);
        // A background item fills backround_image rather than the overlay, which stays hidden.
        TestUtil.waitFor(() -> ((ImageView) editor.findViewById(R.id.backround_image)).getDrawable() != null);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void twoQuickTapsStoreEachDownloadUnderItsOwnItem() {
        bar().setCurrentItem(0);
        // Waits for both holders, then clicks both without idling in between, so the two downloads
        // run at the same time.
        TestUtil.waitFor(() -> list().findViewHolderForAdapterPosition(1) != null);
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        list().findViewHolderForAdapterPosition(1).itemView.performClick();
        Realm realm = BaseApplication.appInstance().appComponent().getRealm();
        for (int id : new int[]{98, 99}) {
            String file = FileUtil.getTemplatePath() + id + ".png";
            // Each record is polled until its own link holds the path built from its own id: 98
            // for position 0, 99 for position 1.
            TestUtil.waitFor(() -> file.equals(realm.where(Image.class).equalTo("id", id).findFirst().getLocalUrlLink()));
        }
    }

    @Test
    public void failedDownloadOrWriteHidesProgressAndTellsTheUser() throws Exception {
        bar().setCurrentItem(0);
        tapItem(2); // the server has no file for this one
        // Waits for the progress dialog to close, since the toast follows the failure.
        TestUtil.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Something went wrong...", ShadowToast.getTextOfLatestToast());

        // a file where the downloads folder should be: writing the download fails
        ShadowToast.reset();
        File templates = new File(FileUtil.getTemplatePath());
        // delete succeeds only on an empty folder, so this also checks nothing was stored; the
        // plain file then blocks writing the download.
        assertTrue(templates.delete() && templates.createNewFile());
        tapItem(0);
        TestUtil.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Something went wrong...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void revertAsksThenRestoresThePhoto() {
        // A flattened edit is needed so revert has something to undo.
        applyTemplateAndFlatten();
        Bitmap edited = shown(R.id.main_image);
        TestUtil.click(editor, R.id.btn_revert_changes);
        AlertDialog dialog = latestAlert();
        assertEquals("Do you want to revert all changes?", message(dialog));
        // The title is read from the appcompat title view, since the dialog is a support
        // AlertDialog.
        assertEquals("Hijab Selfie", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Answering No leaves the edited bitmap in place.
        assertSame(edited, shown(R.id.main_image));

        TestUtil.click(editor, R.id.btn_revert_changes);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertSame(photo, shown(R.id.main_image));
        // Yes brings back the original object and hides both the item list and the submenu.
        assertEquals(View.GONE, list().getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.container_submenu).getVisibility());
    }

    @Test
    public void doneOpensFolderChooserAndSavesFlattenedPhotoThere() {
        TestUtil.click(editor, R.id.btn_done);
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        // The chooser is started for a result under request code 30.
        assertEquals(30, chooser.requestCode);
        // Only checks that the chooser activity can be built from the intent.
        assertNotNull(Robolectric.buildActivity(DirectoryChooserActivity.class, chooser.intent).setup().get());

        // Under the app's files dir so the test can create and list it.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved");
        folder.mkdirs();
        // Feeding this result back acts as the user picking the folder.
        shadowOf(editor).receiveResult(chooser.intent, DirectoryChooserActivity.RESULT_CODE_DIR_SELECTED,
                new Intent().putExtra(DirectoryChooserActivity.RESULT_SELECTED_DIR, folder.getAbsolutePath()));
        // On success the toast text is the folder path itself.
        assertEquals(folder.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // Eight digits, an underscore, six digits and .jpg, for example 12345678_123456.jpg.
        assertTrue(saved[0].getName(), saved[0].getName().matches("\\d{8}_\\d{6}\\.jpg"));
        assertTrue(saved[0].length() > 0);

        // A folder that does not exist makes the save fail, and the generic failure toast appears.
        shadowOf(editor).receiveResult(chooser.intent, DirectoryChooserActivity.RESULT_CODE_DIR_SELECTED,
                new Intent().putExtra(DirectoryChooserActivity.RESULT_SELECTED_DIR, folder.getAbsolutePath() + "/missing"));
        assertEquals("Something went wrong...", ShadowToast.getTextOfLatestToast());
    }
}
