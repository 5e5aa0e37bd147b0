/*
 * Returns the saved token, or an empty string when none is stored, and keeps an opaque colour in
 * memory.
 */
package prefs

import android.content.Context
import android.graphics.Color

/** The lib's saved token and accent colour. */
object PrefsHelper {
    var color = Color.BLACK
        private set

    fun loadValue(context: Context): String =
        context.getSharedPreferences("lib", Context.MODE_PRIVATE).getString("token", "") ?: ""

    fun setColor(red: Int, green: Int, blue: Int) {
        // Color.rgb expects each channel in 0 to 255.
        color = Color.rgb(red, green, blue)
    }
}
