package com.selvelix.fit.workout.lib.ui.workout;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import system.ActivityConfigurator;

public class TransitionBaseActivity extends Activity {
    public static long lastCreateTime;
    public static int activityCount;
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
    public static int getActivityCount() {
        return activityCount;
    }

    public static long getLastCreateTime() {
        return lastCreateTime;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        applyDensityScale();
        ActivityConfigurator.INSTANCE.configure(this, false);
        super.onCreate(savedInstanceState);
        synchronized (TransitionBaseActivity.class){
            activityCount++;
            lastCreateTime = System.currentTimeMillis();
        }
        lockOrientation();
    }

    // Scales the display density so that the shorter screen side spans 360dp
    public final void applyDensityScale() {
        float density = getScreenMinSide() / 360f;
        int densityDpi = (int) (DisplayMetrics.DENSITY_MEDIUM * density);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        dm.densityDpi = densityDpi;
        dm.density = density;
        DisplayMetrics appMetrics = getApplication().getResources().getDisplayMetrics();
        appMetrics.densityDpi = densityDpi;
        appMetrics.density = density;
    }

    public final void lockOrientation() {
        try {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {}
    }

    public int getScreenMinSide() {
        return Math.min(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
    }

    public int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public void hideSystemUi() {
        // Immersion Mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
            View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        decorView.setSystemUiVisibility(IMMERSIVE_FLAGS);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (TransitionBaseActivity.class){
            activityCount--;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
