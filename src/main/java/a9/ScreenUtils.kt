package a9

import com.selvelix.fit.workout.VApp

/** Screen size and dp to pixel conversion for the app's layouts. */
object ScreenUtils {
    private val metrics get() = VApp.getContext().resources.displayMetrics

    @JvmStatic fun dp2px(dp: Float): Float = dp * metrics.density

    @JvmStatic fun dpToPx(dp: Float): Int = (dp2px(dp) + 0.5f).toInt()

    @JvmStatic fun screenWidth(): Int = metrics.widthPixels
}
