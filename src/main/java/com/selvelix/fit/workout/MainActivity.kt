/*
 * Launcher screen that holds the report page in its container.
 */
package com.selvelix.fit.workout

import android.os.Bundle
import com.selvelix.fit.workout.ui.base.ActivitySupport
import com.selvelix.fit.workout.ui.report.ReportFragment

/** The launcher: shows the report page. */
class MainActivity : ActivitySupport() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, ReportFragment()).commit()
        }
    }
}
