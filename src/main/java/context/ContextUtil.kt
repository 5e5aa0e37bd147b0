/*
 * Holds the application context from init. It is null before init and after init(null).
 */
package context

import android.content.Context

object ContextUtil {
    var context: Context? = null
        private set

    @JvmStatic fun init(context: Context?) {
        this.context = context?.applicationContext
    }
}
