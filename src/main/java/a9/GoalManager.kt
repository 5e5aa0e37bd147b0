package a9

import android.content.Context
import com.selvelix.fit.workout.VApp

/** The weekly training goal (days per week) and the count of days trained, kept in preferences. */
object GoalManager {
    private fun prefs() = VApp.getContext().getSharedPreferences("goal", Context.MODE_PRIVATE)

    @JvmStatic fun getWeeklyGoal(): Int = prefs().getInt("weekly_goal", 0)

    @JvmStatic fun isGoalSet(): Boolean = getWeeklyGoal() > 0

    @JvmStatic fun saveGoal(days: Int) = prefs().edit().putInt("weekly_goal", days).apply()

    @JvmStatic fun getTotalDays(): Int = prefs().getInt("total_days", 0)

    @JvmStatic fun addTrainingDay() = prefs().edit().putInt("total_days", getTotalDays() + 1).apply()
}
