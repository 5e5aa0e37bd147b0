package com.selvelix.fit.workout.ui.workout.training

import com.dinuscxj.progressbar.CircleProgressBar
import com.selvelix.fit.workout.R
import helper.TrainingPlans

/** Repetitions done of all, as the progress runs 3 seconds a repetition. */
class CountableProgressFormatter(private val activity: TrainingActivity) : CircleProgressBar.ProgressFormatter {
    override fun format(progress: Int, max: Int): CharSequence = activity.getString(R.string.day_progress_fmt,
        progress / TrainingPlans.PlanHelper.REPETITION_MS, max / TrainingPlans.PlanHelper.REPETITION_MS)
}
