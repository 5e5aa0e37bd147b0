/*
 * A read-only counterpart for body data. getAllData and getLastData each query the repository on
 * the IO dispatcher and post the result to a LiveData exposed through the matching getter.
 * Observers therefore see nothing until one of those loads has been started.
 */
package com.selvelix.fit.workout.ui.bodydata

import a9.ListUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.BodyDataBean
import com.selvelix.fit.workout.data.BodyDataBeanRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BodyDataViewModel : ViewModel() {
    private val mBodyDataBean = MutableLiveData<BodyDataBean>()

    private val mBodyDataHistory = MutableLiveData<List<BodyDataBean>>()


    fun getAllData(){
        ListUtils.trace()
        viewModelScope.launch(Dispatchers.IO) {
            val list = BodyDataBeanRepository.getInstance(AppDatabase.getInstance(VApp.getInstance()).bodyDataBeanDao()).getAllHistory()
            // postValue hands the list to the main thread; if several posts arrive before it runs,
            // observers receive only the latest.
            mBodyDataHistory.postValue(list)
        }
    }
    fun getBodyDataBean():LiveData<BodyDataBean>{
        return mBodyDataBean
    }
    fun getBodyDataHistory():LiveData<List<BodyDataBean>>{
        return mBodyDataHistory
    }

    fun getLastData(){
        viewModelScope.launch(Dispatchers.IO) {
            val data = BodyDataBeanRepository.getInstance(AppDatabase.getInstance(VApp.getInstance()).bodyDataBeanDao()).getLastData()
            // The posted value is exactly what the repository's getLastData returns.
            mBodyDataBean.postValue(data)
        }
    }
}
