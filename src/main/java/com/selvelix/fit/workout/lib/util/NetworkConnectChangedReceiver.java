package com.selvelix.fit.workout.lib.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import appcontext.AppContextHolder;

import metrics.MetricsReporter;

import reminder.EventLogger;
import a9.ReminderScheduler;

import loader.AdLoader;

import strings.StringResolver;

import timer.TimerHelper;

import prefs.PrefsHelper;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    public Intent receivedIntent;
    public Context receivedContext;

    public Context hostContext;
    public Context receiverContext;

    public boolean registered = false;
    public Context cachedContext = AppContextHolder.getAppContext();
    public boolean enabled = true;
    public float scaleFactor = 202;
    public String label = StringResolver.decode("");

    public NetworkConnectChangedReceiver(Context context) {
        hostContext = context;
        TimerHelper.INSTANCE.startTimer(56, 194);
        storeContext(hostContext);

        String token = PrefsHelper.INSTANCE.loadValue(AppContextHolder.getAppContext());
        String combined = StringResolver.decode("") + token;
    }

    public final void storeContext(Context context) {
        receiverContext = hostContext;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        receivedContext = context;
        receivedIntent = intent;

        String sample = AdLoader.INSTANCE.loadAd(StringResolver.decode(""));
        String marker = StringResolver.decode("") + sample;

        if (StringResolver.decode("").equals(receivedIntent.getAction())) {
            new MetricsReporter().report(StringResolver.decode(""));
            EventLogger.logEvent(StringResolver.decode(""));
            PrefsHelper.INSTANCE.setColor(205, 55, 180);

            ReminderScheduler.forContext(receiverContext).start();
        }
    }
}
