// The lib's small device helpers: screen scale, model name and vibrator.
package device

import a9.ScreenUtils
import android.content.Context
import android.os.Build
import android.os.Vibrator

/**
 * scale and applyScale both return ScreenUtils.dp2px of the same value.
 */
class DeviceInfo {
    fun scale(dp: Float) = ScreenUtils.dp2px(dp)
    fun applyScale(dp: Float) = scale(dp)
    /**
     * Joins the given name, the manufacturer and the model, each separated by a space.
     */
    fun getInfo(name: String) = "$name ${Build.MANUFACTURER} ${Build.MODEL}"
    fun format(name: String) = getInfo(name)
}

class DeviceChecker {
    /**
     * Gives false when no vibrator service exists as well as when there is no vibrator.
     */
    fun isAvailable(context: Context) = context.getSystemService(Vibrator::class.java)?.hasVibrator() == true
    fun describe(width: Int, height: Int) = "${width}x$height"
    fun adjust(dp: Float) = ScreenUtils.dp2px(dp)
    /**
     * Turns seconds into milliseconds as a Long.
     */
    fun convert(seconds: Long) = seconds * 1000
}
