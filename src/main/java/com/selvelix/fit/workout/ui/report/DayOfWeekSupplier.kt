/*
 * Returns today's Calendar day-of-week number, usable as a lazy initializer.
 */
package com.selvelix.fit.workout.ui.report

import java.util.Calendar

object DayOfWeekSupplier : () -> Int {
    fun currentDayOfWeek() = Calendar.getInstance()[Calendar.DAY_OF_WEEK]

    override fun invoke(): Int {
        return currentDayOfWeek()
    }
}
