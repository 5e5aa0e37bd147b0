/*
 * Shows the current action's name and a pause or quit title. It then finishes with a result code
 * that tells the caller which of three buttons was tapped.
 */
package com.selvelix.fit.workout.ui.workout.training

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.base.ActivitySupport
import com.selvelix.fit.workout.ui.workout.model.BasicAction

/** Paused or quitting: continue (cancelled), restart (OK) or quit (first user result). */
class PauseOrQuitActivity : ActivitySupport() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pause_or_quit)
        // The action extra is keyed by the class's simple name. When it is absent, the name view
        // shows no text.
        val action = intent.getParcelableExtra<BasicAction>(BasicAction::class.java.simpleName)
        findViewById<TextView>(R.id.tvActionName).text = action?.name
        // Only the exact reason QUIT shows the quit title. Any other reason, or none, shows the
        // pause title.
        findViewById<TextView>(R.id.tvTitle).setText(if (intent.getStringExtra("reason") == "QUIT") R.string.quit_title else R.string.pause_title)
        // RESULT_CANCELED is also what a back press leaves, so the caller treats both as continue.
        findViewById<TextView>(R.id.btnContinue).setOnClickListener { setResult(Activity.RESULT_CANCELED); finish() }
        findViewById<TextView>(R.id.btnRestart).setOnClickListener { setResult(Activity.RESULT_OK); finish() }
        findViewById<TextView>(R.id.btnQuit).setOnClickListener { setResult(Activity.RESULT_FIRST_USER); finish() }
    }
}
