package com.selvelix.fit.workout.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import k7.StringDecoder;

/** A daily reminder: hour and minute joined as the reminder dialog joins them, type 0 once or 1 on the listed days (0 Sunday ... 6 Saturday). */
@Entity(tableName = "reminder_alarm")
public class ReminderAlarmBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String time = "08" + StringDecoder.decode("") + "00";
    public String days = "";
    public int type;
    public boolean open;

    @Override
    public String toString() {
        return "ReminderAlarmBean{" + id + ", " + time + ", " + days + ", " + type + ", " + open + "}";
    }
}
