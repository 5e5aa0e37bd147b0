/*
 * Shows a completion screen whose message is picked by an int type carried in the launching
 * intent. start builds a new-task, clear-task intent in static fields that launch then reads, and
 * EyeWorkActivity calls it with type 2 after its last exercise. onCreate inflates the layout, then
 * initData reads the type and initView binds the title view, after which setupContent fills the
 * text, sizes the title area and wires the done button. That button goes on to
 * LoadingFinishActivity when a network is connected and otherwise closes the task.
 */
package com.selvelix.fit.workout.lib.ui.signin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selvelix.fit.workout.lib.R;
import com.selvelix.fit.workout.lib.adapter.home.LoadingFinishActivity;
import com.selvelix.fit.workout.lib.ui.workout.TransitionBaseActivity;

import i8.ScreenTracker;

import appcontext.AppContextHolder;

import q7.EventLogger;
import strings.StringResolver;

import system.NetworkChecker;
import t7.PageTracker;

public class NotiDoneActivity extends TransitionBaseActivity {
    public static Bundle savedState;
    public View titleView;
    public TextView contentView;
    public static Context densityContext;
    public static int dpValue;
    public static Context startContext;
    public static int startType;
    public static Intent startIntent;
    public static final String DONE_TEXT_FIRST = StringResolver.resolve("");
    public static final String DONE_TEXT_SECOND = StringResolver.resolve("");
    public static final String DONE_TEXT_THIRD = StringResolver.resolve("");
    public int doneType;
    public Intent spareIntent = new Intent();
    public float spareFloat = 212.0F;
    public long spareLong = 168L;
    public double spareDouble = 62.0;
    public Bundle spareBundle = new Bundle();
    public String spareLabel = StringResolver.resolve("");
    public long cachedLong = 147L;
    public long extraLong = 47L;
    public float cachedFloat = 75.0F;
    public double cachedDouble = 233.0;
    public Bundle cachedBundle = new Bundle();
    public String cachedLabel = StringResolver.resolve("");
    public String extraLabel = StringResolver.resolve("");
    public String storedLabel = StringResolver.resolve("");
    public Context appContext = AppContextHolder.getContext();
    public Bundle extraBundle = new Bundle();
    public Bundle storedBundle = new Bundle();
    public long storedLong = 186L;
    public float storedFloat = 251.0F;
    public String pendingLabel = StringResolver.resolve("");
    public boolean finishOnResume = false;

    /**
     * Stores the application context and dp value in static fields and delegates to computePx, so
     * computePx gives correct results only after this has run. With density 2.0 and 60 dp, 120.0 +
     * 0.5 truncates to 120, and the added 0.5 rounds positive values to the nearest pixel.
     */
    public static int dp2px(Context context, int dp) {
        NotiDoneActivity.densityContext = context.getApplicationContext();
        NotiDoneActivity.dpValue = dp;
        return computePx(context, dp);
    }

    // Reads the context and dp value stored by dp2px.
    public static int computePx(Context context, int dp) {
        return (int) (densityContext.getResources().getDisplayMetrics().density * dpValue + 0.5F);
    }

    /**
     * The flags clear any earlier task so this screen becomes its root, and type is stored as an
     * int extra for initData to read. startContext must be set before launch because launch
     * ignores its arguments and uses the static context and intent. It is set to null afterwards
     * so no static field keeps referring to the caller.
     */
    public static void start(Context context, int type) {
        startContext = context;
        startType = type;
        startIntent = new Intent();
        startIntent.setClass(startContext, NotiDoneActivity.class);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startIntent.putExtra(StringResolver.resolve(""), startType);
        launch(startContext, startType, startIntent);
        startContext = null;
    }

    public static void launch(Context context, int type, Intent intent) {
        startContext.startActivity(startIntent);
    }

    /**
     * Types 0, 1 and 2 pick the matching text, and any other value leaves the layout's own text.
     * titleView must already be bound, as initView does, because it is resized to the screen
     * height minus 60 dp, e.g. 1920 - 120 = 1800 at density 2.0.
     */
    public void setupContent(View view) {
        contentView = this.findViewById(R.id.tv_content);
        EventLogger.Companion.logEvent(AppContextHolder.getContext(), 144);
        switch (this.doneType) {
            case 0:
                contentView.setText(DONE_TEXT_FIRST);
                break;
            case 1:
                contentView.setText(DONE_TEXT_SECOND);
                break;
            case 2:
                contentView.setText(DONE_TEXT_THIRD);
        }

        titleView.getLayoutParams().height = getScreenHeight() - dp2px(this, 60);
        this.findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Online, the flow continues to LoadingFinishActivity. Offline,
                // finishAndRemoveTask ends the task this screen was started in.
                if (NetworkChecker.isConnected()) {
                    LoadingFinishActivity.start(NotiDoneActivity.this);
                    NotiDoneActivity.this.finish();
                } else {
                    NotiDoneActivity.this.finishAndRemoveTask();
                }

            }
        });
    }

    public final void initView() {
        titleView = this.findViewById(R.id.ll_title);
        new PageTracker().trackPage(StringResolver.resolve(""));
        this.setupContent(titleView);
        String eventValue = EventLogger.Companion.getEventValue(StringResolver.resolve(""));
        String eventLabel = StringResolver.resolve("") + eventValue;
    }

    /**
     * A launch without the extra gets the default 0 and shows the first message. This must run
     * before initView because setupContent switches on doneType.
     */
    public final void initData(Bundle bundle) {
        this.doneType = this.getIntent().getIntExtra(StringResolver.resolve(""), 0);
        this.initView();
        new ScreenTracker().trackScreen(StringResolver.resolve(""));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        EventLogger.Companion.logEvent(AppContextHolder.getContext(), 144);
        super.onCreate(savedState);
        this.setContentView(R.layout.activity_done);
        new ScreenTracker().trackScreen(StringResolver.resolve(""));
        this.initData(savedState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (finishOnResume) {
            this.finish();
            String eventValue = EventLogger.Companion.getEventValue(StringResolver.resolve(""));
            String eventLabel = StringResolver.resolve("") + eventValue;
        }

    }
}
