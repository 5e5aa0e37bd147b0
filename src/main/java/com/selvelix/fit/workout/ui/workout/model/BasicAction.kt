/*
 * Describes one exercise and parcels it as one Gson JSON string. repeat counts repetitions when
 * countable is true and seconds otherwise. The companion's type codes 1 to 3 pair with the
 * warm-up, training and relax names, in that order.
 */
package com.selvelix.fit.workout.ui.workout.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** One exercise of a plan's day: counted repetitions, or seconds when it is not countable. */
class BasicAction(
    var name: String = "",
    var repeat: Int = 0,
    var countable: Boolean = false,
    var cal: Double = 0.0,
    var image: String = ""
) : Parcelable {
    var actionType: Int = 0
    /**
     * The setter gets another JVM name so that it does not clash with the explicit
     * setActionTypeName below, which makes the same assignment.
     */
    @set:JvmName("assignActionTypeName")
    var actionTypeName: String? = null

    fun setActionTypeName(name: String?) {
        actionTypeName = name
    }
    /**
     * Gson writes private fields as well, so the selected state also travels through the parcel.
     */
    private var selected: Boolean = false

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun isSelected() = selected

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmStatic fun warmType() = 1
        @JvmStatic fun trainingType() = 2
        @JvmStatic fun relaxType() = 3
        @JvmStatic fun warmTypeName() = "Warm-up"
        @JvmStatic fun trainingTypeName() = "Training"
        @JvmStatic fun relaxTypeName() = "Relax"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BasicAction> {
            override fun createFromParcel(source: Parcel): BasicAction = Gson().fromJson(source.readString(), BasicAction::class.java)
            override fun newArray(size: Int) = arrayOfNulls<BasicAction>(size)
        }
    }
}
