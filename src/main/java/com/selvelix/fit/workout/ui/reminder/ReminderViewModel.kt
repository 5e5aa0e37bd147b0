/*
 * Keeps the reminder list in LiveData that follows the database. Construction loads every
 * reminder. Each delete or add writes on the IO dispatcher and then reloads the list from the main
 * thread. An add also schedules an alarm from the reminder's time. The reload is launched only
 * after the write returns, so the list it reads already includes that write.
 */
package com.selvelix.fit.workout.ui.reminder

import a9.ListUtils
import a9.ReminderScheduler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.ReminderAlarmBean
import com.selvelix.fit.workout.data.ReminderAlarmRepository
import k7.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderViewModel : ViewModel() {
    private val mReminders:MutableLiveData<List<ReminderAlarmBean>> = MutableLiveData()
    init {
        getAllData()
    }

    fun getAllData() {
        ListUtils.log()
        viewModelScope.launch(Dispatchers.IO) {
            val list = ReminderAlarmRepository.from(AppDatabase.getInstance(VApp.context()).reminderAlarmDao()).allReminderAlarm
            mReminders.postValue(list)
            // postValue delivers later on the main thread, so the value logged here may still be
            // the old list.
            ListUtils.log(StringDecoder.decode("LDEGLyoPJQYRMWNcYQ==") + mReminders.value)
        }
    }

    fun deleteReminder(item: ReminderAlarmBean?) {
        // A null item is ignored.
        if (item !is ReminderAlarmBean) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            ReminderAlarmRepository.from(AppDatabase.getInstance(VApp.context()).reminderAlarmDao()).deleteReminder(item)
            
            launch(Dispatchers.Main) {
                getAllData()
            }
        }
    }

    var hasPermission:Boolean? = null

    // New or change
    fun addOrChangeReminder(item: ReminderAlarmBean){
        ListUtils.log()
        viewModelScope.launch(Dispatchers.IO) {
            ReminderAlarmRepository.from(AppDatabase.getInstance(VApp.context()).reminderAlarmDao()).addReminderAlarm(item)
            launch(Dispatchers.Main) {
                getAllData()
                // The first two parts of the time, split on the decoded separator, must parse as
                // integers; otherwise toInt or the index access throws.
                val split = item.time.split(StringDecoder.decode("ew=="))
                ReminderScheduler.schedule(split[0].toInt(), split[1].toInt())
            }
        }
    }


    val reminderList: LiveData<List<ReminderAlarmBean>>
        get() = mReminders
}
