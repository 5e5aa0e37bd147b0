package util

import com.selvelix.fit.workout.VApp

/** Reads a JSON file from the app's assets. */
object JsonLoader {
    fun load(name: String): String = VApp.getContext().assets.open(name).bufferedReader().use { it.readText() }
}
