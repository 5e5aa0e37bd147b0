/*
 * Lists the eye session's five exercises in session order and plays a two-frame picture for one of
 * them. startAction builds a repeating AnimationDrawable, starts it on the image and returns it
 * wrapped in Action. The caller must keep that Action and pass it to stopAction to stop the
 * animation.
 */
package e8

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.selvelix.fit.workout.lib.R
import t7.Exercise

/** The eye exercise session's exercises, in order, and the moving picture shown while one runs. */
object ExerciseRepository {
    @JvmField val exercises = listOf(
        Exercise("Up and down", "Look up as far as you can, then down, without moving your head.", 20),
        Exercise("Left and right", "Look to the far left, then to the far right, without moving your head.", 20),
        Exercise("Circles", "Roll your eyes slowly in a wide circle, then the other way round.", 20),
        Exercise("Near and far", "Look at your thumb in front of you, then at something far away.", 20),
        Exercise("Blink", "Blink quickly and gently to refresh your eyes.", 15),
    )

    /**
     * Wraps the running drawable so that stopAction can reach it.
     */
    class Action(val animation: AnimationDrawable)

    /** Shows the exercise's two frames in turn on the image until stopAction. */
    @JvmStatic fun startAction(image: ImageView, exercise: Exercise): Action {
        val animation = AnimationDrawable()
        for (frame in intArrayOf(R.drawable.eye_frame_open, R.drawable.eye_frame_closed))
            // Each frame lasts duration times 25 ms, so a duration of 20 shows each frame for 500
            // ms. The !! throws if a frame cannot be loaded.
            animation.addFrame(ContextCompat.getDrawable(image.context, frame)!!, exercise.duration * 25)
        image.setImageDrawable(animation)
        animation.start()
        return Action(animation)
    }

    @JvmStatic fun stopAction(action: Action) = action.animation.stop()
}
