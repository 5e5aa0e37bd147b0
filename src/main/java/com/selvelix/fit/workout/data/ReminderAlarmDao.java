/*
 * Room access to reminders. insert with REPLACE overwrites the row with a matching id, delete
 * removes by primary key, and all sorts by the time text.
 */
package com.selvelix.fit.workout.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface ReminderAlarmDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ReminderAlarmBean bean);

    @Delete
    void delete(ReminderAlarmBean bean);

    @Query("SELECT * FROM reminder_alarm ORDER BY time")
    List<ReminderAlarmBean> all();
}
