/*
 * Exposes one read-only LiveData string, set once at construction from a decoded constant; no
 * other shown code writes to the backing field.
 */
package com.selvelix.fit.workout.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import k7.StringDecoder

class FeedbackViewModel : ViewModel() {
    private val mText:MutableLiveData<String> = MutableLiveData()
    init {
        mText.value = StringDecoder.decode("FQsKMWMIMkMlJyYFIwIAKQ==")
    }

    val text:LiveData<String>
        get() = mText

}
