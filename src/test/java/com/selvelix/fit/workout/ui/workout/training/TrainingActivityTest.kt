/*
 * Drives the training screen under Robolectric by stepping the main looper's clock. A session
 * starts with a plan id, a plan day and a parcelled Action. The countdown and each action are run
 * out, and the rest screen is answered through its activity result. The session stored in the
 * database is then checked for calories, action count and time. The tests also cover skipping with
 * the next button, a recreated activity going on with the session, the trained-day count, the plan
 * day moving on, and a start without actions.
 */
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
    /**
     * The Action sits inside a Bundle stored under Bundle's simple name and is keyed by Action's
     * simple name, matching what the day list sends in ActionListActivityTest. setup() takes the
     * activity through to resumed.
     */
    private fun start(action: Action?) = Robolectric.buildActivity(TrainingActivity::class.java,
        Intent(VApp.get(), TrainingActivity::class.java).putExtra("KEY_ID_OF_PLAN", 1).putExtra("KEY_DAY_OF_PLAN", 0)
            .putExtra(Bundle::class.java.simpleName, Bundle().apply { putParcelable(Action::class.java.simpleName, action) })).setup()

    /** The session that the training saved, once its IO work has stored it. */
    private fun savedTraining(): com.selvelix.fit.workout.data.CompletedTraining {
        var saved: com.selvelix.fit.workout.data.CompletedTraining? = null
        // The database read is repeated on each round, so a session stored after the first try is
        // still found; the !! below holds because the loop only ends once one is found.
        waitUntil { onIo { saved = AppDatabase.getInstance(VApp.get()).completedTrainingDao().last() }; saved != null }
        return saved!!
    }

    /** Runs the clock on in steps, so that each animation frame falls due on its own. */
    private fun advance(ms: Long) = repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun twoActionsWithARestBetweenAreSavedWithTheirCalories() {
        com.selvelix.fit.workout.clearDatabase()
        // The warm-up has one 2-second action worth 2.0 calories and the main part one countable
        // action worth 3.0, so the saved session is expected to total 5.0 over 2 actions.
        val action = Action(mutableListOf(BasicAction("Jumping jacks", 2, cal = 2.0)),
            mutableListOf(BasicAction("Crunches", 1, countable = true, cal = 3.0)))
        val controller = start(action)
        var activity = controller.get()
        activity.findViewById<android.view.View>(R.id.ivSound).performClick()
        assertEquals(R.drawable.ic_sound_on, shadowOf(activity.findViewById<android.widget.ImageView>(R.id.ivSound).drawable).createdFromResId)

        advance(5_500) // 3-2-1, GO, then the first action runs for 2 s
        assertEquals("Jumping jacks", activity.findViewById<TextView>(R.id.tvActionName).text.toString())
        // Another 2.1 s takes the first action past its end, after which the rest screen must have
        // been started for a result.
        advance(2_100)
        val rest = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BreakOutActivity::class.java.name, rest.intent.component!!.className)
        assertTrue(rest.intent.getBooleanExtra("fixRest", false)) // the warm-up's last action
        // Answering with KEY_NEXT_ACTION_INDEX 1 sends the session on to the second action, which
        // the Crunches check after recreation confirms.
        shadowOf(activity).receiveResult(rest.intent, Activity.RESULT_OK, Intent().putExtra("KEY_NEXT_ACTION_INDEX", 1))
        activity = controller.recreate().get() // turned before the last action: the session goes on with it

        advance(5_500)
        assertEquals("Crunches", activity.findViewById<TextView>(R.id.tvActionName).text.toString())
        advance(3_100)
        assertTrue(activity.isFinishing)
        val saved = savedTraining()
        assertEquals(5.0, saved.cal, 0.0)
        assertEquals(2, saved.actionCount)
        assertTrue(saved.costTime >= 5_000)
        // Polled rather than asserted at once; on the emptied database this first session is
        // expected to make the total one day.
        waitUntil { a9.GoalManager.getTotalDays() == 1 }

        // The plan has moved on from day 1 to day 2, and its day list says so.
        assertEquals(1, helper.TrainingPlans.PlanHelper.dayOfPlan(1))
        // A fresh day list is opened with the plan from VApp.planMap(), so its label is read from
        // the saved day of plan: index 1 shows as Day 2.
        val dayList = Robolectric.buildActivity(com.selvelix.fit.workout.ui.workout.trainlist.ActionListActivity::class.java,
            Intent().putExtra(Bundle::class.java.simpleName, Bundle().apply {
                putParcelable(com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel::class.java.simpleName, VApp.planMap()[1]) })).setup().get()
        assertEquals("Day 2", dayList.findViewById<TextView>(R.id.tvDate).text.toString())
    }

    @Test
    fun nextDuringAnActionSkipsItOnceAndADayTrainedBeforeCountsOnce() {
        com.selvelix.fit.workout.clearDatabase()
        val db = AppDatabase.getInstance(VApp.get())
        // A goal entry stamped one millisecond before now, normally the same day as this session,
        // is stored before the training starts.
        onIo { com.selvelix.fit.workout.data.DailyTrainingGoalRepository.getInstance(db.dailyTrainingGoalDao()).addDay(System.currentTimeMillis() - 1) }
        val action = Action(mutableListOf(BasicAction("Arm circles", 4, cal = 1.5)),
            mutableListOf(BasicAction("Wall sit", 1, cal = 3.0)))
        org.robolectric.shadows.ShadowChoreographer.setPaused(true) // animators run with the clock
        val activity = start(action).get()
        // Steps in 100 ms until the training panel is visible; with the choreographer paused, the
        // countdown animation only moves as the clock is advanced, and the loop never ends if the
        // panel never appears.
        while (activity.findViewById<android.view.View>(R.id.llTrain).visibility != android.view.View.VISIBLE) advance(100)
        advance(1_000) // the first action runs for a second
        // Next is pressed one second into the 4-second action and must open the rest screen at
        // once.
        activity.findViewById<android.view.View>(R.id.ivNext).performClick()
        val rest = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BreakOutActivity::class.java.name, rest.intent.component!!.className)
        advance(4_000) // the skipped action's time runs out behind the rest screen
        // No second rest screen may be started when the skipped action's time runs out, so the
        // skip takes effect only once.
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
        shadowOf(activity).receiveResult(rest.intent, Activity.RESULT_OK, Intent().putExtra("KEY_NEXT_ACTION_INDEX", 1))
        advance(8_000)
        assertTrue(activity.isFinishing)
        // Only the 3.0 calories of Wall sit are saved; the 1.5 of the skipped Arm circles is not
        // counted.
        assertEquals(3.0, savedTraining().cal, 0.0)
        // Two goal entries are expected: the one stored above and the one the session adds.
        waitUntil { var n = 0; onIo { n = db.dailyTrainingGoalDao().between(0, Long.MAX_VALUE).size }; n == 2 }
        assertEquals(0, a9.GoalManager.getTotalDays())
    }

    @Test
    fun aStartWithoutActionsClosesAtOnce() {
        // A null Action in the bundle must make the activity finish during setup.
        assertTrue(start(null).get().isFinishing)
    }
}
