/*
 * Base for the app's activities that writes each screen's class name to the debug log when it is
 * created.
 */
package com.selvelix.fit.workout.ui.base

import a9.ListUtils
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The base of the app's screens. */
open class ActivitySupport : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ListUtils.traceName(this::class.java.simpleName)
    }
}
