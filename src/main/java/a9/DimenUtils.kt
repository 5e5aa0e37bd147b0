package a9

/** Whole pixels for dp sizes, and the screen width, as the layout code sets them. */
object DimenUtils {
    @JvmStatic fun dpToPx(dp: Float): Int = ScreenUtils.dpToPx(dp)
    @JvmStatic fun dp2px(dp: Float): Int = ScreenUtils.dpToPx(dp)
    @JvmStatic fun screenWidth(): Int = ScreenUtils.screenWidth()
}
