/*
 * Captures the TrainingPlanModel type so Gson can deserialize plan JSON into it.
 */
package com.selvelix.fit.workout.ui.workout

import com.google.gson.reflect.TypeToken
import com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel

class TrainingPlanTypeToken : TypeToken<TrainingPlanModel>() {

}
