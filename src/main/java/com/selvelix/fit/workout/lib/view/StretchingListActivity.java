package com.selvelix.fit.workout.lib.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import startup.StartupHelper;

import com.selvelix.fit.workout.lib.ui.rating.ContentWxyActivity;

import appcontext.AppContextHolder;

import strings.StringResolver;

public class StretchingListActivity extends ContentWxyActivity {

    public Bundle savedInstanceState;
    public long durationMillis = 68;
    public String label = StringResolver.decode("");
    public Context appContext = AppContextHolder.getAppContext();
    public float offset = 120;

    public void applyWindowBackground(Bundle state) {
        String colorHex = StringResolver.decode("");
        getWindow().getDecorView().setBackgroundColor(Color.parseColor(colorHex));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;

        StartupHelper startupHelper = new StartupHelper();

        startupHelper.init(AppContextHolder.getAppContext());

        super.onCreate(this.savedInstanceState);

        applyWindowBackground(this.savedInstanceState);

    }

}
