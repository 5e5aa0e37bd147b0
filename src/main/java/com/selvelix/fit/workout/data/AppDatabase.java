/*
 * Room database with four tables: finished trainings, training days, body data and reminders. It
 * is created once in the file workout.db and reached through the DAO getters.
 */
package com.selvelix.fit.workout.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {CompletedTraining.class, DailyTrainingGoal.class, BodyDataBean.class, ReminderAlarmBean.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    public abstract CompletedTrainingDao completedTrainingDao();

    public abstract DailyTrainingGoalDao dailyTrainingGoalDao();

    public abstract BodyDataBeanDao bodyDataBeanDao();

    public abstract ReminderAlarmDao reminderAlarmDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the single shared instance keeps no activity
            // alive.
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "workout.db").build();
        }
        return instance;
    }
}
