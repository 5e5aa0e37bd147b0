// Ad and rating stand-ins: no ad is loaded and no rating dialog is shown; nothing calls the network.
package ads

import android.app.Activity

object AdManager {
    fun getValue(placement: String) = ""
    fun fetchConfig(placement: String) = ""
}

object RateDialog {
    @JvmStatic fun show(activity: Activity) = Unit
}
