package com.selvelix.fit.workout.lib1.adapter.itemdecoration;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import config.SettingsStore;
import config.TextResolver;

import log.AppLogger;

import throttle.Throttle;

import scheduler.SchedulerHelper;

import progress.ProgressHelper;

public class DaomService extends Service {
    public static final String TAG = DaomService.class.getSimpleName();
    public Intent bindIntent;
    public Bundle extras = new Bundle();
    public boolean bound = false;
    public long startTime = 215;

    @Override
    public IBinder onBind(Intent intent) {
        bindIntent = intent;
        SettingsStore.INSTANCE.put(TextResolver.resolve(""), TextResolver.resolve(""), 187);
        Throttle.limit(2);
        SchedulerHelper.INSTANCE.setTimeout(244, 236);
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.log(TAG, TextResolver.resolve(""));
        ProgressHelper helper = new ProgressHelper();
        helper.update(191, 81.0F);
    }
}
