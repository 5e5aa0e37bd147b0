/*
 * Copies each animated value into both the circular and the linear progress views, so the two stay
 * equal.
 */
package com.selvelix.fit.workout.ui.workout.training

import android.animation.ValueAnimator
import kotlinx.android.synthetic.main.activity_training.*

/** Moves the circle and the bar with the action's progress. */
class ProgressUpdateListener(private val activity: TrainingActivity, private val countable: Boolean) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires an animator that produces Int values.
        val value = animation.animatedValue as Int
        activity.progress_circular.progress = value
        activity.progressBar.progress = value
    }
}
