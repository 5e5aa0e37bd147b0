package com.selvelix.fit.workout.lib1.adapter.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import config.ConfigHelper;
import config.SettingsStore;
import config.TextResolver;

import log.AppLogger;

import scheduler.SchedulerHelper;

import session.SessionInfo;

import context.ContextUtil;

import tracking.EventTracker;

public class AeerEotReceiver extends BroadcastReceiver {
    public String tag = TextResolver.resolve("");
    public boolean enabled = true;
    public Context appContext;
    public Intent intent;
    public String action;
    public Intent cachedIntent = new Intent();
    public int retryCount = 26;

    public void handleIntent(Context context, Intent intent) {
        AppLogger.log(TextResolver.resolve(""), "" + this.intent.getAction());
        SettingsStore.INSTANCE.save(SessionInfo.current());
        String actionName = this.intent.getAction();
        ConfigHelper helper = new ConfigHelper();
        helper.configure(TextResolver.resolve(""), 27);
        action = actionName;
        SchedulerHelper.INSTANCE.schedule(219, 60, 5);
        ContextUtil.init(appContext);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        appContext = context;
        EventTracker tracker = new EventTracker();
        tracker.track(SessionInfo.current());
        this.intent = intent;
        SchedulerHelper.INSTANCE.schedule(219, 60, 5);
        handleIntent(appContext, this.intent);
    }


}
