/*
 * Runs a photo editing screen that shows a shared main bitmap and lets the user browse images by
 * category in a four-column grid. A chosen image replaces the background or is laid over the
 * photo, and drag, pinch and three-finger rotate gestures move the touched view. The presenter
 * loads the full list into images. Each tab or style button filters that list by category into
 * filteredImages, which the grid shows and onItemClick indexes to request a bitmap, delivered back
 * through showIcon. While the overlay is visible, every tab and button first offers to flatten the
 * frame via cachedBitmap, and Done saves a flattened copy to a chosen directory.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.galmerio.beautyhijabselfiehd.R;
import com.galmerio.beautyhijabselfiehd.app.Constants;
import com.galmerio.beautyhijabselfiehd.base.BaseActivity;
import com.galmerio.beautyhijabselfiehd.base.BaseAdapter;
import com.galmerio.beautyhijabselfiehd.base.BaseApplication;
import com.galmerio.beautyhijabselfiehd.data.model.Image;
import com.galmerio.beautyhijabselfiehd.data.model.ThumbnailFilter;
import com.galmerio.beautyhijabselfiehd.di.component.DaggerViewComponent;
import com.galmerio.beautyhijabselfiehd.event.Events;
import com.galmerio.beautyhijabselfiehd.mvp.editor2.Editor2Activity;
import com.galmerio.beautyhijabselfiehd.rx.RxBus;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;
import com.galmerio.beautyhijabselfiehd.util.AppUtil;
import com.galmerio.beautyhijabselfiehd.util.DialogFactory;
import com.galmerio.beautyhijabselfiehd.util.HijabSelfiePhotosuitUtil;
import com.galmerio.beautyhijabselfiehd.util.LogUtil;
import com.startapp.android.publish.adsCommon.StartAppAd;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.rdrei.android.dirchooser.DirectoryChooserActivity;
import net.rdrei.android.dirchooser.DirectoryChooserConfig;

public class EditorActivity extends BaseActivity implements EditorContract.View, View.OnTouchListener, BaseAdapter.ItemClickListener, AHBottomNavigation.OnTabSelectedListener {
    public static final String TAG = EditorActivity.class.getSimpleName();
    static {
        // Loads the native library once, when the class is initialised; if it cannot be found, an
        // UnsatisfiedLinkError is thrown before any instance exists.
        System.loadLibrary("NativeImageProcessor");
    }

    /**
     * Backs the grid; it gets new data on every category selection through initRecyclerView.
     */
    protected IconAdapter mIconAdapter;
    protected BackgroundAdapter mBackgroundAdapter;
    @BindView(R.id.main_frame)
    protected FrameLayout mMainFrame;
    @BindView(R.id.main_image)
    protected ImageView mMainImage;
    @BindView(R.id.backround_image)
    protected ImageView mBackgroundImage;
    @BindView(R.id.custom_image)
    protected ImageView mCustomImage;

    @BindView(R.id.recyclerview_icon)
    protected RecyclerView mRecyclerViewIcon;
    @BindView(R.id.bottom_navigation)
    protected AHBottomNavigation mBottomNavigation;

    @BindView(R.id.container_submenu)
    protected LinearLayout mContainerSubmenu;

    /**
     * Full list from the presenter; showData(List) replaces the reference and does not copy it.
     */
    protected List<Image> images = new ArrayList<>();
    /**
     * Category subset last handed to the grid; grid positions index into it in onItemClick, so
     * both must stay the same list.
     */
    protected List<Image> filteredImages = new ArrayList<>();
    protected List<ThumbnailFilter> thumbnailFilters = new ArrayList<>();

    /**
     * Last flattened snapshot written by cachedBitmap.
     */
    protected Bitmap mCurrentBitmap;

    @BindView(R.id.style_container)
    protected LinearLayout mStyleLinearLayout;

    /**
     * Set through the injected attachPresenter method during injectDependencies, not by field
     * injection.
     */
    EditorContract.Presenter presenter;

    @Inject
    BaseSchedulerProvider schedulerProvider;
    @Inject
    RxBus rxBus;

    /**
     * One matrix serves both touch targets, so a gesture on either view starts from the last
     * transform made on the other.
     */
    private Matrix matrix = new Matrix();
    /**
     * Snapshot taken when a gesture starts; each move rebuilds from it so changes do not pile up
     * across events.
     */
    private Matrix savedMatrix = new Matrix();

    private static final int NONE = 0;

    private static final int DRAG = 1;

    private static final int ZOOM = 2;


    /**
     * Current gesture state, one of NONE, DRAG or ZOOM.
     */
    private int mode = NONE;


    /**
     * First finger position at ACTION_DOWN, the origin for drag offsets.
     */
    private PointF start = new PointF();
    /**
     * Midpoint of the first two fingers, used as the scaling pivot.
     */
    private PointF mid = new PointF();

    /**
     * Finger spacing at the second finger's down; a move scales by newDist / oldDist.
     */
    private float oldDist = 1f;
    /**
     * Angle of the finger line at the second finger's down, the baseline for rotation.
     */
    private float oldRotation = 0f;
    private float newRot = 0f;
    /**
     * Non-null only between a second finger's down and any finger's up; a three-finger move
     * rotates only while it is set.
     */
    private float[] lastEvent = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor;
    }

    @Override
    protected void injectDependencies() {
        // Builds the view component on top of the application component; inject sets rxBus and
        // schedulerProvider and calls attachPresenter, so presenter is usable after this.
        DaggerViewComponent.builder()
                .applicationComponent(BaseApplication.appInstance().appComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Order matters: views are bound and the presenter is attached before this runs, and
        // initSubscriptions needs the presenter.
        StartAppAd.showAd(this);
        // Starts from the bitmap held by the shared singleton; the revert dialog reloads the same
        // one.
        mMainImage.setImageBitmap(HijabSelfiePhotosuitUtil.getInstance().getMainBitmap());
        DialogFactory.showInstructionDialog(this);
        initBottomNavigation();
        // Results come back through showData(List), which only stores them; the grid fills later
        // when a category is picked.
        presenter.loadData();
        mIconAdapter = new IconAdapter(this);
        mBackgroundAdapter = new BackgroundAdapter(this);
        // Only the icon adapter gets the click listener; clicks map to filteredImages.
        mIconAdapter.setItemClickListener(this);
        // Both views share this listener and the single matrix field.
        mMainImage.setOnTouchListener(this);
        mCustomImage.setOnTouchListener(this);
        initSubscriptions();
    }

    @Override
    public void handleEvent(@NonNull Object object) {

    }

    @Override
    @Inject
    public void attachPresenter(@NonNull EditorContract.Presenter presenter) {
        // Wires both directions: the activity keeps the presenter and the presenter receives this
        // view.
        this.presenter = presenter;
        this.presenter.attachView(this);
    }

    @Override
    public void showErrorMessage() {
        Toast.makeText(this, "Something went wrong...", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyMessage() {

    }

    @Override
    public void showLoading(String message) {
        DialogFactory.createProgressDialog(this, message).show();
    }

    @Override
    public void hideLoading() {
        DialogFactory.hideProgressDialog();
    }

    @Override
    public void showData(List<Image> imageList) {
        images = imageList;
    }

    @Override
    public void showIcon(Bitmap bitmap, Image image) {
        // Toggles the grid, so picking an image hides a visible grid.
        changeViewState(mRecyclerViewIcon);
        // Background images go to the back view; any other category goes to the overlay and makes
        // it visible, which gates tabs and buttons behind the save dialog.
        if (image.getCategory().equals("photosuit_background")) {
            mBackgroundImage.setImageBitmap(bitmap);
        } else {
            mCustomImage.setImageBitmap(bitmap);
            mCustomImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Filters by exact category and reloads the grid, e.g. "photosuit_sticker_beard" shows only
     * images with that category.
     */
    public void showData(String typeIcon) {
        List<Image> filteredImage = filterImageIcon(typeIcon);
        Log.d(TAG, "" + filteredImage.size());
        initRecyclerView(typeIcon, filteredImage);
    }

    /**
     * Keeps images whose category equals typeIcon exactly; typeIcon must be non-null, and images
     * with a null category are skipped. For example, categories [background, beard, background]
     * filtered by background give [img0, img2], and a click on position 1 loads img2.
     */
    private List<Image> filterImageIcon(String typeIcon) {
        List<Image> filteredImageIcon = new ArrayList<>();
        for (Image image : images) {
            if (typeIcon.equals(image.getCategory())) {
                filteredImageIcon.add(image);
            }
        }
        // Stored before returning so onItemClick indexes the same list the grid shows.
        filteredImages = filteredImageIcon;
        return filteredImages;
    }

    /**
     * Sets a fresh four-column layout manager and reattaches the adapter on each call before
     * swapping in the new data.
     */
    private void initRecyclerView(String filterType, List<Image> imageList) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRecyclerViewIcon.setLayoutManager(gridLayoutManager);
        mRecyclerViewIcon.setAdapter(mIconAdapter);

        mRecyclerViewIcon.setHasFixedSize(true);
        mIconAdapter.setData(imageList);
    }

    @Override
    public void onItemClick(int position) {
        // The position must come from the list last passed to the adapter, which filterImageIcon
        // stored in filteredImages.
        presenter.loadIcon(filteredImages.get(position));
    }

    /**
     * Euclidean distance between pointers 0 and 1, e.g. (0,0) and (30,40) give 50; needs at least
     * two pointers.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Angle in degrees of the vector from pointer 1 to pointer 0, from -180 to 180; a vertical
     * offset of dx=0, dy=10 gives 90.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Averages the first two pointers and writes the result into point, so no new object is made.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The cast holds because this listener is attached only to the two ImageViews.
        ImageView view = (ImageView) v;
        // Masking strips the pointer index bits so multi-touch down and up actions match the
        // cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // Freezes the current transform as the base for this drag.
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A spacing of 10 or less leaves the mode unchanged, so zoom never divides by a
                // tiny starting spacing.
                oldDist = spacing(event);
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    midPoint(mid, event);
                    mode = ZOOM;
                }

                // Recorded even when zoom did not start; in a move it only serves as the flag that
                // allows rotation.
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                oldRotation = rotation(event);
                break;
            // Lifting any finger ends the gesture, and later moves are ignored until a new down.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_MOVE:

                if (mode == DRAG) {

                    // Rebuilding from the snapshot makes the offset total from the start point,
                    // e.g. start (100,100) and finger at (130,90) translate by (30,-10).
                    matrix.set(savedMatrix);

                    float dx = event.getX() - start.x;
                    float dy = event.getY() - start.y;


                    matrix.postTranslate(dx, dy);

                } else if (mode == ZOOM) {

                    float newDist = spacing(event);

                    // Scale is relative to the starting spacing about the starting midpoint, e.g.
                    // oldDist 100 and newDist 150 give 1.5.
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        float scale = (newDist / oldDist);
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }

                    // Three fingers rotate the image around its scaled centre
                    if (lastEvent != null && event.getPointerCount() == 3) {
                        newRot = rotation(event);
                        // The turn is measured from the angle at the second finger's down.
                        float r = newRot - oldRotation;

                        float[] values = new float[9];
                        matrix.getValues(values);
                        // The pivot is the matrix's translation plus half the view size times the
                        // x scale, e.g. tx=20, ty=30, sx=2 and a 200x100 view give (220, 130).
                        float tx = values[2];
                        float ty = values[5];
                        float sx = values[0];
                        float xc = (view.getWidth() / 2) * sx;
                        float yc = (view.getHeight() / 2) * sx;
                        matrix.postRotate(r, tx + xc, ty + yc);
                    }

                }
                break;


        }
        // Every event, down and up included, reapplies the shared matrix to the touched view.
        view.setImageMatrix(matrix);

        // Returning true consumes the stream, so later move and up events keep reaching this
        // listener.
        return true;
    }

    /**
     * Crops the frame's drawing cache to the main image's rectangle, found from its position
     * within the frame, so the background and overlay inside it are merged into one bitmap. That
     * bitmap replaces the main image, the overlay is hidden, and both caches are dropped.
     */
    private Bitmap cachedBitmap() {
        mMainFrame.setDrawingCacheEnabled(true);
        mMainFrame.buildDrawingCache();

        mMainImage.setDrawingCacheEnabled(true);
        mMainImage.buildDrawingCache();

        Bitmap editedBitmap = Bitmap.createBitmap(
                mMainFrame.getDrawingCache(),
                (int) mMainImage.getX(),
                (int) mMainImage.getY(),
                mMainImage.getWidth(),
                mMainImage.getHeight());
        mMainImage.setImageBitmap(editedBitmap);
        mCustomImage.setVisibility(View.GONE);
        mMainFrame.destroyDrawingCache();
        mMainImage.destroyDrawingCache();

        mCurrentBitmap = editedBitmap;
        return mCurrentBitmap;
    }

    /**
     * Switches VISIBLE to GONE and any other state, INVISIBLE included, to VISIBLE.
     */
    private void changeViewState(View view) {
        if (view.getVisibility() == View.VISIBLE)
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);
    }


    /**
     * Opens a folder picker whose suggested new folder is named after the package name; the result
     * arrives in onActivityResult.
     */
    private void toDirectoryChooser() {
        final Intent chooserIntent = new Intent(this, DirectoryChooserActivity.class);

        final DirectoryChooserConfig config = DirectoryChooserConfig.builder()
                .newDirectoryName(this.getPackageName())
                .allowReadOnlyDirectory(true)
                .allowNewDirectoryNameModification(true)
                .build();

        chooserIntent.putExtra(DirectoryChooserActivity.EXTRA_CONFIG, config);

        // The request code must match the check in onActivityResult.
        startActivityForResult(chooserIntent, Constants.RequestCode.DIRECTORY_CHOOSER_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; data is then read without a null
        // check.
        if (resultCode == DirectoryChooserActivity.RESULT_CODE_DIR_SELECTED
                && requestCode == Constants.RequestCode.DIRECTORY_CHOOSER_REQUEST_CODE) {
            String path = data.getStringExtra(DirectoryChooserActivity.RESULT_SELECTED_DIR);
            Toast.makeText(this, path, Toast.LENGTH_SHORT).show();
            // Flattens the frame first, so the saved bitmap is exactly what is on screen.
            presenter.saveBitmap(cachedBitmap(), path);
            StartAppAd.showAd(this);
        }

    }

    /**
     * Yes reloads the singleton's original bitmap and hides the submenu and grid; No only
     * dismisses the dialog.
     */
    private void showRevertAllChangesDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setTitle(AppUtil.getAppName())
                .setMessage("Do you want to revert all changes?")
                .setPositiveButton("Yes", (dialog, which) -> {
                    if (mMainImage != null) {
                        mMainImage.setImageBitmap(null);
                    }
                    mMainImage.setImageBitmap(HijabSelfiePhotosuitUtil.getInstance().getMainBitmap());
                    mContainerSubmenu.setVisibility(View.GONE);
                    mRecyclerViewIcon.setVisibility(View.GONE);
                })
                .setNegativeButton("No", (dialog, which) -> {
                    dialog.dismiss();
                });
        alertDialog.show();
    }

    /**
     * Yes only flattens on screen, which hides the overlay and lifts the gate in onTabSelected and
     * OnClicked; nothing is written to disk.
     */
    private void showSaveYourWorkDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                .setTitle(AppUtil.getAppName())
                .setMessage("Save your work to continue? ")
                .setPositiveButton("Yes", (dialog, which) -> {
                    cachedBitmap();
                })
                .setNegativeButton("No", (dialog, which) -> {
                    dialog.dismiss();
                });
        alertDialog.show();
    }

    /**
     * Every object posted on the bus reaches this consumer, which only logs; the disposable is
     * handed to the presenter rather than kept here.
     */
    private void initSubscriptions() {
        presenter.addSubscription(rxBus.asFlowable()
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        Log.d(TAG, "Revert Changes");
                        if (o instanceof Events.RevertChanges) {
                            Log.d(TAG, "Revert Changes");
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter once the base class has finished its own teardown.
        presenter.stop();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Assumes the singleton still holds a non-null main bitmap; only logs whether it was
        // recycled.
        if (HijabSelfiePhotosuitUtil.getInstance().getMainBitmap().isRecycled()) {
            LogUtil.d(TAG, "IS_RECYLED");
        } else {
            LogUtil.d(TAG, "NOT YET");
        }
    }

    /**
     * Tab order sets the positions used in onTabSelected: suit 0, background 1, sticker 2, more
     * edit 3.
     */
    private void initBottomNavigation() {
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.bottom_nav_suit, R.drawable.ic_suit, R.color.colorPrimary);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.bottom_nav_background, R.drawable.ic_picture, R.color.colorPrimary);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.bottom_nav_sticker, R.drawable.ic_smile_emoji, R.color.colorPrimary);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.bottom_nav_more_edit, R.drawable.ic_more_edit, R.color.colorPrimary);
        mBottomNavigation.addItem(item1);
        mBottomNavigation.addItem(item2);
        mBottomNavigation.addItem(item3);
        mBottomNavigation.addItem(item4);
        mBottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        mBottomNavigation.setColored(true);
        mBottomNavigation.setOnTabSelectedListener(this);
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // While the overlay is visible, every tab shows the save dialog instead of switching.
        if (mCustomImage.getVisibility()== View.VISIBLE) {
            showSaveYourWorkDialog();
        } else {
            switch (position) {
                // Re-selecting a tab is not told apart, so tapping tab 0 or 1 again toggles the
                // grid off; tab 0 also hides the submenu, and tab 1 leaves it as it is.
                case 0:
                    showData("photosuit_template_business");
                    changeViewState(mRecyclerViewIcon);
                    mContainerSubmenu.setVisibility(View.GONE);
                    break;
                case 1:
                    showData("photosuit_background");
                    changeViewState(mRecyclerViewIcon);
                    break;
                case 2:
                    // Shows or hides the row of style buttons handled in OnClicked.
                    changeViewState(mContainerSubmenu);
                    break;
                case 3:
                    startActivity(new Intent(this, Editor2Activity.class));
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    @OnClick({R.id.btn_revert_changes,
            R.id.btn_done,
            R.id.btn_muchh_style,
            R.id.btn_beard_style,
            R.id.btn_glasses_style,
            R.id.btn_hair_style})
    protected void OnClicked(View view) {
        // Uses the same overlay gate as onTabSelected.
        if (mCustomImage.getVisibility()== View.VISIBLE) {
            showSaveYourWorkDialog();
        } else {
            switch (view.getId()) {
                case R.id.btn_suit:
                    showData("photosuit_template_business");
                    changeViewState(mRecyclerViewIcon);
                    break;
                case R.id.btn_revert_changes:
                    showRevertAllChangesDialog();
                    break;
                case R.id.btn_done:
                    toDirectoryChooser();
                    break;
                case R.id.btn_muchh_style:
                    // Each style button loads its category, toggles the style row and forces the
                    // grid visible, whatever its state was.
                    showData("photosuit_sticker_much");
                    changeViewState(mContainerSubmenu);
                    mRecyclerViewIcon.setVisibility(View.VISIBLE);
                    break;

                case R.id.btn_beard_style:
                    showData("photosuit_sticker_beard");
                    changeViewState(mContainerSubmenu);
                    mRecyclerViewIcon.setVisibility(View.VISIBLE);
                    break;

                case R.id.btn_glasses_style:
                    showData("photosuit_sticker_glasses");
                    changeViewState(mContainerSubmenu);
                    mRecyclerViewIcon.setVisibility(View.VISIBLE);
                    break;

                case R.id.btn_hair_style:
                    showData("photosuit_sticker_male_hair");
                    changeViewState(mContainerSubmenu);
                    mRecyclerViewIcon.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        }
    }
}
