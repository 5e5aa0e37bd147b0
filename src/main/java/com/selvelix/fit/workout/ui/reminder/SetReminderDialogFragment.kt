/*
 * Lets the user pick a reminder time on two wheels and a set of weekdays on seven checkboxes, then
 * writes those choices back into the ReminderAlarmBean it was given. convertView fills the wheels
 * and wires the checkboxes so that dayList and the bean's type stay in step. It then restores the
 * bean's stored days and time. When OK is pressed, onClick turns hourStr, minStr and dayList into
 * strings on the bean, hands the bean to the dialog action listener, dismisses the dialog and
 * calls ReminderScheduler.updateAlarms. hourStr, minStr and dayList are the state the two methods
 * share.
 */
package com.selvelix.fit.workout.ui.reminder

import android.view.View
import android.widget.CheckBox
import com.aigestudio.wheelpicker.WheelPicker
import com.shehuan.nicedialog.BaseNiceDialog
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.data.ReminderAlarmBean
import com.selvelix.fit.workout.ui.base.BaseDialogFragment
import a9.ListUtils
import a9.ReminderScheduler
import k7.StringDecoder
import com.shehuan.nicedialog.ViewHolder

class SetReminderDialogFragment @JvmOverloads constructor(
    private val reminderAlarmBean: ReminderAlarmBean = ReminderAlarmBean()
) : BaseDialogFragment(), View.OnClickListener {
    private var wheelHour: WheelPicker? = null
    private var wheelMin: WheelPicker? = null
    /**
     * Holds checked weekday indexes as strings, from "0" for Sunday to "6" for Saturday, matching
     * the positions in rbArray.
     */
    private val dayList: MutableList<String> = ArrayList()
    /**
     * hourStr and minStr hold the current wheel selections; convertView seeds them from the stored
     * time and the wheel listeners then keep them updated.
     */
    private var hourStr: String = ""
    private var minStr: String = ""
    private val rbArray: Array<CheckBox?> = arrayOfNulls<CheckBox?>(7)

    override fun intLayoutId(): Int = R.layout.dialog_set_remind_day


    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        holder?.setOnClickListener(R.id.tvCancel, this)
        holder?.setOnClickListener(R.id.tvOK, this)

        this.wheelHour = holder?.getView(R.id.wheelHour)
        this.wheelMin = holder?.getView(R.id.wheelMin)

        // Each label is two digits, so 7 becomes "07" and 12 stays "12"; this lets indexOf find
        // the zero-padded parts of a stored time.
        val hourArray: MutableList<String> = ArrayList()
        var i: Int = 0
        while (i < 24) {
            //add 00 01 02 ... 23
            if (i < 10) {
                hourArray.add("0" + i)
            } else {
                hourArray.add(i.toString())
            }

            ++i
        }

        val minArray: MutableList<String> = ArrayList()
        i = 0
        while (i < 60) {
            //add 00 01 02 ... 59
            if (i < 10) {
                minArray.add("0" + i)
            } else {
                minArray.add(i.toString())
            }

            ++i
        }

        // The array position is the day number saved in dayList and in the bean's days string, so
        // this order must not change.
        this.rbArray[0] = holder?.getView(R.id.rbSunday)
        this.rbArray[1] = holder?.getView(R.id.rbMonday)
        this.rbArray[2] = holder?.getView(R.id.rbTuesday)
        this.rbArray[3] = holder?.getView(R.id.rbWednesday)
        this.rbArray[4] = holder?.getView(R.id.rbThursday)
        this.rbArray[5] = holder?.getView(R.id.rbFriday)
        this.rbArray[6] = holder?.getView(R.id.rbSaturday)

        this.wheelHour?.data = hourArray
        this.wheelMin?.data = minArray
        for (rb: CheckBox? in this.rbArray) {
            rb?.setOnCheckedChangeListener({ buttonView, isChecked ->
                val index: Int = this.rbArray.indexOf(buttonView)
                if (isChecked) this.dayList.add(index.toString()) else this.dayList.remove(
                    index.toString()
                )


                // type mirrors whether any weekday is checked: 0 when none are, 1 otherwise.
                if (this.dayList.isEmpty()) {
                    this.reminderAlarmBean.type = 0
                } else {
                    this.reminderAlarmBean.type = 1
                }
            })
        }

        // Type 0 clears every box. Type 1 splits the stored days and checks each listed index;
        // entries that are not integers from 0 to 6 are dropped by the catch. Any other type
        // leaves the boxes untouched.
        when (this.reminderAlarmBean.type) {
            0 -> for (rb: CheckBox? in this.rbArray) {
                rb?.isChecked = false
            }

            1 -> {
                for (day: String in this.reminderAlarmBean.days.split(StringDecoder.decode(""))) {
                    try {
                        val checkBox: CheckBox? = this.rbArray[day.toInt()]
                        checkBox?.isChecked = true
                    } catch (ignored: Exception) {
                    }
                }
            }
        }


        val timeArray: List<String> = this.reminderAlarmBean.time.split(StringDecoder.decode(""))
        ListUtils.log(StringDecoder.decode("") + timeArray)
        this.wheelHour?.setOnItemSelectedListener({picker,data, position->
            ListUtils.log(StringDecoder.decode("") + data)
            this.hourStr = data.toString()
        })
        this.wheelMin?.setOnItemSelectedListener({picker,data, position->
            ListUtils.log(StringDecoder.decode("") + data)
            this.minStr = data.toString()
        })
        // Seeding from the stored time means that pressing OK without moving the wheels writes
        // back the same hour and minute.
        this.hourStr = timeArray[0]
        this.minStr = timeArray[1]
        // Moves each wheel to the stored value's position; for example, "08" is at index 8 in the
        // hour list.
        this.wheelHour?.setSelectedItemPosition(this.wheelHour!!.data?.indexOf(timeArray[0]) ?: 0, false)
        this.wheelMin?.setSelectedItemPosition(wheelMin!!.data?.indexOf(timeArray[1]) ?: 0, false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> dismissAllowingStateLoss()

            R.id.tvOK -> {
                // Rebuilds the time as hourStr, the decoded separator, then minStr.
                this.reminderAlarmBean.time = this.hourStr + StringDecoder.decode("") + this.minStr

                val dayBuilder = StringBuilder()
                // This is a string sort, but every entry is a single digit, so it matches numeric
                // order: "5","1","3" becomes "1","3","5".
                this.dayList.sort()
                for (i: String in dayList) dayBuilder.append(i).append(StringDecoder.decode(""))
                // Drops the last character, which is the separator appended after the final day;
                // if no day is checked, days becomes empty.
                val daysStr: String =
                    if (dayBuilder.length > 0) dayBuilder.substring(0, dayBuilder.length - 1) else dayBuilder.toString()
                this.reminderAlarmBean.days = daysStr
                this.reminderAlarmBean.open = true
                // The listener receives the same bean instance that this dialog has just changed.
                this.onDialogActionListener?.onAction(R.id.tvOK, this.reminderAlarmBean)
                ListUtils.log(StringDecoder.decode("") + this.reminderAlarmBean)
                this.dismissAllowingStateLoss()

                ReminderScheduler.updateAlarms()
            }

            else -> {}
        }
    }
}
