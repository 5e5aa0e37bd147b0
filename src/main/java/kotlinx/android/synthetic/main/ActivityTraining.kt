// Stands for the Kotlin Android Extensions views of layout activity_training, which Maven can't generate.
package kotlinx.android.synthetic.main.activity_training

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.dinuscxj.progressbar.CircleProgressBar
import com.selvelix.fit.workout.R
import helper.GifImageView

/**
 * Each getter runs findViewById on the activity at every read. ProgressEndListener,
 * ActionClickDelegate and RestStartRunnable reach the training views this way.
 */
val Activity.drawer_layout: DrawerLayout get() = findViewById(R.id.drawer_layout)
val Activity.rvActions: RecyclerView get() = findViewById(R.id.rvActions)
val Activity.ivBack: ImageView get() = findViewById(R.id.ivBack)
val Activity.ivPrevious: ImageView get() = findViewById(R.id.ivPrevious)
/**
 * ProgressEndListener performs a click on this view to move to the next action, so its click
 * listener is part of the flow when an action ends.
 */
val Activity.ivNext: ImageView get() = findViewById(R.id.ivNext)
val Activity.ivSound: ImageView get() = findViewById(R.id.ivSound)
val Activity.ivList: ImageView get() = findViewById(R.id.ivList)
/**
 * Typed as GifImageView, so the layout's ivGif must be that class or the cast fails.
 * RestStartRunnable pauses it through this property.
 */
val Activity.ivGif: GifImageView get() = findViewById(R.id.ivGif)
val Activity.tvActionName: TextView get() = findViewById(R.id.tvActionName)
val Activity.tvCountDown: TextView get() = findViewById(R.id.tvCountDown)
val Activity.llReady: View get() = findViewById(R.id.llReady)
val Activity.llTrain: View get() = findViewById(R.id.llTrain)
val Activity.clProgress: View get() = findViewById(R.id.clProgress)
/**
 * ProgressUpdateListener writes the same value to this view and to progressBar on every frame.
 */
val Activity.progress_circular: CircleProgressBar get() = findViewById(R.id.progress_circular)
val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
