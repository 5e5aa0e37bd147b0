/*
 * Room access to body measurements. Both queries list newest first, breaking timestamp ties by the
 * higher id, and last returns null when the table is empty.
 */
package com.selvelix.fit.workout.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface BodyDataBeanDao {
    @Insert
    long insert(BodyDataBean bean);

    @Query("SELECT * FROM body_data ORDER BY genTimestamp DESC, id DESC")
    List<BodyDataBean> all();

    @Query("SELECT * FROM body_data ORDER BY genTimestamp DESC, id DESC LIMIT 1")
    BodyDataBean last();
}
