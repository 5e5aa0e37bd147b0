/*
 * Keeps the week shown in statistics and the completed trainings for each of its days as LiveData.
 * currentWeek, lastWeek and nextWeek replace the week pair through WeekUtils and then call
 * loadChartData. loadChartData reads the pair's start date and posts chartData from the IO
 * dispatcher. getWeekDay separately loads the current week's daily goals. Week changes assign
 * LiveData.value, so they need the main thread.
 */
package com.selvelix.fit.workout.ui.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import util.WeekUtils
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.CompletedTraining
import com.selvelix.fit.workout.data.CompletedTrainingRepository
import com.selvelix.fit.workout.data.DailyTrainingGoal
import com.selvelix.fit.workout.data.DailyTrainingGoalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import k7.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class StatisticsViewModel : ViewModel() {

    private val mReportDate = MutableLiveData<Pair<ReportDate, ReportDate>>()

    fun currentWeek() {
        // Stored before loadChartData launches, because the load reads its start date from
        // reportDate.
        val reportDate = WeekUtils.currentWeek()
        mReportDate.value = reportDate
        loadChartData()
    }

    val reportDate: MutableLiveData<Pair<ReportDate, ReportDate>>
        get() = mReportDate

    private val mChartData = MutableLiveData<List<List<CompletedTraining>>>()

    val chartData: MutableLiveData<List<List<CompletedTraining>>>
        get() = mChartData


    /**
     * Calendar value from 1 (Sunday) to 7 (Saturday), taken once on first access and not refreshed
     * later.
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
            // firstDayOfWeek is SUNDAY (1), so day 0..6 sets DAY_OF_WEEK 1..7; day 3 gives 4, the
            // Wednesday of the calendar's current week.
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + day)
            // Formats that day with the pattern from StringDecoder in the default locale.
            val dayOfWeekTitle = SimpleDateFormat(StringDecoder.decode("JQc="), Locale.getDefault())
                .format(calendar.time)
            weekDay.add(dayOfWeekTitle)
        }
        return weekDay
    }

    private val calChart: MutableLiveData<Boolean> = MutableLiveData()

    val isCalChart: MutableLiveData<Boolean>
        get() = calChart

    fun loadChartData() {
        viewModelScope.launch(Dispatchers.IO) {
            val rst = mutableListOf<List<CompletedTraining>>()
            // A null result from weekDates skips the loop, so an empty list is posted; otherwise
            // rst holds one list per date, in the order returned.
            WeekUtils.weekDates(
                reportDate.value?.first?.dateStr
            )?.let {
                for (d in it) {
                    rst.add(
                        CompletedTrainingRepository.getInstance(
                            AppDatabase.getInstance(
                                VApp.get()
                            ).completedTrainingDao()
                        )
                            .getTrainingByDate(d.time)
                    )
                }
            }
            // Uses postValue because this runs off the main thread.
            mChartData.postValue(rst)
        }
    }

    fun lastWeek() {
        // let without a safe call runs even when no week is set, and then passes an empty string
        // to WeekUtils.lastWeek.
        reportDate.value?.first?.dateStr.let {
            val mReportDate = WeekUtils.lastWeek(it ?: "")
            mReportDate.let {
                this.mReportDate.value = it
                loadChartData()
            }
        }
    }

    fun nextWeek() {
        // Steps from the end date (second) rather than the start date, with the same empty-string
        // fallback as lastWeek.
        reportDate.value?.second?.dateStr.let {
            val mReportDate = WeekUtils.nextWeek(it ?: "")
            mReportDate.let {
                this.mReportDate.value = it
                loadChartData()
            }
        }
    }

    private var mWeeklyDate = MutableLiveData<Map<Int, DailyTrainingGoal>>()

    // The setter stores into its own backing field; the getter always returns mWeeklyDate.
    var weeklyDate = MutableLiveData<Map<Int, DailyTrainingGoal>>()
        get() = mWeeklyDate

    /**
     * Always queries the current week from WeekUtils, not the week held in reportDate.
     */
    fun getWeekDay() {
        viewModelScope.launch(Dispatchers.IO) {
            val r = WeekUtils.currentWeek()
            val repository = DailyTrainingGoalRepository.getInstance(
                AppDatabase.getInstance(VApp.get()).dailyTrainingGoalDao()
            )
            val query =
                repository.getDailyGoalByDate(r.first.dateTime, r.second.dateTime)
            val temp = mutableMapOf<Int, DailyTrainingGoal>()
            for (i in query) {
                // A later goal with the same dayOfWeek overwrites an earlier one in the map.
                temp[i.dayOfWeek] = i
            }
            mWeeklyDate.postValue(temp)
        }
    }
}
