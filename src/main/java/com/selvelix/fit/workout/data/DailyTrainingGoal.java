package com.selvelix.fit.workout.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A day on which a training was completed, keyed by its Calendar.DAY_OF_WEEK. */
@Entity(tableName = "daily_training_goal")
public class DailyTrainingGoal {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int dayOfWeek;
    public long dateTime;
}
