package startup

import android.content.Context
import stats.StatsRecorder

/** A lib screen's start counts as a run, as the handlers' do. */
class StartupHelper {
    fun init(context: Context) = StatsRecorder().record(context)
}
