// Stands for the Kotlin Android Extensions views of layout statistics_content, which Maven can't generate.
package kotlinx.android.synthetic.main.statistics_content

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.BarChart
import com.selvelix.fit.workout.R

/**
 * requireView throws before the fragment's view exists and after it is destroyed. Every non-null
 * getter below goes through this lookup.
 */
private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

val Fragment.goalRoot: View get() = find(R.id.goalRoot)
val Fragment.flGetGoal: View get() = find(R.id.flGetGoal)
val Fragment.ibEdit: ImageView get() = find(R.id.ibEdit)
val Fragment.tvTotalDay: TextView get() = find(R.id.tvTotalDay)
val Fragment.tvTotalCal: TextView get() = find(R.id.tvTotalCal)
val Fragment.tvTotalAction: TextView get() = find(R.id.tvTotalAction)
val Fragment.tvTotalTime: TextView get() = find(R.id.tvTotalTime)
/**
 * Only tvDate uses view?. and is nullable. It gives null rather than throwing when the view is
 * gone or the id is missing.
 */
val Fragment.tvDate: TextView? get() = view?.findViewById(R.id.tvDate)
val Fragment.tvTime: TextView get() = find(R.id.tvTime)
val Fragment.tvCal: TextView get() = find(R.id.tvCal)
val Fragment.tvChartType: TextView get() = find(R.id.tvChartType)
val Fragment.ivStart: ImageView get() = find(R.id.ivStart)
val Fragment.ivEnd: ImageView get() = find(R.id.ivEnd)
val Fragment.chartView: BarChart get() = find(R.id.chartView)
