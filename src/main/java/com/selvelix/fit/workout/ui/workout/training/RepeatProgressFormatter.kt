/*
 * Formats a timed action's remaining seconds, from progress and max given in milliseconds.
 */
package com.selvelix.fit.workout.ui.workout.training

import com.dinuscxj.progressbar.CircleProgressBar
import com.selvelix.fit.workout.R

/** The seconds left of a timed action. */
class RepeatProgressFormatter(private val activity: TrainingActivity) : CircleProgressBar.ProgressFormatter {
    /**
     * Rounds up: max 20000 and progress 19001 leave 999 ms, shown as 1.
     */
    override fun format(progress: Int, max: Int): CharSequence =
        activity.getString(R.string.seconds_fmt, (max - progress + 999) / 1000)
}
