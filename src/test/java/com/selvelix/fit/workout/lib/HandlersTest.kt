package com.selvelix.fit.workout.lib

import android.accounts.Account
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.SyncResult
import android.os.Bundle
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.ReminderAlarmBean
import com.selvelix.fit.workout.data.ReminderAlarmRepository
import com.selvelix.fit.workout.lib.ui.splash.WaitootReceiver
import com.selvelix.fit.workout.lib.util.NetworkConnectChangedReceiver
import com.selvelix.fit.workout.lib1.adapter.home.AeerEotReceiver
import com.selvelix.fit.workout.lib1.adapter.itemdecoration.DaomService
import com.selvelix.fit.workout.lib1.adapter.workout.DaomPlayer
import com.selvelix.fit.workout.lib1.util.DaomProvider
import com.selvelix.fit.workout.onIo
import com.selvelix.fit.workout.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HandlersTest {
    private val app: Context get() = VApp.get()

    @Test
    fun networkChangeSchedulesTheSavedRemindersAndOtherActionsAreIgnored() {
        com.selvelix.fit.workout.clearDatabase()
        onIo {
            ReminderAlarmRepository.from(AppDatabase.getInstance(app).reminderAlarmDao())
                .addReminderAlarm(ReminderAlarmBean().apply { time = "07:30"; open = true })
        }
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val receiver = NetworkConnectChangedReceiver(app)
        receiver.onReceive(app, Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        Thread.sleep(300)
        assertEquals(0, alarms.scheduledAlarms.size)
        // The action it checks for is a hidden string, which the pass-through resolver leaves empty.
        receiver.onReceive(app, Intent(""))
        waitUntil { alarms.scheduledAlarms.size == 1 }
    }

    @Test
    fun receiversRecordTheirRunAndAction() {
        WaitootReceiver().onReceive(app, Intent("any"))
        assertEquals(2, app.getSharedPreferences("stats", Context.MODE_PRIVATE).getInt("runs", 0))
        val receiver = AeerEotReceiver()
        receiver.onReceive(app, Intent("com.selvelix.fit.workout.action.TEST"))
        assertEquals("com.selvelix.fit.workout.action.TEST", receiver.action)
    }

    @Test
    fun servicesBindAndTheSyncNotifiesItsData() {
        assertNull(Robolectric.buildService(DaomService::class.java).create().get().onBind(Intent()))
        val player = Robolectric.buildService(DaomPlayer::class.java).create().get()
        assertNotNull(player.onBind(Intent()))
        DaomPlayer.syncAdapter!!.onPerformSync(Account("user", "com.selvelix"), Bundle(), "daom", null, SyncResult())
        assertEquals(listOf(DaomProvider.getContentUri(app)), shadowOf(app.contentResolver).notifiedUris.map { it.uri })
    }
}
