package com.selvelix.fit.workout.lib.util;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selvelix.fit.workout.lib.adapter.reminder.XIntrPxyActivity;

import display.LayoutHelper;

import ads.AdManager;

import strings.StringResolver;

public class ActionListActivity extends XIntrPxyActivity {
    public Bundle savedInstanceState;
    public double heightRatio = 210;
    public double widthRatio = 235;
    public long timeoutMillis = 73;

    public final void applyWindowBackground(Bundle state) {
        String colorHex = StringResolver.decode("");
        getWindow().getDecorView().setBackgroundColor(Color.parseColor(colorHex));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;

        String source = AdManager.INSTANCE.fetchConfig(StringResolver.decode(""));
        String resultText = StringResolver.decode("") + source;

        super.onCreate(this.savedInstanceState);

        applyWindowBackground(this.savedInstanceState);
        new LayoutHelper().setScale(222);
    }

}
