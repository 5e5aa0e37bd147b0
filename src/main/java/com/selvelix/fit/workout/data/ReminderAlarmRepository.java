/*
 * Passes reminder reads, saves and deletes straight to the DAO. Unlike the other repositories,
 * from builds a new wrapper on every call. Saving a bean with an existing id overwrites that row.
 */
package com.selvelix.fit.workout.data;

import java.util.List;

public class ReminderAlarmRepository {
    private final ReminderAlarmDao dao;

    private ReminderAlarmRepository(ReminderAlarmDao dao) {
        this.dao = dao;
    }

    public static ReminderAlarmRepository from(ReminderAlarmDao dao) {
        return new ReminderAlarmRepository(dao);
    }

    public List<ReminderAlarmBean> getAllReminderAlarm() {
        return dao.all();
    }

    public void addReminderAlarm(ReminderAlarmBean bean) {
        dao.insert(bean);
    }

    public void deleteReminder(ReminderAlarmBean bean) {
        dao.delete(bean);
    }
}
