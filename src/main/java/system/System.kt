// The lib screens' window set-up, network state and preference reads.
package system

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.Window
import android.view.WindowManager
import appcontext.AppContextHolder

object ActivityConfigurator {
    /** Called before the screen's content is set: no title bar, and no status bar when full screen. */
    fun configure(activity: Activity, fullScreen: Boolean) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (fullScreen) activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}

object NetworkChecker {
    @Suppress("DEPRECATION")
    @JvmStatic fun isConnected() = AppContextHolder.getContext().getSystemService(ConnectivityManager::class.java)
        ?.activeNetworkInfo?.isConnected == true
}

class PreferenceReader {
    fun read(context: Context, name: String): Map<String, *> = context.getSharedPreferences(name, Context.MODE_PRIVATE).all
}
