package com.galmerio.beautyhijabselfiehd.mvp.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home.HijabSelfieHomeActivity;

/**
 * Sets no content view; onCreate opens the home screen and closes the splash.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HijabSelfieHomeActivity.class));
        finish();
    }
}
