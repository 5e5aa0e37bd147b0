/*
 * Checks the row bindings of three list adapters. Each adapter goes into a real RecyclerView,
 * which is measured and laid out at 1080 by 8000 pixels, and the test then reads the children's
 * texts and visibilities. The host activity is built once, lazily, and serves as the context for
 * every list.
 */
package com.selvelix.fit.workout.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvelix.fit.workout.MainActivity
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.adapter.report.BodyDataHistoryAdapter
import com.selvelix.fit.workout.adapter.workout.WorkOutAdapter
import com.selvelix.fit.workout.adapter.workout.WorkOutItemAdapter
import com.selvelix.fit.workout.data.BodyDataBean
import com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {
    /**
     * Lazy, so the activity is set up only when the first list needs a context.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /** The rows the adapter shows in a laid-out list. */
    private fun rows(adapter: RecyclerView.Adapter<*>): List<View> {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        // Without a layout pass the RecyclerView creates no children and childCount stays zero.
        // The 8000-pixel height leaves room for every row here.
        list.layout(0, 0, 1080, 8000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun plansAndBodyDataAreShownRowByRow() {
        val plan = VApp.planMap()[1]!!
        // A second plan in the timed category that reuses plan 1's actions; its row hides the
        // progress block.
        val stretch = TrainingPlanModel(2, TrainingPlanModel.categoryTimed(), "Easy", "Stretch Easy", 3, plan.actions)
        val plans = rows(WorkOutAdapter(activity, R.layout.adapter_workout, listOf(plan, stretch)))
        assertEquals(listOf("Abs Beginner", "Stretch Easy"), plans.map { it.text(R.id.title1) })
        assertEquals(View.VISIBLE, plans[0].findViewById<View>(R.id.layoutProgress).visibility)
        assertEquals(View.GONE, plans[1].findViewById<View>(R.id.layoutProgress).visibility)
        assertEquals("Day 0/2", plans[0].text(R.id.tvProgressPrompt))

        val items = rows(WorkOutItemAdapter(activity, R.layout.adapter_workout_item, listOf(plan, stretch)))
        assertEquals(listOf("2 days", "2 days"), items.map { it.text(R.id.tvActionDays) })
        // Only the first plan's item shows the progress prompt, as in the plan rows above.
        assertEquals(listOf(View.VISIBLE, View.GONE), items.map { it.findViewById<View>(R.id.tvProgressPrompt).visibility })

        val history = listOf(BodyDataBean().apply { weight = 70.5f }, BodyDataBean().apply { weight = 69f })
        // Each row formats its weight through the weight_fmt resource passed in, so 69f appears as
        // 69.0.
        assertEquals(listOf("Weight: 70.5 kg", "Weight: 69.0 kg"),
            rows(BodyDataHistoryAdapter(activity, history, R.string.weight_fmt)).map { it.text(R.id.text1) })
    }
}
