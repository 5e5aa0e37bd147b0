/*
 * Holds a plan's days, one Action each, and derives the day count, minutes and calories from them.
 * It parcels as one Gson JSON string. allCal and allTimeMin sum the per-day values over every day
 * index, so each rounding happens per day.
 */
package com.selvelix.fit.workout.ui.workout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** A training plan: one Action per day. */
class TrainingPlanModel(
    var planId: Int = 0,
    var category: String = "",
    var levelName: String = "",
    var levelTitle: String = "",
    var levelCode: Int = 0,
    var actions: MutableList<Action> = mutableListOf()
) : Parcelable {
    val days: Int
        get() = actions.size

    val allCal: Int
        get() = actions.indices.sumOf { getAllCalByDay(it) }

    /**
     * Days are rounded up one by one. Two days of 61 s each give 2 + 2 = 4 minutes, not 3.
     */
    val allTimeMin: Int
        get() = actions.indices.sumOf { getAllTimeByDay(it) }

    /** Minutes of the day: repetitions count as 3 seconds each. */
    fun getAllTimeByDay(day: Int): Int =
        (actions[day].allActions.sumOf { if (it.countable) it.repeat * 3 else it.repeat } + 59) / 60

    /**
     * Each day's calories are summed as doubles and truncated once. Two days of 2.6 give 2 each,
     * so allCal is 4. A day index out of range throws.
     */
    fun getAllCalByDay(day: Int): Int = actions[day].allActions.sumOf { it.cal }.toInt()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmStatic fun levelCodeFirst() = 1
        @JvmStatic fun levelCodeSecond() = 2
        @JvmStatic fun categoryTimed() = "Stretch"

        @JvmField
        val CREATOR = object : Parcelable.Creator<TrainingPlanModel> {
            override fun createFromParcel(source: Parcel): TrainingPlanModel =
                Gson().fromJson(source.readString(), TrainingPlanModel::class.java)
            override fun newArray(size: Int) = arrayOfNulls<TrainingPlanModel>(size)
        }
    }
}
