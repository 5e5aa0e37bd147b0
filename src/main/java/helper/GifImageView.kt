package helper

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The action picture, whose animation stops and goes on with the training. */
class GifImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    var playing = false
        private set

    fun pauseGif() {
        playing = false
        (drawable as? Animatable)?.stop()
    }

    fun resumeGif() {
        playing = true
        (drawable as? Animatable)?.start()
    }
}
