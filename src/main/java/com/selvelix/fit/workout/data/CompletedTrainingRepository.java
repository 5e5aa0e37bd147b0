/*
 * Wraps the completed training DAO as one shared instance, rebuilt when a different DAO object is
 * passed. It turns a day's start time into the range that selects that day's sessions.
 */
package com.selvelix.fit.workout.data;

import java.util.List;

public class CompletedTrainingRepository {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static CompletedTrainingRepository instance;
    private final CompletedTrainingDao dao;

    private CompletedTrainingRepository(CompletedTrainingDao dao) {
        this.dao = dao;
    }

    public static synchronized CompletedTrainingRepository getInstance(CompletedTrainingDao dao) {
        if (instance == null || instance.dao != dao) instance = new CompletedTrainingRepository(dao);
        return instance;
    }

    /** The trainings of the day that starts at dayStart. */
    public List<CompletedTraining> getTrainingByDate(long dayStart) {
        // DAY is a fixed 86,400,000 ms, so a start of 0 covers 0 up to but not including
        // 86,400,000.
        return dao.between(dayStart, dayStart + DAY);
    }

    public CompletedTraining getLastTraining() {
        return dao.last();
    }

    public long addTraining(CompletedTraining training) {
        return dao.insert(training);
    }
}
