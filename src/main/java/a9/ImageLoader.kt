package a9

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.selvelix.fit.workout.R

/** Shows an action's thumbnail with rounded corners: a plain placeholder, fetched from no network. */
object ImageLoader {
    @JvmStatic fun loadRoundedImage(view: ImageView, url: String, radiusDp: Float) {
        view.setImageResource(R.drawable.action_placeholder)
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) =
                outline.setRoundRect(0, 0, v.width, v.height, ScreenUtils.dp2px(radiusDp))
        }
        view.clipToOutline = true
    }
}
