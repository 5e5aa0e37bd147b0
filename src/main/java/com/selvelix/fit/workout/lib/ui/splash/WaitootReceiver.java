package com.selvelix.fit.workout.lib.ui.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import stats.StatsRecorder;

import appcontext.AppContextHolder;

import strings.StringResolver;

import config.BroadcastHandler;
import config.ValueTracker;

public class WaitootReceiver extends BroadcastReceiver {

    public Context context;
    public Intent intent;
    public String label = StringResolver.resolve("");

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        ValueTracker.INSTANCE.track(17, 65);
        this.intent = intent;
        new StatsRecorder().record(AppContextHolder.getContext());
        BroadcastHandler.handle(context);
    }

}
