package trainer

import a9.GoalManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvelix.fit.workout.VApp
import com.selvelix.fit.workout.data.AppDatabase
import com.selvelix.fit.workout.data.CompletedTraining
import com.selvelix.fit.workout.data.CompletedTrainingRepository
import com.selvelix.fit.workout.data.DailyTrainingGoalRepository
import com.selvelix.fit.workout.ui.workout.model.Action
import com.selvelix.fit.workout.ui.workout.model.BasicAction
import com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel
import helper.TrainingPlans.PlanHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.WeekUtils

/** A plan's day list (plan, day, the day's actions) and a training session over those actions. */
class TrainingViewModel : ViewModel() {
    val plan = MutableLiveData<TrainingPlanModel>()
    val day = MutableLiveData<Int>()
    val action = MutableLiveData<Action>()

    val actionIndex = MutableLiveData<Int>()
    val currentAction = MutableLiveData<BasicAction>()
    /** 0 ready, 1 training, 2 paused, 3 resumed, 4 resting; anything else ends the session. */
    val status = MutableLiveData<Int>()
    val hasVolume = MutableLiveData<Boolean>()
    /** A positive value adds the current action's calories. */
    val countdownState = MutableLiveData<Int>()
    val completedTraining = MutableLiveData<CompletedTraining>()
    val timer = TrainingTimer()

    /** The 3-2-1 countdown is over once it is inactive, and the training time runs from then. */
    fun setCountdownActive(active: Boolean) {
        if (!active) timer.start()
    }

    fun runWithTimer(block: () -> Unit) = block()

    /** Saves the session with its time, marks today as trained and moves the plan on; it outlives the screen that ends. */
    fun saveCompletedTraining() {
        val training = completedTraining.value ?: return
        training.costTime = timer.complete()
        training.actionCount = action.value?.allActions?.size ?: 0
        training.timestamp = System.currentTimeMillis()
        // The plan moves on to the day after the one trained, and stays within its days.
        VApp.planMap()[training.planId]?.let { PlanHelper.saveDayOfPlan(it.planId, minOf(training.dayOfPlan + 1, it.days - 1)) }
        CoroutineScope(Dispatchers.IO).launch {
            val db = AppDatabase.getInstance(VApp.get())
            CompletedTrainingRepository.getInstance(db.completedTrainingDao()).addTraining(training)
            val days = DailyTrainingGoalRepository.getInstance(db.dailyTrainingGoalDao())
            // A day counts once, however many sessions it has.
            if (days.getDailyGoalByDate(WeekUtils.dayStart(training.timestamp), training.timestamp).isEmpty()) GoalManager.addTrainingDay()
            days.addDay(training.timestamp)
        }
    }
}
