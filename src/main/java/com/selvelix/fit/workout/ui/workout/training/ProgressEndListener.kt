package com.selvelix.fit.workout.ui.workout.training

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.ViewModelProviders
import kotlinx.android.synthetic.main.activity_training.*
import trainer.TrainingViewModel

/** A finished running action counts its calories; then the next action follows, or the last one ends and saves the session. */
class ProgressEndListener(private val activity: TrainingActivity, private val countable: Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val viewModel = ViewModelProviders.of(activity).get(TrainingViewModel::class.java)
        // Only the running action (1, or 3 after a pause) counts: one left by Next or Previous ends unheard.
        if (viewModel.status.value != 1 && viewModel.status.value != 3) return
        viewModel.countdownState.value = 1
        if (viewModel.actionIndex.value == (viewModel.action.value?.allActions?.size ?: 0) - 1) {
            viewModel.saveCompletedTraining()
            viewModel.status.value = 5
        } else {
            activity.ivNext.performClick()
        }
    }
}
