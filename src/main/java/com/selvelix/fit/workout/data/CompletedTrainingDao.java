/*
 * Room access to finished sessions. between returns sessions that end from start up to but not
 * including end, oldest first. last returns the newest, with the higher id winning a tie.
 */
package com.selvelix.fit.workout.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface CompletedTrainingDao {
    @Insert
    long insert(CompletedTraining training);

    @Query("SELECT * FROM completed_training WHERE timestamp >= :start AND timestamp < :end ORDER BY timestamp")
    List<CompletedTraining> between(long start, long end);

    @Query("SELECT * FROM completed_training ORDER BY timestamp DESC, id DESC LIMIT 1")
    CompletedTraining last();
}
