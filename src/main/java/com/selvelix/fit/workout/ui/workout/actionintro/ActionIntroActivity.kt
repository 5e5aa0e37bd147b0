/*
 * Shows one action's animated picture, name and repeat text. The action is a parcelable inside a
 * bundle extra, and both the bundle and the action are keyed by their class's simple name.
 */
package com.selvelix.fit.workout.ui.workout.actionintro

import a9.ActionImageHelper
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.base.ActivitySupport
import com.selvelix.fit.workout.ui.workout.model.BasicAction
import helper.GifLoader
import helper.TrainingPlans

/** One action's introduction: its picture, name and repetitions or seconds. */
class ActionIntroActivity : ActivitySupport() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_action_intro)
        // If the bundle or the action is missing, the screen finishes and returns before any view
        // is filled.
        val action = intent.getBundleExtra(Bundle::class.java.simpleName)?.getParcelable<BasicAction>(BasicAction::class.java.simpleName)
            ?: return finish()
        GifLoader.loadGif(TrainingPlans.PlanHelper.actionGifUrl(action), findViewById<ImageView>(R.id.imageView))
        findViewById<TextView>(R.id.tvTitle).text = ActionImageHelper.getActionName(action)
        findViewById<TextView>(R.id.tv_cal).text = ActionImageHelper.getRepeatText(action)
    }
}
