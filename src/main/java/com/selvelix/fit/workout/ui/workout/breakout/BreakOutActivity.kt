/*
 * Counts down the rest between workout actions and then hands the next action's index back to the
 * caller. onCreate reads the index and the day's Action from the intent, shows the name of the
 * action after it, and sets secondsLeft from a fixed 15 s or from the length of the action at that
 * index. tick then shows secondsLeft and lowers it once a second on the main-thread handler until
 * it reaches zero, when next runs. The skip button calls next directly. next and onDestroy both
 * remove pending ticks.
 */
package com.selvelix.fit.workout.ui.workout.breakout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.base.ActivitySupport
import com.selvelix.fit.workout.ui.workout.model.Action
import helper.TrainingPlans

/** The rest before the next action: 15 s after the warm-up, else as long as the action just done; skip ends it early. */
class BreakOutActivity : ActivitySupport() {
    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = 0
    private val tick = object : Runnable {
        override fun run() {
            // The value is shown before it is lowered, so 15 shows 15 down to 1 and ends one tick
            // later, 15 s in all.
            if (secondsLeft <= 0) return next()
            findViewById<TextView>(R.id.tvRestTime).text = getString(R.string.seconds_fmt, secondsLeft--)
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_break_out)
        val index = intent.getIntExtra("KEY_NEXT_ACTION_INDEX", 0)
        val action = intent.getBundleExtra(Bundle::class.java.simpleName)?.getParcelable<Action>(Action::class.java.simpleName)
        val actions = action?.allActions.orEmpty()
        findViewById<TextView>(R.id.tvNextName).text = TrainingPlans.PlanHelper.actionName(actions.getOrNull(index + 1))
        // For a countable action of 10 repetitions this is 30 000 ms. A missing action gives 0, so
        // the first tick ends the rest at once.
        val restMs = if (intent.getBooleanExtra("fixRest", false)) 15_000 else TrainingPlans.PlanHelper.actionDuration(actions.getOrNull(index))
        secondsLeft = restMs / 1000
        findViewById<TextView>(R.id.btnSkip).setOnClickListener { next() }
        tick.run()
    }

    private fun next() {
        handler.removeCallbacks(tick)
        // The result is the received index plus one, or 1 when the extra is absent.
        setResult(Activity.RESULT_OK, Intent().putExtra("KEY_NEXT_ACTION_INDEX", intent.getIntExtra("KEY_NEXT_ACTION_INDEX", 0) + 1))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(tick)
    }
}
