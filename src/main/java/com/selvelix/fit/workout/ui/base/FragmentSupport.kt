/*
 * A base fragment that, after normal creation, passes the concrete subclass's simple class name to
 * ListUtils.traceName.
 */
package com.selvelix.fit.workout.ui.base

import a9.ListUtils
import android.os.Bundle
import androidx.fragment.app.Fragment

open class FragmentSupport : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ListUtils.traceName(this::class.java.simpleName)
    }
}
