/*
 * Intro screen that reads a reminder setting and a config value around the parent's onCreate, and
 * sets the window's decor background to a color parsed from a resolved string.
 */
package com.selvelix.fit.workout.lib.ui.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selvelix.fit.workout.lib.adapter.home.XIntrPxyFinishActivity;

import f8.ReminderSettings;

import strings.StringResolver;

import r7.ConfigLoader;

public class ActionIntroActivity extends XIntrPxyFinishActivity {
    public Bundle savedState;
    public int spareCount = 65;
    public boolean spareFlag = false;
    public Intent spareIntent = new Intent();

    /**
     * The bundle is not read. Color.parseColor throws IllegalArgumentException for a string it
     * does not recognise as a color, which would abort onCreate.
     */
    public void applyBackground(Bundle bundle) {
        this.getWindow().getDecorView().setBackgroundColor(Color.parseColor(StringResolver.resolve("")));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        String setting = new ReminderSettings().getSetting(StringResolver.resolve(""), 9);
        String settingLabel = StringResolver.resolve("") + setting;
        super.onCreate(this.savedState);
        this.applyBackground(this.savedState);
        String config = ConfigLoader.Companion.getConfig(StringResolver.resolve(""), 238);
        String configLabel = StringResolver.resolve("") + config;
    }
}
