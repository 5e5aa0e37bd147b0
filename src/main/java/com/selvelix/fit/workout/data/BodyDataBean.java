/*
 * Room row for one body measurement: weight, height and target weight, with the time it was
 * recorded in milliseconds.
 */
package com.selvelix.fit.workout.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "body_data")
public class BodyDataBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public float weight;
    public float height;
    public float targetWeight;
    public long genTimestamp;
}
