/*
 * Thin wrapper over the body data DAO, kept as one shared instance that is replaced whenever a
 * different DAO object is passed in.
 */
package com.selvelix.fit.workout.data;

import java.util.List;

public class BodyDataBeanRepository {
    private static BodyDataBeanRepository instance;
    private final BodyDataBeanDao dao;

    private BodyDataBeanRepository(BodyDataBeanDao dao) {
        this.dao = dao;
    }

    public static synchronized BodyDataBeanRepository getInstance(BodyDataBeanDao dao) {
        if (instance == null || instance.dao != dao) instance = new BodyDataBeanRepository(dao);
        return instance;
    }

    public List<BodyDataBean> getAllHistory() {
        return dao.all();
    }

    public BodyDataBean getLastData() {
        return dao.last();
    }

    public void addBodyData(BodyDataBean bean) {
        // A zero timestamp means none was set, so the current time is filled in. The bean passed
        // in is changed in place before the insert.
        if (bean.genTimestamp == 0) bean.genTimestamp = System.currentTimeMillis();
        dao.insert(bean);
    }
}
