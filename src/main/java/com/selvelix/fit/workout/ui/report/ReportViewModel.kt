/*
 * Holds one text value, set once from StringDecoder.decode, and exposes it read-only as text.
 */
package com.selvelix.fit.workout.ui.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import k7.StringDecoder

class ReportViewModel : ViewModel() {

    private val mText = MutableLiveData<String>().apply {
        value = StringDecoder.decode("")
    }
    val text: LiveData<String>
    get() = mText
}
