/*
 * Loads the completed trainings for one date and keeps a single record per plan and plan day, the
 * one with the most actions. setReportDate stores the date and starts the query on the IO
 * dispatcher. Because the result is produced off the main thread, it reaches reportData through
 * postValue.
 */
package com.selvelix.fit.workout.ui.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.CompletedTraining
import com.selvelix.fit.workout.data.CompletedTrainingRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.util.LinkedHashMap

class CalendarViewModel : ViewModel() {
    private val mReportData = MutableLiveData<List<CompletedTraining>>()
    private val mReportDate = MutableLiveData<Long>()

    val reportData: MutableLiveData<List<CompletedTraining>>
    get() = mReportData

    fun setReportDate(newDate: Long){
        mReportDate.value = newDate
        getChartData()
    }

    private fun getChartData(){
        viewModelScope.launch (
            context = Dispatchers.IO,
            block = {
                val completedTrainingRepository = CompletedTrainingRepository.getInstance(AppDatabase.getInstance(VApp.getContext()).completedTrainingDao())
                //获取选中的日期
                val array = completedTrainingRepository.getTrainingByDate(mReportDate.value?: 0L)
                val resData = LinkedHashMap<String, CompletedTraining>()
                //根据planId和dayOfPlan封装对应的data
                array.forEach { training: CompletedTraining?  ->
                    val key = training!!.planId.toString() + "_" + training.dayOfPlan
                    val lastItem = resData[key]
                    //只展示完成度最高的训练数据
                    if(resData.containsKey(key)) {
                        // The record is replaced only on a strictly larger actionCount, so on ties
                        // the first one seen stays: counts 4, 6, 6 keep the first 6.
                        if((lastItem?.actionCount ?: 0) < training.actionCount){
                            resData[key] = training
                        }
                    } else {
                        resData[key] = training
                    }
                }
                mReportData.postValue(resData.values.toList())
            }
        )
    }
}
