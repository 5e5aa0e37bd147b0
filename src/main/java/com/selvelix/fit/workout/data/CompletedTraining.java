package com.selvelix.fit.workout.data;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Locale;

/** One finished training session of a plan's day, with its calories and time. */
@Entity(tableName = "completed_training")
public class CompletedTraining {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public int planId;
    public int dayOfPlan;
    public int actionCount;
    public double cal;
    /** Training time in milliseconds. */
    public long costTime;
    /** When the session ended, in milliseconds. */
    public long timestamp;

    public CompletedTraining() {
    }

    @Ignore
    public CompletedTraining(int planId, int dayOfPlan) {
        this.planId = planId;
        this.dayOfPlan = dayOfPlan;
    }

    public void addCal(double cal) {
        this.cal += cal;
    }

    public String getTimeStr() {
        long seconds = costTime / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
