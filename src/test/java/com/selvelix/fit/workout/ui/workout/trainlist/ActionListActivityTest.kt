/*
 * Opens plan 1's day list under Robolectric, with the plan parcelled in a Bundle. It checks that
 * the saved day of plan is shown and that the overflow item opens a picker whose confirm button
 * resets the plan to its first day. It also checks that the start button launches the training
 * screen with the plan id, the day and that day's actions. A start without a plan must close the
 * screen.
 */
package com.selvelix.fit.workout.ui.workout.trainlist

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.ui.workout.model.Action
import com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel
import com.selvelix.fit.workout.ui.workout.training.TrainingActivity
import com.selvelix.fit.workout.waitUntil
import helper.TrainingPlans.PlanHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ActionListActivityTest {
    private fun start(plan: TrainingPlanModel?) = Robolectric.buildActivity(ActionListActivity::class.java,
        Intent(VApp.get(), ActionListActivity::class.java).putExtra(Bundle::class.java.simpleName,
            Bundle().apply { putParcelable(TrainingPlanModel::class.java.simpleName, plan) })).setup().get()

    @Test
    fun planDayIsShownResetThroughThePickerAndStarted() {
        val plan = VApp.planMap()[1]!!
        // Saves day index 1 for plan 1, which the screen labels Day 2 because the label counts
        // from one.
        PlanHelper.saveDayOfPlan(1, 1)
        val activity = start(plan)
        assertEquals("Day 2", activity.findViewById<TextView>(R.id.tvDate).text.toString())
        val groups = activity.findViewById<RecyclerView>(R.id.trainRV).adapter!!
        assertEquals(3, groups.itemCount)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_overflow))
        // The picker is only added to the fragment manager after the menu click, so the test waits
        // for it; single() also requires it to be the only fragment.
        waitUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        val picker = activity.supportFragmentManager.fragments.single() as sa.PickerDialog
        // Confirming the picker as it opened sets day index 0, shown as Day 1 and saved for plan
        // 1.
        picker.dialog!!.findViewById<android.view.View>(R.id.btnPositive).performClick()
        assertEquals("Day 1", activity.findViewById<TextView>(R.id.tvDate).text.toString())
        assertEquals(0, PlanHelper.dayOfPlan(1))
        // Idles the main looper so work posted by the reset has run before the menu is prepared
        // again by hand; preparing it a second time must not add a second item.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        activity.onPrepareOptionsMenu(activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu)
        assertEquals(1, activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.size()) // prepared again, still one item

        activity.findViewById<android.view.View>(R.id.tvStart).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TrainingActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("KEY_ID_OF_PLAN", -1))
        assertEquals(0, started.getIntExtra("KEY_DAY_OF_PLAN", -1))
        val actions = started.getBundleExtra(Bundle::class.java.simpleName)!!.getParcelable<Action>(Action::class.java.simpleName)!!
        // The training intent must carry the actions of plan.actions[0], matching the day index 0
        // just chosen, compared by name.
        assertEquals(plan.actions[0].allActions.map { it.name }, actions.allActions.map { it.name })
    }

    @Test
    fun withoutAPlanTheScreenCloses() {
        assertTrue(start(null).isFinishing)
    }
}
