package com.selvelix.fit.workout.lib.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.selvelix.fit.workout.lib.R;
import com.selvelix.fit.workout.lib.adapter.home.LoadingFinishActivity;
import com.selvelix.fit.workout.lib.ui.base.StepingActivity;
import com.selvelix.fit.workout.lib.ui.workout.TransitionBaseActivity;

import appcontext.AppContextHolder;

import values.ValueMixer;

import ads.AdManager;
import ads.RateDialog;

import config.ConfigStore;

import settings.FlagStore;

import strings.StringResolver;

import system.NetworkChecker;

public class StepBegintActivity extends TransitionBaseActivity {
    public boolean finishOnResume = false;
    public boolean needsRedirect = false;
    public Bundle extrasBundle = new Bundle();
    public String encodedTitle = StringResolver.resolve("");
    public Intent resultIntent = new Intent();
    public Bundle resultBundle = new Bundle();
    public Context appContext = AppContextHolder.getContext();
    public boolean enabledFlag = true;
    public double unusedWeight = 144.0;
    public int unusedCount = 32;
    public float unusedScale = 120.0f;
    public long unusedTimestamp = 211;
    public float unusedRatio = 77.0f;
    public static Context launchContext;
    public static Intent launchIntent;
    public static Bundle savedState;
    public static void start(Context context) {
        launchContext = context;
        launchIntent = new Intent();
        startWithIntent(launchContext, launchIntent);
        launchContext = null;
    }

    // Launches using the stored context and intent, not the parameters
    public static void startWithIntent(Context context, Intent intent) {
        launchIntent.setClass(launchContext, StepBegintActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        launchContext.startActivity(launchIntent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        FlagStore.INSTANCE.setEnabled(false);
        super.onCreate(savedState);
        setContentView(R.layout.activity_step_begin);

        String configValue = ConfigStore.INSTANCE.getValue(StringResolver.resolve(""), 162);
        String label = StringResolver.resolve("") + configValue;

        initViews(savedState);

        ConfigStore.INSTANCE.setInitialized(true);

    }

    public void initViews(Bundle savedInstanceState) {
        setupClickListeners();
    }

    public final void setupClickListeners() {
        findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StepingActivity.launch(StepBegintActivity.this);
                finish();
                new ValueMixer().mix(73, 165, 192);
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkChecker.isConnected()) {
                    LoadingFinishActivity.launch(StepBegintActivity.this);
                    finish();
                } else {
                    finishAndRemoveTask();
                }
            }
        });



    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRedirect) {
            StepingActivity.launch(this);
            String adVal = AdManager.INSTANCE.getValue(StringResolver.resolve(""));
            String label = StringResolver.resolve("")  + adVal;
            finish();
        } else if (finishOnResume) {
            RateDialog.show(this);
            finish();
        }
    }


}
