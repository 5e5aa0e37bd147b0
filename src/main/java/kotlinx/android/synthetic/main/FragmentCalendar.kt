// Stands for the Kotlin Android Extensions views of layout fragment_calendar, which Maven can't generate.
package kotlinx.android.synthetic.main.fragment_calendar

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.selvelix.fit.workout.R

val Fragment.tvCurrentDate: TextView get() = requireView().findViewById(R.id.tvCurrentDate)
val Fragment.calendarView: MaterialCalendarView get() = requireView().findViewById(R.id.calendarView)
val Fragment.trainRecordRv: RecyclerView get() = requireView().findViewById(R.id.trainRecordRv)
