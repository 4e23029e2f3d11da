/*
 * Home screen that starts the photo flow and lists promoted apps. A gallery pick or camera photo
 * is stored as the main bitmap in the shared HijabSelfiePhotosuitUtil singleton and opens
 * Crop2Activity. A RESULT_OK return from the crop screen then opens HijabSelfieEraserActivity. The
 * injected presenter fetches apps and hands them back through showAppsPromoted, which fills
 * mAppList and the grid adapter. Tapping a tile passes that app's package name to
 * AppUtil.goToMarket, and the ad object follows the activity's resume and pause.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmerio.beautyhijabselfiehd.R;
import com.galmerio.beautyhijabselfiehd.app.Constants;
import com.galmerio.beautyhijabselfiehd.base.BaseActivity;
import com.galmerio.beautyhijabselfiehd.base.BaseAdapter;
import com.galmerio.beautyhijabselfiehd.base.BaseApplication;
import com.galmerio.beautyhijabselfiehd.data.model.App;
import com.galmerio.beautyhijabselfiehd.di.component.DaggerViewComponent;
import com.galmerio.beautyhijabselfiehd.mvp.eraser.HijabSelfieEraserActivity;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.Crop2Activity;
import com.galmerio.beautyhijabselfiehd.util.AppUtil;
import com.galmerio.beautyhijabselfiehd.util.FileUtil;
import com.galmerio.beautyhijabselfiehd.util.HijabSelfiePhotosuitUtil;
import com.galmerio.beautyhijabselfiehd.util.ImageUtil;
import com.galmerio.beautyhijabselfiehd.util.IntentUtil;
import com.galmerio.beautyhijabselfiehd.util.LogUtil;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HijabSelfieHomeActivity extends BaseActivity implements HomeContract.View, BaseAdapter.ItemClickListener {
    public static final String TAG = HijabSelfieHomeActivity.class.getSimpleName();
    @BindView(R.id.recyclerview_app)
    RecyclerView mRecyclerviewApp;
    /**
     * Assigned in attachPresenter, which the members injector calls with the presenter it
     * provides.
     */
    protected HomeContract.Presenter presenter;
    /**
     * File name that getImageUri joins to the external storage root to locate the camera photo.
     */
    protected String tempFileName;
    protected AppAdapter mAppAdapter;
    /**
     * Created when the activity is constructed; onResume and onPause forward those lifecycle
     * events to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    protected boolean isCameraOpen = false;
    /**
     * Backing list passed to mAppAdapter.setData. onItemClick reads it by adapter position, so it
     * must hold the same items in the same order as the adapter.
     */
    protected List<App> mAppList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hijab_selfie_home;
    }

    @Override
    protected void injectDependencies() {
        // Builds the view component on top of the application component and injects this activity,
        // which ends in attachPresenter.
        DaggerViewComponent.builder()
                .applicationComponent(BaseApplication.appInstance().appComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // The adapter is created before presenter.start, so showAppsPromoted always has
        // mAppAdapter to fill. initRecyclerView comes after both because it attaches that adapter.
        mAppAdapter = new AppAdapter(this);
        mAppAdapter.setItemClickListener(this);
        presenter.start("YOUR_APP_ID");
        presenter.getApps();
        // Initializes the ad SDK with the key held in string resources.
        StartAppSDK.init(this, getResources().getString(R.string.startapp_key), true);
        initRecyclerView();
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void handleEvent(@NonNull Object event) {

    }

    @Override
    @Inject
    public void attachPresenter(@NonNull HomeContract.Presenter presenter) {
        this.presenter = presenter;
        // Attaching the view immediately lets the presenter call showAppsPromoted once getApps
        // delivers.
        this.presenter.attachView(this);
    }

    @Override
    public void showErrorMessage() {

    }

    @Override
    public void showEmptyMessage() {

    }

    /**
     * Request codes: FILE_CHOOSER is a gallery pick, CROP_ACTIVITY returns from the crop screen,
     * and CAMERA_CHOOSER reads a camera photo from getImageUri.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, requestCode + " " + resultCode);
        if (RESULT_OK == resultCode && requestCode == Constants.RequestCode.FILE_CHOOSER_REQUEST_CODE) {
            Intent cropIntent = new Intent(this, Crop2Activity.class);
            Uri selectedImageUri = data.getData();
            // A Uri with the prefix tested here skips the whole branch, so nothing is decoded and
            // no crop screen opens.
            if (!data.getData().toString()
                    .startsWith("content://com.google.android.apps.photos.content")) {
                HijabSelfiePhotosuitUtil.getInstance().setMainBitmap(
                        ImageUtil.resizeBitmap(BitmapFactory.decodeFile(FileUtil
                                .getFile(this, selectedImageUri).getAbsolutePath())));
                cropIntent.putExtra("CROP", "CROP_MENU");
                // Started for a result, so a RESULT_OK return from the crop screen arrives here as
                // CROP_ACTIVITY_REQUEST_CODE.
                startActivityForResult(cropIntent, Constants.RequestCode.CROP_ACTIVITY_REQUEST_CODE);
            }
        }
        // Only a RESULT_OK return from the crop screen moves on to the eraser screen; a cancelled
        // crop leaves the user here.
        if (RESULT_OK == resultCode && requestCode == Constants.RequestCode.CROP_ACTIVITY_REQUEST_CODE) {
            Intent intentEditor = new Intent(this, HijabSelfieEraserActivity.class);
            startActivity(intentEditor);
        }

        // For CAMERA_CHOOSER_REQUEST_CODE the photo is read back from the file at getImageUri.
        // If it can't be opened, the exception is only printed and Crop2Activity is not started.
        if (requestCode == Constants.RequestCode.CAMERA_CHOOSER_REQUEST_CODE) {
            try {
                HijabSelfiePhotosuitUtil.getInstance().setMainBitmap(MediaStore.Images.Media.getBitmap(this.getContentResolver(), getImageUri()));
                // Started with startActivity, so no result for this crop screen comes back to this
                // method.
                Intent intent = new Intent(this, Crop2Activity.class);
                startActivity(intent);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showAppsPromoted(List<App> appList) {
        LogUtil.d(TAG, "Kesini");
        // Clearing before adding makes a repeated delivery replace the list rather than append to
        // it. For example, two deliveries of 6 apps leave 6 items, not 12.
        mAppList.clear();
        mAppList.addAll(appList);
        LogUtil.d(TAG, appList.size()+"");
        // The adapter receives the same mAppList instance that onItemClick reads.
        mAppAdapter.setData(mAppList);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is stopped after the activity's own teardown has run.
        presenter.stop();
    }

    @OnClick(R.id.btn_gallery)
    protected void onGalleryClicked(View view) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // The chosen image comes back to onActivityResult with FILE_CHOOSER_REQUEST_CODE.
        startActivityForResult(Intent.createChooser(intent, "Select File"),
                Constants.RequestCode.FILE_CHOOSER_REQUEST_CODE);
    }

    @OnClick({
            R.id.txt_privacy_policy,
            R.id.btn_share,
            R.id.btn_rate_us
    })
    protected void onClickedBtn(View view){
        // Dispatches on the clicked view's id. The three cases match the ids bound to this method,
        // and any other id does nothing.
        switch (view.getId()){
            case R.id.txt_privacy_policy:
                String url = "https://policy-host.example/privacy_policy.html";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
                break;
            case R.id.btn_rate_us:
                AppUtil.goToMarket(getPackageName());
                break;
            case R.id.btn_share:
                IntentUtil.shareApp();
                break;
        }
    }

    private void initRecyclerView(){
        // Three columns per row, so a list of 7 apps fills rows of 3, 3 and 1.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mRecyclerviewApp.setLayoutManager(mLayoutManager);
        // Declares that the RecyclerView's own size does not depend on adapter content, so data
        // changes don't force it to re-measure itself.
        mRecyclerviewApp.setHasFixedSize(true);
        mRecyclerviewApp.setAdapter(mAppAdapter);
    }

    @Override
    public void onItemClick(int position) {
        // position indexes mAppList, which matches the adapter's data because showAppsPromoted
        // sets both from the same list.
        AppUtil.goToMarket(mAppList.get(position).getPackageName());
    }

    private Uri getImageUri() {
        // The Uri is rebuilt on every call from tempFileName under the external storage root.
        // CAMERA_CHOOSER_REQUEST_CODE reads the photo from this path.
        Uri tempUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath(), tempFileName));
        LogUtil.d(TAG, tempUri);
        return tempUri;
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
}
