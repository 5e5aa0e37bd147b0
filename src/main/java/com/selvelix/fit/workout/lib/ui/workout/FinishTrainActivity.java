package com.selvelix.fit.workout.lib.ui.workout;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selvelix.fit.workout.lib.ui.rating.ContentWxyActivity;

import metrics.MetricsReporter;

import stats.StatsRecorder;

import strings.StringResolver;

public class FinishTrainActivity extends ContentWxyActivity {
    public float unusedScale = 58.0f;
    public String encodedTitle = StringResolver.resolve("");
    public Bundle extrasBundle = new Bundle();

    public Bundle savedState;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        String str = new MetricsReporter().describe(41);
        str = StringResolver.resolve("") + str;
        super.onCreate(savedState);
        applyWindowBackground(savedState);
        new StatsRecorder().scale(153.0f);

    }

    public final void applyWindowBackground(Bundle state) {
        getWindow().getDecorView().setBackgroundColor(
                Color.parseColor(StringResolver.resolve("")));
    }
}
