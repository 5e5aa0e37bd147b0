package com.selvelix.fit.workout.ui.workout.training

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.ui.workout.breakout.BreakOutActivity
import com.selvelix.fit.workout.ui.workout.model.Action
import com.selvelix.fit.workout.ui.workout.model.BasicAction
import com.selvelix.fit.workout.onIo
import com.selvelix.fit.workout.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TrainingActivityTest {
    private fun start(action: Action?) = Robolectric.buildActivity(TrainingActivity::class.java,
        Intent(VApp.get(), TrainingActivity::class.java).putExtra("KEY_ID_OF_PLAN", 1).putExtra("KEY_DAY_OF_PLAN", 0)
            .putExtra(Bundle::class.java.simpleName, Bundle().apply { putParcelable(Action::class.java.simpleName, action) })).setup()

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun twoActionsWithARestBetweenAreSavedWithTheirCalories() {
        com.selvelix.fit.workout.clearDatabase()
        val action = Action(mutableListOf(BasicAction("Jumping jacks", 2, cal = 2.0)),
            mutableListOf(BasicAction("Crunches", 1, countable = true, cal = 3.0)))
        val activity = start(action).get()
        activity.findViewById<android.view.View>(R.id.ivSound).performClick()
        assertEquals(R.drawable.ic_sound_on, shadowOf(activity.findViewById<android.widget.ImageView>(R.id.ivSound).drawable).createdFromResId)

        advance(5_500) // 3-2-1, GO, then the first action runs for 2 s
        assertEquals("Jumping jacks", activity.findViewById<TextView>(R.id.tvActionName).text.toString())
        advance(2_100)
        val rest = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BreakOutActivity::class.java.name, rest.intent.component!!.className)
        assertTrue(rest.intent.getBooleanExtra("fixRest", false)) // the warm-up's last action
        shadowOf(activity).receiveResult(rest.intent, Activity.RESULT_OK, Intent().putExtra("KEY_NEXT_ACTION_INDEX", 1))

        advance(5_500)
        assertEquals("Crunches", activity.findViewById<TextView>(R.id.tvActionName).text.toString())
        advance(3_100)
        assertTrue(activity.isFinishing)
        val dao = AppDatabase.getInstance(VApp.get()).completedTrainingDao()
        var saved: com.selvelix.fit.workout.data.CompletedTraining? = null
        waitUntil { onIo { saved = dao.last() }; saved != null }
        assertEquals(5.0, saved!!.cal, 0.0)
        assertEquals(2, saved!!.actionCount)
        assertTrue(saved!!.costTime >= 5_000)
    }

    @Test
    fun aStartWithoutActionsClosesAtOnce() {
        assertTrue(start(null).get().isFinishing)
    }
}
