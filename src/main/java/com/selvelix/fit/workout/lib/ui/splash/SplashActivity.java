/*
 * Splash screen that logs a tracking event, runs the parent's onCreate, sets the window's decor
 * background to a color parsed from a resolved string and asks AdLoader to load.
 */
package com.selvelix.fit.workout.lib.ui.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selvelix.fit.workout.lib.adapter.home.XIntrPxyFinishActivity;

import appcontext.AppContextHolder;

import n8.AdLoader;

import strings.StringResolver;

import t7.PageTracker;

public class SplashActivity extends XIntrPxyFinishActivity {
    public Bundle savedState;
    public Context appContext = AppContextHolder.getContext();
    public float spareFloat = 18.0F;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        new PageTracker().trackEvent(StringResolver.resolve(""), StringResolver.resolve(""), false);
        super.onCreate(this.savedState);
        // Color.parseColor throws IllegalArgumentException for an unrecognised string, which would
        // stop the ad load that follows.
        this.getWindow().getDecorView().setBackgroundColor(Color.parseColor(StringResolver.resolve("")));
        AdLoader.Companion.load(StringResolver.resolve(""));
    }
}
