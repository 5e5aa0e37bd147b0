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
        float kxy = getScreenMinSide() / 360f;
        int i = (int) (160f * kxy);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        dm.densityDpi = i;
        dm.density = kxy;
        DisplayMetrics ad = getApplication().getResources().getDisplayMetrics();
        ad.densityDpi = i;
        ad.density = kxy;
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
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(5894);
            View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override // android.view.View.OnSystemUiVisibilityChangeListener
                public void onSystemUiVisibilityChange(int ix) {
                    if ((ix & 4) == 0) {
                        decorView.setSystemUiVisibility(5894);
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
