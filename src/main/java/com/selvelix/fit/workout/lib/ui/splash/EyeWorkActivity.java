/*
 * Runs a guided sequence of eye exercises taken in order from ExerciseRepository.exercises, with
 * currentIndex as the shared position. For each exercise a ValueAnimator counts from 0 to its
 * duration in seconds, driving a circular progress bar and a countdown label. When it ends, the
 * device vibrates and the next exercise is shown in state 2, waiting for the go button; after the
 * last exercise, NotiDoneActivity starts with type 2 and this screen finishes. setState switches
 * among the training, paused and between-exercise layouts, and the static helpers let the
 * anonymous listeners reach the instance's index, timer and vibrator.
 */
package com.selvelix.fit.workout.lib.ui.splash;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selvelix.fit.workout.lib.R;
import com.selvelix.fit.workout.lib.adapter.home.LoadingFinishActivity;
import com.selvelix.fit.workout.lib.ui.rating.EyeDescActivity;
import com.selvelix.fit.workout.lib.ui.share.CircleProgressBar;
import com.selvelix.fit.workout.lib.ui.signin.NotiDoneActivity;
import com.selvelix.fit.workout.lib.ui.workout.TransitionBaseActivity;

import e8.ExerciseRepository;

import f8.ReminderSettings;

import appcontext.AppContextHolder;

import device.DeviceInfo;

import l8.AnalyticsReporter;
import l8.SoundPlayer;

import m8.AdManager;
import ads.RateDialog;

import strings.StringResolver;

import t7.Exercise;
import system.NetworkChecker;

public class EyeWorkActivity extends TransitionBaseActivity {
    public static Bundle savedState;
    public static DisplayMetrics displayMetrics;
    public static WindowManager windowManager;
    public static int contentWidth;
    public static Exercise currentExercise;
    public static int requestedState;
    public static Exercise stateExercise;
    public static Exercise timedExercise;
    public static long durationMillis;
    public static int animatedProgress;
    /**
     * startContext and startIntent pass values from start to launch. Being static, they and the
     * other static fields are shared by every instance.
     */
    public static Context startContext;
    public static Intent startIntent;
    /**
     * Computed once when the class loads, so it reflects the list size at that moment, and it is
     * -1 for an empty list.
     */
    public static final int LAST_INDEX = ExerciseRepository.exercises.size() - 1;
    public TextView descText;
    public View pauseLayout;
    public View goButton;
    public ValueAnimator animator;
    public Vibrator vibrator;
    public TextView titleView;
    public ImageView actionImage;
    public View trainLayout;
    public CircleProgressBar progressBar;
    public TextView progressText;
    public View prevButton;
    public View nextButton;
    public View descLayout;
    public TextView nameText;
    public boolean spareFlag = true;
    public Context appContext = AppContextHolder.getContext();
    public long spareLong = 84L;
    public int spareInt = 207;
    public Context cachedContext = AppContextHolder.getContext();
    public double spareDouble = 84.0;
    public float spareFloat = 58.0F;
    public boolean cachedFlag = false;
    public int cachedInt = 9;
    public Context extraContext = AppContextHolder.getContext();
    public long cachedLong = 113L;
    public double cachedDouble = 252.0;
    public long extraLong = 185L;
    public boolean extraFlag = true;
    public int extraInt = 146;
    public long storedLong = 130L;
    public int storedInt = 53;
    public boolean storedFlag = true;
    public Intent spareIntent = new Intent();
    public double extraDouble = 165.0;
    public Bundle spareBundle = new Bundle();
    public double storedDouble = 240.0;
    public double pendingDouble = 137.0;
    public int pendingInt = 94;
    public Intent cachedIntent = new Intent();
    public boolean pendingFlag = true;
    public int savedInt = 229;
    public float cachedFloat = 132.0F;
    public int backupInt = 118;
    public Context storedContext = AppContextHolder.getContext();
    public String spareLabel = StringResolver.resolve("");
    public int initialInt = 189;
    public double savedDouble = 220.0;
    public String cachedLabel = StringResolver.resolve("");
    public float extraFloat = 224.0F;
    public boolean savedFlag = true;
    public long pendingLong = 160L;
    public String extraLabel = StringResolver.resolve("");
    public float storedFloat = 60.0F;
    public boolean backupFlag = false;
    public long savedLong = 195L;
    public int baseInt = 125;
    public Bundle cachedBundle = new Bundle();
    public long backupLong = 62L;
    public Context backupContext = AppContextHolder.getContext();
    public String storedLabel = StringResolver.resolve("");
    public String pendingLabel = StringResolver.resolve("");
    public boolean finishOnResume = false;
    public int currentIndex = 0;
    public ExerciseRepository.Action action = null;
    public int currentState = -1;

    /**
     * Creates a bare intent with no extras and hands off to launch, which reads only the static
     * fields set here. startContext is then cleared so no static field keeps referring to the
     * caller.
     */
    public static void start(Context context) {
        startContext = context;
        Intent intent = startIntent = new Intent();
        launch(startContext, intent);
        startContext = null;
    }

    public static int getCurrentIndex(EyeWorkActivity activity) {
        return activity.currentIndex;
    }

    /**
     * Post-increment returns the index before the change, so from 3 it returns 3 and leaves 4.
     * Callers ignore the result and check bounds themselves.
     */
    public static int incrementIndex(EyeWorkActivity activity) {
        return activity.currentIndex++;
    }

    /**
     * Also returns the old value. Callers invoke it only when the index is above 0.
     */
    public static int decrementIndex(EyeWorkActivity activity) {
        return activity.currentIndex--;
    }

    public static void callRefreshExercise(EyeWorkActivity activity) {
        activity.refreshExercise();
    }

    public static void callSetState(EyeWorkActivity activity, int state) {
        activity.setState(state);
    }

    public static void callStartTimer(EyeWorkActivity activity) {
        activity.startTimer();
    }

    public static int getLastIndex() {
        return LAST_INDEX;
    }

    public static void callPauseTimer(EyeWorkActivity activity) {
        activity.pauseTimer();
    }

    public static void callResumeTimer(EyeWorkActivity activity) {
        activity.resumeTimer();
    }

    public static int getAnimatedProgress() {
        return animatedProgress;
    }

    /**
     * The update listener writes the animator's value here and reads it back for the bar and the
     * countdown.
     */
    public static int setAnimatedProgress(int progress) {
        EyeWorkActivity.animatedProgress = progress;
        return progress;
    }

    public static Exercise getTimedExercise() {
        return timedExercise;
    }

    public static Vibrator getVibrator(EyeWorkActivity activity) {
        return activity.vibrator;
    }

    public static Vibrator setVibrator(EyeWorkActivity activity, Vibrator vibrator) {
        activity.vibrator = vibrator;
        return vibrator;
    }

    /**
     * Ignores its parameters and uses startContext and startIntent, so it works only after start
     * has set them. The new-task and clear-task flags make this screen the root of a fresh task.
     */
    public static void launch(Context context, Intent intent) {
        startIntent.setClass(startContext, EyeWorkActivity.class);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startContext.startActivity(startIntent);
    }

    /**
     * An out-of-range index, e.g. 5 or -1 with five exercises, resets to 0 before the list is
     * read, which keeps later reads by setState and startTimer in range. The old action animation
     * is stopped before a new one starts on iv_action, so only one runs. The countdown shows the
     * full duration until the timer updates it.
     */
    public final void refreshExercise() {
        if (this.currentIndex >= ExerciseRepository.exercises.size() || this.currentIndex < 0) {
            this.currentIndex = 0;
        }

        Exercise exercise = currentExercise = ExerciseRepository.exercises.get(this.currentIndex);
        this.titleView.setText(exercise.name);
        this.stopActionAnimation();
        this.action = ExerciseRepository.startAction(this.findViewById(R.id.iv_action), currentExercise);
        this.progressText.setText("" + currentExercise.duration);
        ((TextView) this.findViewById(R.id.tv_name)).setText(currentExercise.name);
        ((TextView) this.findViewById(R.id.tv_desc)).setText(currentExercise.description);
        // INVISIBLE rather than GONE keeps the arrows' space, so the layout does not shift when
        // the first or last exercise hides one.
        if (this.currentIndex > 0) {
            this.prevButton.setVisibility(View.VISIBLE);
        } else {
            this.prevButton.setVisibility(View.INVISIBLE);
        }

        if (this.currentIndex < LAST_INDEX) {
            this.nextButton.setVisibility(View.VISIBLE);
        } else {
            this.nextButton.setVisibility(View.INVISIBLE);
        }

    }

    // 0 = training, 1 = paused, 2 = between exercises
    public final void setState(int state) {
        // requestedState is recorded even when nothing changes, and a repeated state returns
        // early. A value outside 0 to 2 changes no views but still becomes currentState. State 0
        // reads the list at currentIndex without clamping, and every branch uses views bound in
        // initViews, so this must follow initViews and refreshExercise.
        requestedState = state;
        if (this.currentState == state) {
            return;
        }

        if (state == 0) {
            Exercise exercise = stateExercise = ExerciseRepository.exercises.get(this.currentIndex);
            this.titleView.setText(exercise.name);
            this.trainLayout.setVisibility(View.VISIBLE);
            this.descLayout.setVisibility(View.GONE);
            this.pauseLayout.setVisibility(View.GONE);
            this.goButton.setVisibility(View.GONE);
        } else if (state == 1) {
            this.titleView.setText(StringResolver.resolve(""));
            this.trainLayout.setVisibility(View.GONE);
            this.descLayout.setVisibility(View.VISIBLE);
            this.pauseLayout.setVisibility(View.VISIBLE);
            this.goButton.setVisibility(View.GONE);
        } else if (state == 2) {
            this.titleView.setText(StringResolver.resolve(""));
            this.trainLayout.setVisibility(View.GONE);
            this.descLayout.setVisibility(View.VISIBLE);
            this.pauseLayout.setVisibility(View.GONE);
            this.goButton.setVisibility(View.VISIBLE);
        }

        this.currentState = requestedState;
    }

    /**
     * Setting action to null after stopping it lets refreshExercise and finish both call this
     * without stopping the same animation twice.
     */
    public final void stopActionAnimation() {
        if (this.action != null) {
            ExerciseRepository.stopAction(this.action);
            this.action = null;
        }

    }

    public final void initData(Bundle bundle) {
        this.startTimer();
    }

    /**
     * getHeaderHeight must create the static displayMetrics before this fills it from the default
     * display. The method then stores the width minus a 32 dp margin in contentWidth: at 1080 px
     * and density 2.75 that is 1080 - 88 = 992.
     */
    public void loadDisplayMetrics(DisplayMetrics metrics) {
        windowManager = (WindowManager) this.getSystemService(StringResolver.resolve(""));
        String info = new DeviceInfo().getInfo(StringResolver.resolve(""));
        String infoLabel = StringResolver.resolve("") + info;
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        new AnalyticsReporter().report(StringResolver.resolve(""));
        int width = displayMetrics.widthPixels - NotiDoneActivity.dp2px(this, 32);
        new DeviceInfo().applyScale(22.0F);
        contentWidth = width;
        String adValue = AdManager.Companion.loadValue(StringResolver.resolve(""));
        String adLabel = StringResolver.resolve("") + adValue;
    }

    /**
     * With its listeners removed, a timer still running after finish no longer touches views,
     * advances to the next exercise or calls finish again.
     */
    @Override
    public void finish() {
        super.finish();
        this.stopActionAnimation();
        if (this.animator != null) {
            this.animator.removeAllUpdateListeners();
            String info = new DeviceInfo().getInfo(StringResolver.resolve(""));
            String infoLabel = StringResolver.resolve("") + info;
            this.animator.removeAllListeners();
            String adValue = AdManager.Companion.loadValue(StringResolver.resolve(""));
            String adLabel = StringResolver.resolve("") + adValue;
            this.animator = null;
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView comes before initViews so findViewById finds the layout. refreshExercise
        // clamps the index before setState(0) and initData start the first timer.
        savedState = savedInstanceState;
        String sound = new SoundPlayer().getSound(StringResolver.resolve(""));
        String soundLabel = StringResolver.resolve("") + sound;
        super.onCreate(savedState);
        this.setContentView(R.layout.activity_eye_work);
        new DeviceInfo().applyScale(22.0F);
        this.initViews();
        String adValue = AdManager.Companion.loadValue(StringResolver.resolve(""));
        String adLabel = StringResolver.resolve("") + adValue;
        this.refreshExercise();
        this.setState(0);
        String report = new AnalyticsReporter().getReport(StringResolver.resolve(""));
        String reportLabel = StringResolver.resolve("") + report;
        this.initData(savedState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a running exercise is paused, moving to state 1, where the resume button continues
        // the same animator. Between exercises or when already paused, nothing changes.
        if (this.currentState == 0) {
            this.setState(1);
            this.pauseTimer();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // finishOnResume starts false. When it is set, the next resume shows the rate dialog and
        // closes the screen.
        if (this.finishOnResume) {
            RateDialog.show(this);
            String setting = new ReminderSettings().readSetting(StringResolver.resolve(""));
            String settingLabel = StringResolver.resolve("") + setting;
            this.finish();
        }
    }

    // Half of the content width, used as the header height.
    public final int getHeaderHeight() {
        // Integer division happens before 0.5 is added, so the result is contentWidth halved and
        // rounded down: 992 gives 496, and 993 also gives 496.
        displayMetrics = new DisplayMetrics();
        new SoundPlayer().play(96, 216);
        this.loadDisplayMetrics(displayMetrics);
        new AnalyticsReporter().reportValue(AppContextHolder.getContext(), 40);
        return (int) (contentWidth / 2 + 0.5);
    }

    public final void startTimer() {
        // Detaching the old animator's listeners stops its end callback from advancing the index a
        // second time after a restart from prev, next or go.
        if (this.animator != null) {
            this.animator.removeAllUpdateListeners();
            this.animator.removeAllListeners();
            this.animator = null;
        }

        int duration = (timedExercise = ExerciseRepository.exercises.get(this.currentIndex)).duration;
        // Seconds become milliseconds for the animator, e.g. 30 gives 30000. The bar's maximum
        // stays in seconds, so the progress and the animated value share one scale.
        durationMillis = duration * 1000;
        this.progressBar.setMax(duration);
        this.progressBar.setProgress(0);
        this.animator = ValueAnimator.ofInt(0, timedExercise.duration);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.setRepeatCount(0);
        this.animator.setDuration(durationMillis);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                EyeWorkActivity.setAnimatedProgress((Integer) valueAnimator.getAnimatedValue());
                EyeWorkActivity.this.progressBar.setProgress(EyeWorkActivity.getAnimatedProgress());
                // The label counts down: at animated value 12 of 30 it shows 18.
                EyeWorkActivity.this.progressText.setText("" + (EyeWorkActivity.getTimedExercise().duration - EyeWorkActivity.getAnimatedProgress()));
            }
        });
        this.animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The vibrator is fetched on the first finished exercise and reused after that. If
                // the service is null, the one-second vibration is skipped.
                if (EyeWorkActivity.getVibrator(EyeWorkActivity.this) == null) {
                    EyeWorkActivity activity = EyeWorkActivity.this;
                    EyeWorkActivity.setVibrator(activity, (Vibrator) activity.getSystemService(StringResolver.resolve("")));
                }

                if (EyeWorkActivity.getVibrator(EyeWorkActivity.this) != null) {
                    EyeWorkActivity.getVibrator(EyeWorkActivity.this).vibrate(1000L);
                }

                // Moving on leaves the timer stopped in state 2 until the go button starts it.
                // After the last exercise, the completion screen opens with type 2.
                if (EyeWorkActivity.getCurrentIndex(EyeWorkActivity.this) < EyeWorkActivity.getLastIndex()) {
                    EyeWorkActivity.incrementIndex(EyeWorkActivity.this);
                    EyeWorkActivity.callRefreshExercise(EyeWorkActivity.this);
                    EyeWorkActivity.callSetState(EyeWorkActivity.this, 2);
                } else {
                    NotiDoneActivity.start(EyeWorkActivity.this, 2);
                    EyeWorkActivity.this.finish();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });
        if (this.animator != null) {
            this.animator.start();
        }
    }

    public final void initViews() {
        this.titleView = this.findViewById(R.id.tv_title);
        new SoundPlayer().play(96, 216);
        this.findViewById(R.id.iv_instruction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EyeWorkActivity activity = EyeWorkActivity.this;
                EyeDescActivity.start(activity, EyeWorkActivity.getCurrentIndex(activity));
            }
        });
        // getHeaderHeight runs here, so the header area is sized from the display width before the
        // remaining views are bound.
        this.findViewById(R.id.ll_bg).getLayoutParams().height = this.getHeaderHeight();
        this.actionImage = this.findViewById(R.id.iv_action);
        this.trainLayout = this.findViewById(R.id.ll_train);
        this.progressBar = this.findViewById(R.id.progress_circular);
        this.progressText = this.findViewById(R.id.tv_progress);
        this.prevButton = this.findViewById(R.id.iv_prev);
        this.nextButton = this.findViewById(R.id.iv_next);
        // Prev and next move only within bounds, then reload, return to training and restart the
        // timer from zero, so pressing next on the last exercise restarts it.
        this.prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EyeWorkActivity.getCurrentIndex(EyeWorkActivity.this) > 0) {
                    EyeWorkActivity.decrementIndex(EyeWorkActivity.this);
                }

                EyeWorkActivity.callRefreshExercise(EyeWorkActivity.this);
                EyeWorkActivity.callSetState(EyeWorkActivity.this, 0);
                EyeWorkActivity.callStartTimer(EyeWorkActivity.this);
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (EyeWorkActivity.getCurrentIndex(EyeWorkActivity.this) < EyeWorkActivity.getLastIndex()) {
                    EyeWorkActivity.incrementIndex(EyeWorkActivity.this);
                }

                EyeWorkActivity.callRefreshExercise(EyeWorkActivity.this);
                EyeWorkActivity.callSetState(EyeWorkActivity.this, 0);
                EyeWorkActivity.callStartTimer(EyeWorkActivity.this);
            }
        });
        // The pause button uses the same state 1 and animator pause as onPause.
        this.findViewById(R.id.btn_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EyeWorkActivity.callSetState(EyeWorkActivity.this, 1);
                EyeWorkActivity.callPauseTimer(EyeWorkActivity.this);
            }
        });
        this.descLayout = this.findViewById(R.id.ll_desc);
        this.nameText = this.findViewById(R.id.tv_name);
        this.descText = this.findViewById(R.id.tv_desc);
        this.pauseLayout = this.findViewById(R.id.ll_pause);
        this.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches close this screen. Online it continues to LoadingFinishActivity,
                // and offline it shows the rate dialog first.
                if (NetworkChecker.isConnected()) {
                    LoadingFinishActivity.start(EyeWorkActivity.this);
                    EyeWorkActivity.this.finish();
                } else {
                    RateDialog.show(EyeWorkActivity.this);
                    EyeWorkActivity.this.finish();
                }
            }
        });
        // Resume continues the paused animator from where it stopped. The go button below starts a
        // fresh timer for the newly shown exercise instead.
        this.findViewById(R.id.tv_resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EyeWorkActivity.callSetState(EyeWorkActivity.this, 0);
                EyeWorkActivity.callResumeTimer(EyeWorkActivity.this);
            }
        });
        this.goButton = this.findViewById(R.id.tv_go);
        this.goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EyeWorkActivity.callSetState(EyeWorkActivity.this, 0);
                EyeWorkActivity.callStartTimer(EyeWorkActivity.this);
            }
        });
    }

    /**
     * Both do nothing before startTimer has created an animator or after finish has cleared it.
     */
    public final void pauseTimer() {
        if (this.animator != null) {
            this.animator.pause();
        }
    }

    public final void resumeTimer() {
        if (this.animator != null) {
            this.animator.resume();
        }
    }
}
