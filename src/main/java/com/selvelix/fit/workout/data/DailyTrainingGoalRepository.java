/*
 * Records the days on which training was done, one row per call, and reads them back by time
 * range. One shared instance is kept and replaced when a different DAO object is passed in.
 */
package com.selvelix.fit.workout.data;

import java.util.Calendar;
import java.util.List;

public class DailyTrainingGoalRepository {
    private static DailyTrainingGoalRepository instance;
    private final DailyTrainingGoalDao dao;

    private DailyTrainingGoalRepository(DailyTrainingGoalDao dao) {
        this.dao = dao;
    }

    public static synchronized DailyTrainingGoalRepository getInstance(DailyTrainingGoalDao dao) {
        if (instance == null || instance.dao != dao) instance = new DailyTrainingGoalRepository(dao);
        return instance;
    }

    public List<DailyTrainingGoal> getDailyGoalByDate(long start, long end) {
        return dao.between(start, end);
    }

    /** Marks the day of the given time as one with a completed training. */
    public void addDay(long time) {
        DailyTrainingGoal goal = new DailyTrainingGoal();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // The weekday comes from a calendar in the default time zone, numbered Sunday 1 through
        // Saturday 7. Calling twice for the same day inserts two rows.
        goal.dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        goal.dateTime = time;
        dao.insert(goal);
    }
}
