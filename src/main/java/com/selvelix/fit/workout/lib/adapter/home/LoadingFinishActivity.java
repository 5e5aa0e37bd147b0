package com.selvelix.fit.workout.lib.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selvelix.fit.workout.lib.ui.workout.TransitionBaseActivity;

/**
 * Ad stand-in: the page that would load an ad after a reminder's exercise loads none and
 * closes the reminder's task, as the screens do when there is no network.
 */
public class LoadingFinishActivity extends TransitionBaseActivity {
    public static void start(Context context) {
        launch(context);
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoadingFinishActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAndRemoveTask();
    }
}
