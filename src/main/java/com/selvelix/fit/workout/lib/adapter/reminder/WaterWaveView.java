/*
 * Fills the view up to a level, from 0 empty to 1 full, measured from the bottom. animateLevel
 * drives the level and a wave phase through a ValueAnimator, redrawing on each frame. It reports
 * start, each update, a cancel or a normal end to the optional listener. release cancels a running
 * animation.
 */
package com.selvelix.fit.workout.lib.adapter.reminder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A glass of water: filled up to its level (0 to 1), with a moving wave on top in mode 0 and a flat top otherwise. */
public class WaterWaveView extends View {
    public interface WaveListener {
        void onStarted();

        void onUpdated();

        void onFinished();

        void onStopped();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float level;
    private int mode;
    private float phase;
    private WaveListener listener;
    private ValueAnimator animator;

    public WaterWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(79, 195, 247));
    }

    public void setLevel(float level) {
        this.level = level;
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setWaveListener(WaveListener listener) {
        this.listener = listener;
    }

    /** Moves the level to the target over the duration, waving as it goes. */
    public void animateLevel(float target, long duration) {
        // Cancelling any earlier run first makes it report onStopped and stop writing the level.
        // The new run starts from wherever the level was left.
        release();
        animator = ValueAnimator.ofFloat(level, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            level = (float) animation.getAnimatedValue();
            // The phase runs from 0 to 4π over the run, so the wave shifts by two view widths
            // while the level moves.
            phase = (float) (animation.getAnimatedFraction() * 4 * Math.PI);
            invalidate();
            if (listener != null) listener.onUpdated();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // An animator calls onAnimationEnd after a cancel too, so this flag stops a cancelled
            // run from also reporting onFinished.
            private boolean stopped;

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) listener.onStarted();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                stopped = true;
                if (listener != null) listener.onStopped();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!stopped && listener != null) listener.onFinished();
            }
        });
        animator.start();
    }

    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        // Example: a height of 400 and a level of 0.25 put the top at 300, with a wave amplitude
        // of 10 pixels in mode 0.
        float top = height * (1 - level);
        float amplitude = mode == 0 ? height / 40f : 0;
        path.reset();
        path.moveTo(0, height);
        // Points every 8 pixels trace one sine period across the width. The max with 1 keeps a
        // zero width before layout from dividing by zero.
        for (int x = 0; x <= width; x += 8) {
            path.lineTo(x, top + amplitude * (float) Math.sin(2 * Math.PI * x / Math.max(width, 1) + phase));
        }
        path.lineTo(width, height);
        path.close();
        canvas.drawPath(path, paint);
    }
}
