/*
 * Room access to training-day rows. between includes rows at both start and end, unlike the
 * completed-training query.
 */
package com.selvelix.fit.workout.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DailyTrainingGoalDao {
    @Insert
    long insert(DailyTrainingGoal goal);

    @Query("SELECT * FROM daily_training_goal WHERE dateTime >= :start AND dateTime <= :end")
    List<DailyTrainingGoal> between(long start, long end);
}
