/*
 * Adds two weight entries and a null one through AddBodyDataViewModel, after clearing the
 * database, and waits for all three callbacks. It then reads the history and the last entry from
 * BodyDataViewModel.
 */
package com.selvelix.fit.workout.ui.bodydata

import com.selvelix.fit.workout.await
import com.selvelix.fit.workout.waitUntil
import com.selvelix.fit.workout.data.BodyDataBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BodyDataViewModelTest {

    @Test
    fun addedEntriesShowInHistoryNewestFirstAndAsLast() {
        com.selvelix.fit.workout.clearDatabase()
        val add = AddBodyDataViewModel()
        var saved = 0
        add.addBodyData(BodyDataBean().apply { weight = 70f; genTimestamp = 1000 }) { saved++ }
        add.addBodyData(BodyDataBean().apply { weight = 68.5f; genTimestamp = 2000 }) { saved++ }
        add.addBodyData(null) { saved++ }
        // The null entry still runs its callback, so three calls end the wait.
        waitUntil { saved == 3 }

        val viewModel = BodyDataViewModel()
        viewModel.getAllData()
        // Ordered newest first by genTimestamp: 2000 (68.5) comes before 1000 (70).
        assertEquals(listOf(68.5f, 70f), viewModel.getBodyDataHistory().await { it.size == 2 }.map { it.weight })
        viewModel.getLastData()
        assertEquals(68.5f, viewModel.getBodyDataBean().await().weight)
    }
}
