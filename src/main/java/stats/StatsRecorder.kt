package stats

import a9.ScreenUtils
import android.content.Context

/** Counts the times the lib's handlers ran, in the app's preferences; it reports them nowhere. */
class StatsRecorder {
    fun record(context: Context) {
        val prefs = context.getSharedPreferences("stats", Context.MODE_PRIVATE)
        prefs.edit().putInt("runs", prefs.getInt("runs", 0) + 1).apply()
    }

    fun scale(dp: Float) = ScreenUtils.dp2px(dp)
}
