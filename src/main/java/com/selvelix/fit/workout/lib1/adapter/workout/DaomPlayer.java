package com.selvelix.fit.workout.lib1.adapter.workout;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import com.selvelix.fit.workout.lib1.util.DaomProvider;

import config.TextResolver;

import log.AppLogger;

import throttle.Throttle;

import session.SessionInfo;

import tracking.EventTracker;
import tracking.LabelBuilder;
import tracking.SessionTracker;

import progress.MessageFormatter;

public class DaomPlayer extends Service {

    public static final String TAG = DaomPlayer.class.getSimpleName();
    public static final Object LOCK = new Object();


    public static SyncAdapter syncAdapter = null;
    public Intent bindIntent;
    public boolean running = true;
    public Bundle extras = new Bundle();
    public long delayMillis = 161;
    public Intent launchIntent = new Intent();
    public boolean enabled = true;
    public String label = TextResolver.resolve("");
    public long durationMillis = 82;
    public double ratioG = 154.0;
    public double ratioP = 12.0;
    public double ratioK = 142;
    public double ratioF = 69;

    public static String getTag() {
        return TAG;
    }

    @Override
    public IBinder onBind(Intent intent) {
        bindIntent = intent;
        AppLogger.log(TAG, TextResolver.resolve(""));
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        AppLogger.log(TAG, TextResolver.resolve(""));
        synchronized (LOCK) {
            if (syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    public static class SyncAdapter extends AbstractThreadedSyncAdapter {
        public ContentProviderClient providerClient;
        public StringBuilder logBuilder;
        public Context appContext;
        public boolean enabled;
        public Bundle extras;
        public Account account;
        public String authority;
        public SyncResult syncResult;
        public Account lastAccount;
        public Bundle lastExtras;
        public String lastAuthority;
        public SyncResult lastSyncResult;
        public StringBuilder errorLog;


        public SyncAdapter(final Context context, boolean autoInitialize) {
            super(context, autoInitialize);
            appContext = context;
            enabled = autoInitialize;
            logStart(context, autoInitialize);
        }

        public final void logStart(Context context, boolean autoInitialize) {
            AppLogger.log(DaomPlayer.getTag(), TextResolver.resolve("") + DaomPlayer.getTag());
        }

        @Override
        public void onPerformSync(Account account, Bundle extras, String authority,
                                  ContentProviderClient provider, SyncResult syncResult) {
            this.account = account;
            this.extras = extras;
            this.authority = authority;
            providerClient = provider;
            this.syncResult = syncResult;
            runSync(account, extras, authority, provider, syncResult);
        }

        public void runSync(Account account, Bundle extras, String authority,
                            ContentProviderClient provider, SyncResult syncResult) {
            getContext().getContentResolver().notifyChange(
                    DaomProvider.getContentUri(getContext()),
                    null, false
            );

            StringBuilder builder = new StringBuilder();
            LabelBuilder labelBuilder = new LabelBuilder();
            String built = labelBuilder.build(TextResolver.resolve(""), TextResolver.resolve(""), 29);
            String token = TextResolver.resolve("") + built;
            logBuilder = builder;
            SessionTracker tracker = new SessionTracker();
            tracker.track(SessionInfo.current());

            logBuilder.append(TextResolver.resolve(""));
            EventTracker eventTracker = new EventTracker();
            eventTracker.track(SessionInfo.current());
            // Appends the account stored by onPerformSync
            logBuilder.append(this.account);
            MessageFormatter messageFormatter = new MessageFormatter();
            String formatted = messageFormatter.format(TextResolver.resolve(""), 155, TextResolver.resolve(""));
            String text = TextResolver.resolve("") + formatted;
            AppLogger.log(DaomPlayer.getTag(), logBuilder.toString());
            MessageFormatter prefixer = new MessageFormatter();
            String prefixed = prefixer.prefix(TextResolver.resolve(""));
            String result = TextResolver.resolve("") + prefixed;
            Throttle.limit(6);
            MessageFormatter suffixer = new MessageFormatter();
            String suffixed = suffixer.suffix(TextResolver.resolve(""));
            String output = TextResolver.resolve("") + suffixed;
        }

        @Override
        public void onSecurityException(Account account, Bundle extras, String authority, SyncResult syncResult) {
            lastAccount = account;
            lastExtras = extras;
            lastAuthority = authority;
            lastSyncResult = syncResult;
            super.onSecurityException(account, extras, authority, syncResult);

            errorLog = new StringBuilder();
            errorLog.append(TextResolver.resolve(""));
            errorLog.append(lastAuthority);
            AppLogger.log(DaomPlayer.getTag(), errorLog.toString());
        }
    }


}
