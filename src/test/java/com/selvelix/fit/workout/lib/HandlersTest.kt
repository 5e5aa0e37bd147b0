/*
 * Exercises two manifest-registered components through the Android framework as Robolectric models
 * it: the app's connectivity receiver and its sync adapter service. The sync test finds the
 * service by its SyncAdapter intent and reads the authority from its metadata XML. It then binds
 * the service and drives two syncs through the ISyncAdapter binder. Each sync reports back through
 * an ISyncContext stub into a blocking queue, and both syncs must end in a change notification on
 * the provider's content URI.
 */
package com.selvelix.fit.workout.lib

import android.accounts.Account
import android.content.Context
import android.content.ISyncAdapter
import android.content.ISyncContext
import android.content.Intent
import android.content.SyncResult
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Bundle
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.lib.util.NetworkConnectChangedReceiver
import com.selvelix.fit.workout.lib1.adapter.workout.DaomPlayer
import com.selvelix.fit.workout.lib1.util.DaomProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HandlersTest {
    private val app: Context get() = VApp.get()

    @Test
    fun theAppsNetworkReceiverGetsTheConnectivityBroadcast() {
        // single() fails if the app registered no receiver of this type, or more than one.
        val receiver = shadowOf(VApp.get()).registeredReceivers.map { it.broadcastReceiver }
            .filterIsInstance<NetworkConnectChangedReceiver>().single()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Broadcasts are delivered on the main looper, so the looper must run before the receiver
        // is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(ConnectivityManager.CONNECTIVITY_ACTION, receiver.receivedIntent.action)
    }

    @Test
    fun theSyncAdapterIsFoundAndItsSyncsNotifyTheProvidersData() {
        val service = app.packageManager.queryIntentServices(
            Intent("android.content.SyncAdapter").setPackage(app.packageName), PackageManager.GET_META_DATA).single().serviceInfo
        assertEquals(DaomPlayer::class.java.name, service.name)
        val xml = service.loadXmlMetaData(app.packageManager, "android.content.SyncAdapter")!!
        // Walks the parser past the document start to the sync-adapter element whose attributes
        // are read.
        while (xml.name != "sync-adapter") xml.next()
        val authority = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "contentAuthority")
        assertEquals(DaomProvider::class.java.name, app.packageManager.resolveContentProvider(authority, 0)!!.name)

        org.robolectric.shadows.ShadowBinder.setCallingUid(android.os.Process.SYSTEM_UID) // syncs come from the system's sync manager
        val adapter = ISyncAdapter.Stub.asInterface(Robolectric.buildService(DaomPlayer::class.java).create().get().onBind(Intent()))
        val finished = LinkedBlockingQueue<SyncResult>()
        val syncContext = object : ISyncContext.Stub() {
            override fun sendHeartbeat() {}
            override fun onFinished(result: SyncResult) { finished.put(result) }
        }
        for (name in listOf("first", "second")) {
            // The adapter tells of its end just before it lets its thread go: a sync that comes between is told to retry, as the system would.
            var result: SyncResult
            do {
                adapter.startSync(syncContext, authority, Account(name, "com.selvelix.fit.workout"), Bundle())
                // poll returns null after ten seconds, and the !! turns a sync that never finishes
                // into a failure.
                result = finished.poll(10, TimeUnit.SECONDS)!!
            } while (result.syncAlreadyInProgress)
            assertEquals(false, result.hasError())
            assertEquals(Account(name, "com.selvelix.fit.workout"), DaomPlayer.syncAdapter!!.account)
        }
        // One notification for each finished sync, two in all, each on the provider's content URI.
        assertEquals(List(2) { DaomProvider.getContentUri(app) }, shadowOf(app.contentResolver).notifiedUris.map { it.uri })
    }
}
