/*
 * Caches a sound id for each raw resource in a SoundPool of two streams that is built on first
 * use. release() drops the pool and the cache together, so the next play rebuilds both.
 */
package trainer

import android.media.AudioAttributes
import android.media.SoundPool
import com.selvelix.fit.workout.VApp

/** Plays the short sounds of res/raw through a SoundPool, loading each once. */
class SoundPlayer {
    private var pool: SoundPool? = null
    private val sounds = HashMap<Int, Int>()

    private fun pool() = pool ?: SoundPool.Builder().setMaxStreams(2)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()).build()
        .also { pool = it }

    fun load(resId: Int): Int = sounds.getOrPut(resId) { pool().load(VApp.getContext(), resId, 1) }

    fun play(resId: Int) {
        pool().play(load(resId), 1f, 1f, 1, 0, 1f)
    }

    fun release() {
        pool?.release()
        pool = null
        // Cleared with the pool, because the cached ids belong to the released pool.
        sounds.clear()
    }
}
