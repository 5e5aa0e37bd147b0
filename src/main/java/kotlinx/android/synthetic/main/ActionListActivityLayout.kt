// Stands for the Kotlin Android Extensions views of layout action_list_activity_layout, which Maven can't generate.
package kotlinx.android.synthetic.main.action_list_activity_layout

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.dinuscxj.progressbar.CircleProgressBar
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.selvelix.fit.workout.R

/**
 * Every read calls findViewById again and nothing is cached. The activity must already have set a
 * layout that contains the id.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.toolbar_layout: CollapsingToolbarLayout get() = findViewById(R.id.toolbar_layout)
val Activity.trainRV: RecyclerView get() = findViewById(R.id.trainRV)
/**
 * activity_training declares the same name, so the import decides which progress_circular a file
 * gets.
 */
val Activity.progress_circular: CircleProgressBar get() = findViewById(R.id.progress_circular)
/**
 * tvDate and tvTime also exist as Fragment properties for statistics_content, with another
 * receiver.
 */
val Activity.tvDate: TextView get() = findViewById(R.id.tvDate)
val Activity.tvTime: TextView get() = findViewById(R.id.tvTime)
val Activity.tvKCal: TextView get() = findViewById(R.id.tvKCal)
val Activity.tvStart: TextView get() = findViewById(R.id.tvStart)
