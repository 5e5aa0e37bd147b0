/*
 * Runs one workout session screen: it reads an Action plan from the launching intent, lists its
 * warm-up, training and relax moves in a list with a header row before each group, and steps
 * through them with a countdown, a timed progress animation and rest screens. Shared state lives
 * in TrainingViewModel LiveData. A new actionIndex selects currentAction and sets status to 0; the
 * status observer then runs the countdown, which moves status to 1 and starts the progress
 * animator. Pause, resume, quit and rest are other status values, and PauseOrQuitActivity and
 * BreakOutActivity report back through onActivityResult to resume, restart or close the session.
 */
package com.selvelix.fit.workout.ui.workout.training

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import util.UiHandler

import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.data.CompletedTraining
import com.selvelix.fit.workout.ui.base.ActivitySupport
import com.selvelix.fit.workout.ui.workout.breakout.BreakOutActivity
import com.selvelix.fit.workout.ui.workout.model.Action
import com.selvelix.fit.workout.ui.workout.model.BasicAction

import decoration.SpaceItemDecoration

import kotlinx.android.synthetic.main.activity_training.*

import trainer.ActionAdapter
import trainer.ActionDelegate
import trainer.HeaderDelegate
import trainer.SoundPlayer
import trainer.TrainingViewModel

import helper.ActivityTracker
import helper.AppLog
import helper.GifLoader
import helper.TrainingPlans

/**
 * The activity keeps only the animators, the adapter and the sound player; the session data stays
 * in the view model, so a recreated screen can pick the session up again.
 */
class TrainingActivity : ActivitySupport() {
    /**
     * Drives the progress views for the current action; it is rebuilt every time status becomes 1.
     */
    private var trainAnimator: ValueAnimator? = null
    /**
     * Drives the ready countdown; it is rebuilt every time status becomes 0.
     */
    private var countdownAnimator: ValueAnimator? = null
    private var actionAdapter: ActionAdapter? = null
    private var viewModel: TrainingViewModel? = null
    /**
     * Last integer reported by the countdown animator. Starting at -1 makes the first value, 3,
     * count as a change, so its audio and scale animation play.
     */
    private var countdownValue = -1
    private var soundPlayer = SoundPlayer()

    override fun finish() {
        super.finish()
        ActivityTracker.switchAny()
    }

    /**
     * Request code 1 is PauseOrQuitActivity, 2 is BreakOutActivity, and 3 handles the same
     * restart-or-close choice without the cancel branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> { //从quit回来：继续、重新开始或结束
                // Cancel means "continue": a paused session (2) goes to resumed (3), which the
                // status observer turns into resumeTraining().
                if (resultCode == Activity.RESULT_CANCELED) {
                    viewModel?.timer?.resume()
                    val status = viewModel?.status?.value
                    if (status == 2) {
                        // A session still in the ready state gets 0 assigned again; LiveData
                        // notifies observers even when the value is unchanged, so the countdown
                        // starts over from 3.
                        viewModel?.status?.value = 3
                    } else if (viewModel?.status?.value == 0) {
                        //重新开始倒计时
                        viewModel?.status?.value = 0
                    }
                } else if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK restarts the plan: index 0 fires the actionIndex observer, and a
                    // fresh CompletedTraining drops the calories counted so far.
                    viewModel?.runWithTimer {
                        viewModel?.timer?.reset()
                        viewModel?.actionIndex?.value = 0
                        viewModel?.completedTraining?.value = CompletedTraining(intent.getIntExtra("KEY_ID_OF_PLAN", -1), intent.getIntExtra("KEY_DAY_OF_PLAN", -1))
                    }

                } else {
                    // Any other result code ends the session: the timer is cancelled before the
                    // screen closes.
                    viewModel?.runWithTimer {
                        viewModel?.timer?.cancel()
                        finish()
                    }
                }
            }
            2 -> { //从休息页面回来
                if (resultCode == Activity.RESULT_OK) {
                    viewModel?.timer?.resume()
                    // BreakOutActivity returns the index to continue with; a missing extra falls
                    // back to the first action.
                    viewModel?.actionIndex?.value = data?.getIntExtra("KEY_NEXT_ACTION_INDEX", 0)
                    AppLog.debug("sadfasd", "index: from" + data?.getIntExtra("KEY_NEXT_ACTION_INDEX", 0))
                }
            }
            3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel?.runWithTimer {
                        viewModel?.timer?.reset()
                        viewModel?.actionIndex?.value = 0
                        viewModel?.completedTraining?.value = CompletedTraining(intent.getIntExtra("KEY_ID_OF_PLAN", -1), intent.getIntExtra("KEY_DAY_OF_PLAN", -1))
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Back acts exactly like the on-screen back icon, so it always pauses and asks before leaving.
     */
    override fun onBackPressed() {
        ivBack?.callOnClick()
    }

    /**
     * 初始化Activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_training)

        //初始化Action列表
        rvActions.layoutManager = LinearLayoutManager(applicationContext)
        // Only the fourth spacing value is non-zero, so the list items get 12 units of spacing on
        // that one side.
        rvActions.addItemDecoration(SpaceItemDecoration(0f, 0f, 0f, 12f))

        ivBack.setOnClickListener {
            // The current phase is frozen before the quit screen opens: a running countdown (0)
            // pauses its animator, and training (1) or resumed (3) switches to paused (2). Rest
            // (4) and paused (2) are left as they are.
            when (viewModel?.status?.value ?: -1) {
                0 -> {
                    countdownAnimator?.pause()
                }
                3 -> {
                    viewModel?.status?.value = 2
                }
                1 -> {
                    viewModel?.status?.value = 2
                }
            }

            val intent = Intent(applicationContext, PauseOrQuitActivity::class.java).apply {
                putExtra("reason", "QUIT")
                putExtra(BasicAction::class.java.simpleName, viewModel?.currentAction?.value)
            }
            startActivityForResult(intent, 1)
            // The timer is paused after the launch. onActivityResult resumes it again when the
            // result is cancel.
            viewModel?.timer?.pause()
        }
        ivPrevious.setOnClickListener {
            // A null index falls back to 1, so the result becomes 0. There is no lower bound check
            // here; the status 1 branch hides this button while the first action is shown.
            viewModel?.actionIndex?.value = (viewModel?.actionIndex?.value ?: 1) - 1
            ActivityTracker.switchAny()
        }
        ivNext.setOnClickListener {
            // Decides whether a rest screen comes before the next action. The rest length is fixed
            // at 15000 ms when the current index equals the last warm-up index. Otherwise the
            // action's own duration is used.
            val actionDuration = TrainingPlans.PlanHelper.actionDuration(viewModel?.currentAction?.value)
            val actionSize = (viewModel?.action?.value?.warmActions!!.size) - 1
            val currentIndex = viewModel?.actionIndex?.value
            val fixRest = currentIndex == actionSize
            val duration = if (fixRest) 15 * 1000 else actionDuration
            AppLog.debug("add one")
            if (duration > 0) {
                // A positive duration goes to rest (4); BreakOutActivity then picks the next
                // index. A zero or negative duration skips the rest, advances one action and
                // restarts the countdown.
                viewModel?.status?.value = 4
            } else {
                viewModel?.actionIndex?.value = viewModel?.actionIndex?.value?.plus(1)
                viewModel?.status?.value = 0
            }
            ActivityTracker.switchAny()
        }
        ivSound.setOnClickListener {
            viewModel?.hasVolume?.value = !(viewModel?.hasVolume?.value ?: false)
        }
        // Tapping the progress circle toggles: if paused it resumes, otherwise it pauses and opens
        // the pause screen with the current action.
        progress_circular.setOnClickListener {
            if (viewModel?.status?.value == 2) {
                viewModel?.status?.value = 3
            } else {
                viewModel?.status?.value = 2

                val intent = Intent(applicationContext, PauseOrQuitActivity::class.java).apply {
                    putExtra("reason", "PAUSE")
                    putExtra(BasicAction::class.java.simpleName, viewModel?.currentAction?.value)
                }
                startActivityForResult(intent, 1)
                viewModel?.timer?.pause()
            }
            ActivityTracker.switchAny()
        }

        //初始化侧滑菜单
        drawer_layout.closeDrawer(Gravity.END)
        drawer_layout.addDrawerListener(object : DrawerLayout.DrawerListener {
            // Closing the drawer resumes only a session that is paused; any other status is left
            // alone.
            override fun onDrawerClosed(drawerView: View) {
                if (viewModel?.status?.value == 2) {
                    viewModel?.status?.value = 3
                }
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                // Opening the drawer pauses training (1) or resumed (3) so the timer does not run
                // while the list covers the screen.
                if (viewModel?.status?.value == 3 || viewModel?.status?.value == 1) {
                    viewModel?.status?.value = 2
                }
            }
        })
        ivList.setOnClickListener { v -> drawer_layout.openDrawer(Gravity.END) }

        viewModel = ViewModelProviders.of(this).get(TrainingViewModel::class.java)

        //!!!只初始化一次，不要重复初始化
        viewModel?.action?.observe(this) { value ->
            // A screen recreated mid-session (turned, say) finds the session in the view model and goes on with it.
            val newSession = viewModel?.completedTraining?.value == null
            // Only a new session completes the previous timer and creates a CompletedTraining from
            // the plan id and day extras; -1 stands in when an extra is missing.
            if (newSession) {
                viewModel?.timer?.complete()
                viewModel?.completedTraining?.value = CompletedTraining(intent.getIntExtra("KEY_ID_OF_PLAN", -1), intent.getIntExtra("KEY_DAY_OF_PLAN", -1))
            }
            val allActions = ArrayList<BasicAction>()
            // Each action is tagged with its group's type and type name. The currentAction
            // observer relies on the type to work out its list position.
            value.warmActions.forEach { action ->
                action.setActionTypeName(BasicAction.warmTypeName())
                action.actionType = BasicAction.warmType()
            }
            value.trainningActions.forEach { action ->
                action.setActionTypeName(BasicAction.trainingTypeName())
                action.actionType = BasicAction.trainingType()
            }
            value.relaxActions.forEach { action ->
                action.setActionTypeName(BasicAction.relaxTypeName())
                action.actionType = BasicAction.relaxType()
            }

            //把所有Action排序整理，按照热身、训练、放松分类
            allActions.add(BasicAction("", 0).apply { setActionTypeName(BasicAction.warmTypeName()) })
            allActions.addAll(value.warmActions)
            allActions.add(BasicAction("", 0).apply { setActionTypeName(BasicAction.trainingTypeName()) })
            allActions.addAll(value.trainningActions)
            allActions.add(BasicAction("", 0).apply { setActionTypeName(BasicAction.relaxTypeName()) })
            allActions.addAll(value.relaxActions)
            // Index 1 is the first warm-up row, or the training header when there are no warm-ups.
            // The list always has at least three rows, so this index exists.
            allActions[1].setSelected(true)

            // A new adapter and its delegates are built on every plan delivery, replacing the
            // previous list.
            actionAdapter = ActionAdapter(applicationContext, allActions).apply {
                addDelegate(ActionClickDelegate(this@TrainingActivity))
                addDelegate(HeaderDelegate())
                addDelegate(ActionDelegate())
            }
            rvActions.adapter = actionAdapter
            actionAdapter?.notifyDataSetChanged()

            // Setting index 0 only for a new session lets a recreated screen keep its current
            // action instead of jumping back to the start.
            if (newSession) viewModel?.actionIndex?.value = 0
        }

        //actionIndex为0-end
        viewModel?.actionIndex?.observe(this) { currentActionIndex ->
            AppLog.info("currentActionIndex = $currentActionIndex")
            //释放
            stopSound()

            // The index reads from the view model's allActions, not from the local list with
            // headers. An index outside that list makes get throw.
            val currentAction = viewModel?.action?.value?.allActions?.get(currentActionIndex)
            viewModel?.currentAction?.value = currentAction
            // Every index change, forwards or backwards, goes through the ready countdown again.
            viewModel?.status?.value = 0
        }

        //业务核心代码，监控当前项目
        viewModel?.currentAction?.observe(this) { action ->
            GifLoader.loadGif(TrainingPlans.PlanHelper.actionGifUrl(action), ivGif)
            tvActionName.text = TrainingPlans.PlanHelper.actionName(action)

            //列表中的位置，每个分类前有一个标题项
            var currentIndex = 0
            // The offset equals the number of header rows before the action's group. Example: with
            // 3 warm-ups, actionIndex 3 is the first training action; 3 + 2 = 5, after header 0,
            // warm-ups 1 to 3 and header 4. An action without a type keeps position 0.
            when (action?.actionType) {
                BasicAction.warmType() -> {
                    AppLog.debug("add one1")
                    currentIndex = viewModel?.actionIndex?.value!! + 1
                    actionAdapter?.setCurrentIndex(currentIndex)
                }
                BasicAction.trainingType() -> {
                    AppLog.debug("add one2")
                    currentIndex = viewModel?.actionIndex?.value!! + 2
                    actionAdapter?.setCurrentIndex(currentIndex)
                }
                BasicAction.relaxType() -> {
                    AppLog.debug("add one3")
                    currentIndex = viewModel?.actionIndex?.value!! + 3
                    actionAdapter?.setCurrentIndex(currentIndex)
                }
            }
            rvActions?.scrollToPosition(currentIndex)
        }

        //状态：0准备 1训练 2暂停 3继续 4休息
        viewModel?.status?.observe(this) { status ->
            when (status) {
                0 -> {
                    llReady.visibility = View.VISIBLE
                    llTrain.visibility = View.GONE
                    clProgress.visibility = View.GONE
                    viewModel?.countdownState?.value = 0

                    startCountdown()
                }
                1 -> {
                    viewModel?.setCountdownActive(false)
                    // The sound is loaded when training starts; the actionIndex observer releases
                    // it again when the action changes.
                    soundPlayer.load(2131820548)

                    GifLoader.showGif(TrainingPlans.PlanHelper.actionGifUrl(viewModel?.currentAction?.value), ivGif)

                    // The first match wins, so when a plan has one action, index 0 shows only
                    // Next.
                    when (viewModel?.actionIndex?.value) {
                        0 -> {
                            ivPrevious.visibility = View.INVISIBLE
                            ivNext.visibility = View.VISIBLE
                        }
                        (viewModel?.action?.value?.allActions?.size ?: 0) - 1 -> {
                            ivNext.visibility = View.INVISIBLE
                            ivPrevious.visibility = View.VISIBLE
                        }
                        else -> {
                            ivNext.visibility = View.VISIBLE
                            ivPrevious.visibility = View.VISIBLE
                        }
                    }

                    val countable = TrainingPlans.PlanHelper.isCountable(viewModel?.currentAction?.value)
                    AppLog.info("countable = $countable")
                    // Countable actions use the helper's maximum. Timed actions use repeat seconds
                    // as milliseconds: repeat 30 gives max 30000.
                    if (countable) {
                        progress_circular.max = TrainingPlans.PlanHelper.progressMax(viewModel?.currentAction?.value)
                        progress_circular.setProgressFormatter(CountableProgressFormatter(this))
                    } else {
                        progress_circular.max = (viewModel?.currentAction?.value?.repeat ?: 0) * 1000
                        progress_circular.setProgressFormatter(RepeatProgressFormatter(this))
                    }
                    progressBar.max = progress_circular.max

                    //更新进度
                    trainAnimator?.removeAllUpdateListeners()
                    trainAnimator?.removeAllListeners()
                    trainAnimator?.cancel()
                    trainAnimator = ValueAnimator.ofInt(0, progress_circular.max)
                    trainAnimator?.run {
                        interpolator = LinearInterpolator()
                        // Duration equals max in milliseconds, so with the linear interpolator the
                        // animated value is the elapsed time in ms. For example, a value of 12000
                        // means 12 s of a 30000 ms action.
                        duration = progress_circular.max.toLong()
                        addUpdateListener(ProgressUpdateListener(this@TrainingActivity, countable))
                        addListener(ProgressEndListener(this@TrainingActivity, countable))
                        start()
                    }

                    llReady.visibility = View.GONE
                    llTrain.visibility = View.VISIBLE
                    clProgress.visibility = View.VISIBLE
                }
                4 -> {
                    AppLog.info("status = STATUS_REST")
                    // The timer is paused both before and after launching the rest screen; result
                    // code 2 resumes it.
                    viewModel?.timer?.pause()
                    val intent = Intent(applicationContext, BreakOutActivity::class.java).apply {
                        putExtra("KEY_NEXT_ACTION_INDEX", viewModel?.actionIndex?.value!!)
                        // fixRest is true for the same case that ivNext gives a 15000 ms rest: the
                        // current index is the last warm-up index.
                        putExtra("fixRest", viewModel?.actionIndex?.value!! == (viewModel?.action?.value?.warmActions!!.size) - 1)
                        val extras = Bundle().apply {
                            putParcelable(Action::class.java.simpleName, viewModel?.action?.value)
                        }
                        putExtra(Bundle::class.java.simpleName, extras)
                    }
                    viewModel?.countdownState?.value = 0
                    startActivityForResult(intent, 2)
                    viewModel?.timer?.pause()

                    // RestStartRunnable runs 300 ms later on the UI handler, after the rest screen
                    // has been launched.
                    UiHandler.postDelayed(RestStartRunnable(this@TrainingActivity), 300)
                }
                2 -> {
                    pauseTraining()
                }
                3 -> {
                    resumeTraining()
                }
                else -> {
                    // Any status outside 0 to 4 closes the screen.
                    finish()
                }
            }
        }

        viewModel?.hasVolume?.observe(this) { hasVolume ->
            if (hasVolume) {
                ivSound.setImageResource(2131230960)
            } else {
                ivSound.setImageResource(2131230959)
                // Turning the volume off also releases the loaded sound.
                stopSound()
            }
        }

        //大于0时，增加卡路里
        viewModel?.countdownState?.observe(this, Observer<Int> { second ->
            if (second > 0) {
                // Each positive value adds the current action's calorie amount once to the session
                // record; zero, which the status 0 and 4 branches set, adds nothing.
                viewModel?.completedTraining?.value?.addCal(TrainingPlans.PlanHelper.actionCalories(viewModel?.currentAction?.value))
            }
        })

        val extras = intent.getBundleExtra(Bundle::class.java.simpleName)
        // Observers registered above receive this value once the activity starts. A missing Action
        // extra closes the screen instead, and is not handed to them.
        extras?.getParcelable<Action>(Action::class.java.simpleName)?.let { viewModel?.action?.value = it }
        // The view model may already hold a plan from before a recreation, so the screen closes
        // only when neither the intent nor the view model has one.
        if (viewModel?.action?.value == null) {
            finish()
        }
    }

    /**
     * The train animator is detached before cancel so its end listener does not run on a destroyed
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLog.clear()
        trainAnimator?.removeAllListeners()
        trainAnimator?.removeAllUpdateListeners()
        trainAnimator?.cancel()
        stopSound()
    }

    /**
     * Only the animator of the active phase is paused; onResume resumes the same one, chosen by
     * the same status test.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel?.status?.value == 0) {
            countdownAnimator?.pause()
        } else if (viewModel?.status?.value == 1) {
            trainAnimator?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel?.status?.value == 0) {
            countdownAnimator?.resume()
        } else if (viewModel?.status?.value == 1) {
            trainAnimator?.resume()
        }
    }

    override fun onStart() {
        super.onStart()
        AppLog.info("status = " + viewModel?.status?.value)
        // Training (1) and resumed (3) resume the timer, GIF and progress together; the status
        // value stays as it is.
        if ((viewModel?.status?.value == 1) || (viewModel?.status?.value == 3)) {
            resumeTraining()
            AppLog.info("RESUME TRAIN")
        }
    }

    /**
     * onStop时需要暂停计时
     */
    override fun onStop() {
        super.onStop()
        AppLog.info("status = " + viewModel?.status?.value)
        // Status 3 is not changed here, so onStart's check finds it again and resumes the session.
        if ( viewModel?.status?.value == 3) {
            pauseTraining()
            AppLog.info("PAUSE TRAIN")
        } else if (viewModel?.status?.value == 1) {
            pauseTraining()
            AppLog.info("PAUSE TRAIN")
        }
        // In status 1, pauseTraining above has already paused trainAnimator; the extra pause call
        // makes no further change.
        if (viewModel?.status?.value == 0) {
            countdownAnimator?.pause()
        } else if (viewModel?.status?.value == 1) {
            trainAnimator?.pause()
        }
    }

    /**
     * 暂停训练
     */
    private fun pauseTraining() {
        // Timer, GIF and progress animator are paused together so displayed progress and recorded
        // time stay in step.
        viewModel?.timer?.pause()
        ivGif.pauseGif()
        trainAnimator?.pause()
    }

    /**
     * 继续训练
     */
    private fun resumeTraining() {
        viewModel?.timer?.resume()
        ivGif.resumeGif()
        trainAnimator?.resume()
    }

    private fun startCountdown() {
        countdownAnimator?.removeAllListeners()
        countdownAnimator?.removeAllUpdateListeners()
        // Counts 3 down to 0 over 4000 ms after a 500 ms delay. Listeners from the previous
        // countdown are removed first so that only one countdown updates the text.
        countdownAnimator = ValueAnimator.ofInt(3, 0)

        countdownAnimator?.run {
            duration = 3000 + 1000L
            startDelay = 500L
            interpolator = LinearInterpolator()
            tvCountDown.text = "3"
            addUpdateListener { animation ->
                val value = Integer.parseInt(animation.animatedValue.toString())
                // The update listener fires every frame; acting only on a changed integer plays
                // each cue and scale animation once per number.
                if (countdownValue != value) {
                    countdownValue = value
                    playReadyAudio(countdownValue)
                    // Zero is not written to the text; the end listener replaces the last number
                    // with "GO".
                    if (value > 0) {
                        tvCountDown.text = value.toString()
                    }
                    val scaleAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.scale_count)
                    tvCountDown.startAnimation(scaleAnimation)
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    tvCountDown.text = "GO"
                    val scaleAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.scale_count)
                    tvCountDown.startAnimation(scaleAnimation)

                    // Training starts 980 ms after "GO", which gives the scale animation time to
                    // play.
                    UiHandler.postDelayed({
                        viewModel?.status?.value = 1
                    }, 980)
                }
            })
        }
        countdownAnimator?.start()
    }

    /**
     * Release failures are logged and swallowed, so stopping the sound never interrupts a
     * lifecycle callback.
     */
    private fun stopSound() {
        try {
            soundPlayer.release()
        } catch (e: Exception) {
            AppLog.error(e.toString())
            e.printStackTrace()
        }
    }

    private fun playSoundIfEnabled() {
        try {
            // Both a null and a false volume setting count as muted.
            if (viewModel?.hasVolume?.value != true) return
            soundPlayer.play(2131820548)
        } catch (e: Exception) {
            AppLog.error(e.toString())
            e.printStackTrace()
        }
    }

    private fun playReadyAudio(value: Int) {
        AppLog.info("readyAudio " + viewModel?.hasVolume?.value)
        try {
            if (viewModel?.hasVolume?.value != true) return
            //倒计时语音
            val resId = when (value) {
                0 -> 2131820547
                1 -> 2131820544
                2 -> 2131820545
                3 -> 2131820546
                else -> null
            }
            soundPlayer.play(resId!!)
        } catch (e: Exception) {
            AppLog.error(e.toString())
            e.printStackTrace()
        }
    }
}
