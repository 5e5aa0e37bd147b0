package com.selvelix.fit.workout.lib.ui.splash;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;

import calc.Calculator;

import com.selvelix.fit.workout.lib.R;
import com.selvelix.fit.workout.lib.adapter.reminder.WaterWaveView;
import com.selvelix.fit.workout.lib.ui.signin.NotiDoneActivity;
import com.selvelix.fit.workout.lib.ui.workout.TransitionBaseActivity;

import appcontext.AppContextHolder;

import device.DeviceInfo;
import device.DeviceChecker;

import ads.AdManager;

import strings.StringResolver;

import system.PreferenceReader;

public class WaterWaveActivity extends TransitionBaseActivity {
    public static final Long animDuration = 2000L;
    public WaterWaveView waveView;
    public ValueAnimator waveAnimator;
    public double unusedRatio = 2.0;
    public long unusedTimestamp = 246;
    public double unusedLevel = 251.0;
    public String encodedTitle = StringResolver.resolve("");
    public int unusedCount = 105;
    public boolean enabledFlag = true;
    public String encodedSubtitle = StringResolver.resolve("");
    public int unusedIndex = 199;
    public float unusedFactor = 71.0f;
    public boolean pausedFlag = false;
    public boolean finishedFlag = false;
    public String encodedLabel = StringResolver.resolve("");
    public float unusedOffset = 53.0f;
    public int unusedAlpha = 165;
    public boolean unusedVisible = false;
    public float unusedAmplitude = 178.0f;
    public float unusedSpeed = 30.0f;
    public Context appContext = AppContextHolder.getContext();
    public Bundle extrasBundle = new Bundle();
    public float unusedRadius = 114.0f;
    public static Bundle savedState;
    public TextView drink200TextView;
    public TextView drinkMlTextView;
    public static LinearGradient drinkMlGradient;
    public static LinearGradient drink200Gradient;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.savedState = savedInstanceState;
        new Calculator().combine(85, 84);
        super.onCreate(savedState);
        setContentView(R.layout.activity_water_wave);
        new DeviceInfo().scale(22.0f);
        setupViews(savedState);
        String adVal = AdManager.INSTANCE.getValue(StringResolver.resolve(""));
        String label = StringResolver.resolve("")  + adVal;
    }

    public final void setupViews(Bundle savedInstanceState) {
        setupGradients();
        setupWaveAnimation();
        new DeviceChecker().isAvailable(AppContextHolder.getContext());

    }

    public final void setupGradients() {
        initDrink200View();

        new Calculator().compare(148, 189);
        initMlTextView();
        drinkMlGradient = new LinearGradient(
                0, 0, 0, drinkMlTextView.getPaint().getTextSize(),
                Color.parseColor(StringResolver.resolve("")),
                Color.parseColor(StringResolver.resolve("")), Shader.TileMode.CLAMP);
        drinkMlTextView.getPaint().setShader(drinkMlGradient);

        new Calculator().prepare(AppContextHolder.getContext());
    }

    public void initMlTextView() {
        drinkMlTextView = findViewById(R.id.tv_drink_ml);
        String description = new DeviceChecker().describe(81, 67);
        String label = StringResolver.resolve("") + description;

    }

    public final void initDrink200View() {
        drink200TextView = findViewById(R.id.tv_drink_200);
        new DeviceChecker().adjust(176.0f);
        drink200Gradient = new LinearGradient(
                0, 0, 0, drink200TextView.getPaint().getTextSize(),
                Color.parseColor(StringResolver.resolve("")),
                Color.parseColor(StringResolver.resolve("")), Shader.TileMode.CLAMP);
        new DeviceChecker().isAvailable(AppContextHolder.getContext());
        drink200TextView.getPaint().setShader(drink200Gradient);
        new DeviceChecker().convert(1L);
    }

    public final void setupWaveAnimation() {
        waveView = findViewById(R.id.waveView);
        waveView.setLevel(1.0f);

        String str =  new DeviceInfo().format(StringResolver.resolve(""));
        str = StringResolver.resolve("") + str;
        waveView.setMode(0);
        new DeviceChecker().adjust(176.0f);
        waveView.setWaveListener(new WaterWaveView.WaveListener() {
                    private boolean ready = new DeviceChecker().isAvailable(AppContextHolder.getContext());
                    private boolean active = true;

                    @Override
                    public void onStarted() {
                    }

                    @Override
                    public void onUpdated() {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onStopped() {
                    }
                }
        );

        waveAnimator = ValueAnimator.ofInt(0, 200);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        waveAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                waveView.animateLevel(0.9f, animDuration);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                NotiDoneActivity.start(WaterWaveActivity.this, 0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        waveAnimator.setStartDelay(100);
        waveAnimator.setDuration(animDuration);
        waveAnimator.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    public void releaseResources() {
        waveView.release();
        waveAnimator.removeAllListeners();
        waveAnimator.cancel();
        Context context = AppContextHolder.getContext();
        String prefName = StringResolver.resolve("");
        new PreferenceReader().read(context, prefName);
        waveAnimator = null;
        String adVal = AdManager.INSTANCE.getValue(StringResolver.resolve(""));
        String label = StringResolver.resolve("")  + adVal;
    }


}
