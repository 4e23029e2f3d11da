/*
 * Shows the photo held by HijabSelfiePhotosuitUtil on an editor screen with a four-tab bottom bar
 * for effect, crop, adjust and rate. The layout's views are bound into the protected fields and
 * the activity is injected through the view component. initVariables then draws the shared main
 * bitmap and builds the bar. Tab taps reach onTabSelected, which accepts each one without changing
 * the screen.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.galmerio.beautyhijabselfiehd.R;
import com.galmerio.beautyhijabselfiehd.base.BaseActivity;
import com.galmerio.beautyhijabselfiehd.base.BaseApplication;
import com.galmerio.beautyhijabselfiehd.di.component.DaggerViewComponent;
import com.galmerio.beautyhijabselfiehd.util.HijabSelfiePhotosuitUtil;

public class Editor2Activity extends BaseActivity implements AHBottomNavigation.OnTabSelectedListener {
    public static final String TAG = Editor2Activity.class.getSimpleName();

    @BindView(R.id.main_frame)
    protected FrameLayout mMainFrame;

    @BindView(R.id.main_image)
    protected ImageView mMainImage;

    @BindView(R.id.custom_image)
    protected ImageView mCustomImage;

    @BindView(R.id.backround_image)
    protected ImageView mBackgroundImage;

    @BindView(R.id.recyclerview_icon)
    protected RecyclerView mRecyclerViewIcon;

    @BindView(R.id.style_container)
    protected LinearLayout mStyleLinearLayout;

    @BindView(R.id.container_submenu)
    protected LinearLayout mContainerSubmenu;

    @BindView(R.id.bottom_navigation)
    protected AHBottomNavigation mBottomNavigation;

    protected Bitmap mCurrentBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editor2;
    }

    @Override
    protected void injectDependencies() {
        // Builds a view component on top of the application component and injects this activity;
        // Editor2Activity_MembersInjector shows this sets only the event bus inherited from
        // BaseActivity.
        DaggerViewComponent.builder()
                .applicationComponent(BaseApplication.appInstance().appComponent())
                .build().inject(this);
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        // Needs mMainImage to be bound already; the bitmap comes from the app-wide singleton, so
        // it is whatever an earlier screen stored there.
        mMainImage.setImageBitmap(HijabSelfiePhotosuitUtil.getInstance().getMainBitmap());
        initBottomNavigation();
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    public void handleEvent(@NonNull Object event) {
    }

    private void initBottomNavigation() {
        // Items are added in this order, so the positions passed to onTabSelected are 0 effect, 1
        // crop, 2 adjust and 3 rate. All four share colorPrimary, so with setColored(true) the bar
        // keeps the same colour whichever tab is picked.
        AHBottomNavigationItem effectItem = new AHBottomNavigationItem(R.string.bottom_nav_effect, R.drawable.ic_effect, R.color.colorPrimary);
        AHBottomNavigationItem cropItem = new AHBottomNavigationItem(R.string.bottom_nav_crop, R.drawable.ic_crop, R.color.colorPrimary);
        AHBottomNavigationItem adjustItem = new AHBottomNavigationItem(R.string.bottom_nav_adjust, R.drawable.ic_adjust, R.color.colorPrimary);
        AHBottomNavigationItem rateItem = new AHBottomNavigationItem(R.string.bottom_nav_rate_ust, R.drawable.ic_love, R.color.colorPrimary);

        mBottomNavigation.addItem(effectItem);
        mBottomNavigation.addItem(cropItem);
        mBottomNavigation.addItem(adjustItem);
        mBottomNavigation.addItem(rateItem);

        mBottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        mBottomNavigation.setColored(true);
        mBottomNavigation.setOnTabSelectedListener(this);
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // Returning true lets the bar mark the tapped tab as selected; no position changes the
        // image or the submenus yet, so every tab behaves the same.
        return true;
    }
}
