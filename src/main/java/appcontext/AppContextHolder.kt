package appcontext

import android.content.Context
import com.selvelix.fit.workout.VApp

/** The application's context, for the lib code that has none at hand. */
object AppContextHolder {
    @JvmStatic fun getContext(): Context = VApp.getContext()
    @JvmStatic fun getAppContext(): Context = VApp.getContext()
}
