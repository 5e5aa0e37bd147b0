package com.selvelix.fit.workout.ui.workout.training

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.ViewModelProviders
import kotlinx.android.synthetic.main.activity_training.*
import trainer.TrainingViewModel

/** A finished action counts its calories; then the next action follows, or the last one ends and saves the session. */
class ProgressEndListener(private val activity: TrainingActivity, private val countable: Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val viewModel = ViewModelProviders.of(activity).get(TrainingViewModel::class.java)
        viewModel.countdownState.value = 1
        if (viewModel.actionIndex.value == (viewModel.action.value?.allActions?.size ?: 0) - 1) {
            viewModel.saveCompletedTraining()
            viewModel.status.value = 5
        } else {
            activity.ivNext.performClick()
        }
    }
}
