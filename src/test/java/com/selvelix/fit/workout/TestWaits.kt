package com.selvelix.fit.workout

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the app's IO work has handed back a result that passes [done]. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("not done in time")
}

/** The value a view model posts from IO, once it passes [until]. */
fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
    waitUntil { value?.let(until) == true }
    return value!!
}

/** Room refuses the main thread, as the app's view models do their work on IO. */
fun onIo(block: () -> Unit) = Thread(block).apply { start(); join() }

/** The app's Room database outlives each test's application: start a test that counts rows from empty tables. */
fun clearDatabase() = onIo { com.selvelix.fit.workout.data.AppDatabase.getInstance(VApp.get()).clearAllTables() }
