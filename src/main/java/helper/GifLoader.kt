package helper

import android.widget.ImageView
import com.selvelix.fit.workout.R

/** Shows an action's picture: a plain placeholder in place of the GIF, which is fetched from no network. */
object GifLoader {
    fun loadGif(url: String?, view: ImageView) = view.setImageResource(R.drawable.action_placeholder)

    fun showGif(url: String?, view: GifImageView) {
        loadGif(url, view)
        view.resumeGif()
    }
}
