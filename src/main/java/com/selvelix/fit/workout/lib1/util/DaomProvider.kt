package com.selvelix.fit.workout.lib1.util

import android.content.Context
import android.net.Uri

/** The address of the data that the lib's sync adapter tells its watchers has changed. */
object DaomProvider {
    @JvmStatic fun getContentUri(context: Context): Uri = Uri.parse("content://${context.packageName}.daom/sync")
}
