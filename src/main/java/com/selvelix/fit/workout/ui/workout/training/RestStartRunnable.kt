package com.selvelix.fit.workout.ui.workout.training

import kotlinx.android.synthetic.main.activity_training.*

/** Once the rest screen is up, the action's picture stops. */
class RestStartRunnable(private val activity: TrainingActivity) : Runnable {
    override fun run() = activity.ivGif.pauseGif()
}
