package com.selvelix.fit.workout.lib1.util

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/** The provider of the lib's sync authority: the sync adapter tells its watchers that this data has changed. It keeps no data. */
class DaomProvider : ContentProvider() {
    companion object {
        @JvmStatic fun getContentUri(context: Context): Uri = Uri.parse("content://${context.packageName}.daom/sync")
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
