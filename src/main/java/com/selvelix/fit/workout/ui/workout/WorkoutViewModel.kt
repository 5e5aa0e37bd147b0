/*
 * Feeds the workout screen. At construction it parses ten training plans from JSON into dataList,
 * reads whether a goal is set, and starts loading the current week's daily goals. getLastTraining
 * and getWeekDay query the database on the IO dispatcher and publish through postValue. The
 * constructor sets values directly, so it must run on the main thread.
 */
package com.selvelix.fit.workout.ui.workout

import util.JsonLoader
import a9.GoalManager as UserSettings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.CompletedTraining
import com.selvelix.fit.workout.data.CompletedTrainingRepository
import com.selvelix.fit.workout.data.DailyTrainingGoal
import com.selvelix.fit.workout.data.DailyTrainingGoalRepository
import com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import k7.StringDecoder
import util.WeekUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WorkoutViewModel : ViewModel() {
    /**
     * These three are declared before init because property initializers and init run in source
     * order; moved below it, init would write to a null field.
     */
    private val mCompletedTraining: MutableLiveData<CompletedTraining> = MutableLiveData()
    private val mDataList: MutableLiveData<List<TrainingPlanModel>> = MutableLiveData()
    private var mGoalSetStatus: MutableLiveData<Boolean> = MutableLiveData()

    private var mWeeklyDate = MutableLiveData<Map<Int, DailyTrainingGoal>>()

    // The setter stores into its own backing field; the getter always returns mWeeklyDate.
    var weeklyDate = MutableLiveData<Map<Int, DailyTrainingGoal>>()
        get() = mWeeklyDate

    init {
        // Ten names from StringDecoder; JsonLoader reads each one and Gson parses it into one
        // TrainingPlanModel, keeping array order.
        val ls = arrayOf(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
        )
        val dataList = mutableListOf<TrainingPlanModel>()
        for (j in ls)
            dataList.add(
                Gson().fromJson(
                    JsonLoader.load(j), TrainingPlanTypeToken().type
                )
            )
        mDataList.value = dataList
        // Read once at construction; nothing in this class reads it again.
        mGoalSetStatus.value = UserSettings.isGoalSet()

        // get week day data first.
        getWeekDay()
    }

    val completedTraining: MutableLiveData<CompletedTraining>
        get() = mCompletedTraining

    val dataList: MutableLiveData<List<TrainingPlanModel>>
        get() = mDataList

    // The setter stores into its own backing field; the getter always returns mGoalSetStatus.
    var goalSetStatus = MutableLiveData<Boolean>()
        get() = mGoalSetStatus

    fun getLastTraining() {
        viewModelScope.launch(Dispatchers.IO) {
            val lastTraining = CompletedTrainingRepository.getInstance(
                AppDatabase.getInstance(
                    VApp.get()
                ).completedTrainingDao()
            )
                .lastTraining
            // Posts only when the id changes; for example, a stored id of 5 and a latest id of 5
            // skip the update, and nothing is posted when both are null.
            if (lastTraining?.id != mCompletedTraining.value?.id) {
                mCompletedTraining.postValue(lastTraining)
            }
        }
    }

    /**
     * A value from 1 (Sunday) to 7 (Saturday), captured on first access and kept for the
     * ViewModel's life.
     */
    val dayOfWeek: Int by lazy(DayOfWeekSupplier)
    val weeklyDateStr: List<String> by lazy { getWeekDayStr() }
    private fun getWeekDayStr(): List<String> {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.SUNDAY // weeks start on Sunday, as WeekUtils and the day keys do
        // 获取一周的第一天日期
        val firstDayOfWeek = calendar.firstDayOfWeek

        val weekDay = mutableListOf<String>()
        for (day in 0..6) {
            // SUNDAY is 1, so days 0..6 set DAY_OF_WEEK 1..7, Sunday through Saturday of the
            // calendar's current week.
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + day)
            // Formats with the pattern from StringDecoder in the default locale.
            val dayOfWeekTitle = SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
                .format(calendar.time)
            weekDay.add(dayOfWeekTitle)
        }
        return weekDay
    }

    fun getWeekDay() {
        viewModelScope.launch(Dispatchers.IO) {
            // Always the current week; results go to mWeeklyDate keyed by dayOfWeek, and a
            // repeated dayOfWeek keeps the last row of the query.
            val r = WeekUtils.currentWeek()
            val repository = DailyTrainingGoalRepository.getInstance(
                AppDatabase.getInstance(VApp.get()).dailyTrainingGoalDao()
            )
            val query =
                repository.getDailyGoalByDate(r.first.dateTime, r.second.dateTime)
            val temp = mutableMapOf<Int, DailyTrainingGoal>()
            for (i in query) {
                temp[i.dayOfWeek] = i
            }
            mWeeklyDate.postValue(temp)
        }
    }
}
