/*
 * Drives the stand-up reminder's screens one after another in Robolectric. Each click, or the
 * elapsed step time, must finish the current activity and start the next one. The test reads that
 * next screen from the shadow's next started intent and builds it as the following activity. The
 * second test presses the close button once with the default connectivity and once with no active
 * network.
 */
package com.selvelix.fit.workout.lib

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.lib.adapter.home.LoadingFinishActivity
import com.selvelix.fit.workout.lib.ui.base.StepingActivity
import com.selvelix.fit.workout.lib.ui.signin.NotiDoneActivity
import com.selvelix.fit.workout.lib.ui.splash.StepBegintActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LibScreensTest {
    /**
     * Checks that the intent targets the given screen class, then hands the intent back so it can
     * start the next activity.
     */
    private fun started(intent: Intent?, screen: Class<*>): Intent {
        assertEquals(screen.name, intent!!.component!!.className)
        return intent
    }

    @Test
    fun standReminderStepsThenShowsItsDonePageThenTheLoadingPage() {
        val begin = Robolectric.buildActivity(StepBegintActivity::class.java).setup().get()
        begin.findViewById<View>(R.id.tv_start).performClick()
        assertTrue(begin.isFinishing)
        val stepping = started(shadowOf(begin).nextStartedActivity, StepingActivity::class.java)

        val steps = Robolectric.buildActivity(StepingActivity::class.java, stepping).setup().get()
        // Advances the main looper's clock one second past the step duration, so the delayed
        // hand-off to the done screen has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(StepingActivity.STEP_SECONDS + 1L))
        assertTrue(steps.isFinishing)
        // The done page's type travels under a hidden extra name, which the pass-through resolver leaves empty.
        val doneIntent = started(shadowOf(steps).nextStartedActivity, NotiDoneActivity::class.java)
        assertEquals(1, doneIntent.getIntExtra("", -1))

        val done = Robolectric.buildActivity(NotiDoneActivity::class.java, doneIntent).setup().get()
        // The done screen reads back the type that the stepping screen put in the intent.
        assertEquals(1, done.doneType)
        done.findViewById<View>(R.id.tv_done).performClick()
        started(shadowOf(done).nextStartedActivity, LoadingFinishActivity::class.java)
    }

    @Test
    fun closingTheStandReminderShowsTheLoadingPageOnlyWhenOnline() {
        // Robolectric reports a connected network by default, so this run counts as online.
        val online = Robolectric.buildActivity(StepBegintActivity::class.java).setup().get()
        online.findViewById<View>(R.id.iv_close).performClick()
        started(shadowOf(online).nextStartedActivity, LoadingFinishActivity::class.java)

        // With the active network cleared, the close button finishes the screen without starting
        // anything.
        shadowOf(VApp.get().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = Robolectric.buildActivity(StepBegintActivity::class.java).setup().get()
        offline.findViewById<View>(R.id.iv_close).performClick()
        assertTrue(offline.isFinishing)
        assertNull(shadowOf(offline).nextStartedActivity)
    }
}
