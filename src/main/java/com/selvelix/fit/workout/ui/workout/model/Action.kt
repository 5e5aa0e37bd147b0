/*
 * Holds one plan day's actions in three ordered sections and parcels them as a single Gson JSON
 * string. allActions joins warm-up, training and relax into a new list on every read, and screens
 * index into that list.
 */
package com.selvelix.fit.workout.ui.workout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** The actions of one plan day, in warm-up, training and relax sections. */
class Action(
    var warmActions: MutableList<BasicAction> = mutableListOf(),
    var trainningActions: MutableList<BasicAction> = mutableListOf(),
    var relaxActions: MutableList<BasicAction> = mutableListOf()
) : Parcelable {
    val allActions: List<BasicAction>
        get() = warmActions + trainningActions + relaxActions

    override fun describeContents() = 0

    /**
     * The whole object becomes one JSON string, so createFromParcel must read it back with the
     * same Gson field mapping.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Action> {
            override fun createFromParcel(source: Parcel): Action = Gson().fromJson(source.readString(), Action::class.java)
            override fun newArray(size: Int) = arrayOfNulls<Action>(size)
        }
    }
}
