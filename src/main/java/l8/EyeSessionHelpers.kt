// Analytics and sound helpers of the eye exercise session: they keep what they get in memory and send nothing anywhere.
package l8

import android.content.Context
import tracking.Tracked

class AnalyticsReporter {
    fun report(name: String) = Tracked.events.add("report/$name")
    fun getReport(name: String) = Tracked.events.count { it == "report/$name" }.toString()
    fun reportValue(context: Context, value: Int) = Tracked.events.add("value/$value")
}

class SoundPlayer {
    fun getSound(name: String) = "$name.ogg"
    fun play(soundId: Int, volume: Int) = Tracked.events.add("sound/$soundId@$volume")
}
