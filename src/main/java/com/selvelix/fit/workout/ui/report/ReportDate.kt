package com.selvelix.fit.workout.ui.report

/** A day of a report week, as shown and as a time in milliseconds. */
data class ReportDate(val dateStr: String, val dateTime: Long)
