/*
 * Full-screen countdown from 30 to 0 in a plain text view, driven by a linear ValueAnimator over
 * 30 seconds. When the count ends, it opens the done page with 1 and closes itself.
 */
package com.selvelix.fit.workout.lib.ui.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selvelix.fit.workout.lib.ui.signin.NotiDoneActivity;
import com.selvelix.fit.workout.lib.ui.workout.TransitionBaseActivity;

/** The stand-up reminder's stepping: counts its seconds down, then shows the stand reminder's done page (type 1). */
public class StepingActivity extends TransitionBaseActivity {
    public static final int STEP_SECONDS = 30;
    public ValueAnimator countdown;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, StepingActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView secondsView = new TextView(this);
        secondsView.setGravity(Gravity.CENTER);
        secondsView.setTextSize(48);
        setContentView(secondsView);
        countdown = ValueAnimator.ofInt(STEP_SECONDS, 0);
        // Linear timing shows each number for about one second. The default interpolator would
        // speed up and then slow down the count.
        countdown.setInterpolator(new LinearInterpolator());
        countdown.setDuration(STEP_SECONDS * 1000L);
        countdown.addUpdateListener(animation -> secondsView.setText(String.valueOf(animation.getAnimatedValue())));
        countdown.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                NotiDoneActivity.start(StepingActivity.this, 1);
                finish();
            }
        });
        countdown.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel because cancel also fires onAnimationEnd. Otherwise
        // the done page would open from a screen that is already closing.
        countdown.removeAllListeners();
        countdown.cancel();
    }
}
