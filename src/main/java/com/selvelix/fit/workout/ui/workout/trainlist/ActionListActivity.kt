package com.selvelix.fit.workout.ui.workout.trainlist

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.dinuscxj.progressbar.CircleProgressBar
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.base.ActivitySupport
import com.selvelix.fit.workout.ui.workout.model.Action
import com.selvelix.fit.workout.ui.workout.model.BasicAction
import com.selvelix.fit.workout.ui.workout.model.TrainingPlanModel
import com.selvelix.fit.workout.ui.workout.training.TrainingActivity
import ia.ActionDialogs
import kotlinx.android.synthetic.main.action_list_activity_layout.*
import n9.Logger
import s0.f0_2
import s0.v_2
import sa.PickerDialog
import sa.TrainingViewModel
import ta.ActivityTracker
import ta.MenuHelper
import ta.PlanHelper
import w9.ActionGroupAdapter

class ActionListActivity : ActivitySupport() {

    private var adapter: ActionGroupAdapter? = null
    private var viewModel: TrainingViewModel? = null

    override fun finish() {
        super.finish()
        ActivityTracker.c()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(2131558437)


        val toolBar = findViewById<Toolbar>(R.id.toolbar)

        toolBar.navigationIcon = getDrawable(2131230926)

        viewModel = f0_2.a(this).a(TrainingViewModel::class.java)

        adapter = ActionGroupAdapter(this, 2131558503, arrayListOf())
        trainRV.layoutManager = LinearLayoutManager(this)
        trainRV.adapter = adapter

        viewModel?.e()?.a(this, object : v_2<TrainingPlanModel> {
            override fun a(t: TrainingPlanModel) {
                toolbar_layout.setBackgroundResource(PlanHelper.b(t))

                toolbar_layout.isTitleEnabled = false
                toolbar.title = "${t.category} ${t.levelName}"
                toolbar.b(this@ActionListActivity, 2131951856)
                this@ActionListActivity.a(toolbar)

                progress_circular.max = t.days

                // The day is only posted after the plan arrives, so the day observer can read the
                // plan for time, calories and actions.
                viewModel?.d()?.b(PlanHelper.c(t.planId))
            }
        })

        viewModel?.d()?.a(this, object : v_2<Int> {

            override fun a(t: Int?) {
                // Day indices start at 0 but are shown from 1, so index 2 in a 30-day plan shows
                // day 3 and a progress of 3 out of 30.
                val dayInt = t!! + 1

                // The menu's first item is hidden on the first day, when there is no progress to
                // reset.
                toolbar.menu.getItem(0).isVisible = t != 0
                // Needed so onPrepareOptionsMenu runs again and applies the same visibility rule
                // to the menu it inflates.
                invalidateOptionsMenu()

                tvDate.text = getString(2131886375, dayInt)
                tvTime.text = getString(2131886376, viewModel?.e()?.a()?.getAllTimeByDay(t))
                tvKCal.text = getString(2131886374, viewModel?.e()?.a()?.getAllCalByDay(t))
                progress_circular.setProgressFormatter(ProgressFormatter(this@ActionListActivity))
                progress_circular.progress = dayInt

                // The day index selects that day's Action, so it must be below the size of the
                // plan's actions list.
                viewModel?.c()?.b(viewModel?.e()?.a()?.actions?.get(t))
            }
        })

        viewModel?.c()?.a(this, object : v_2<Action?> {
            override fun a(t: Action?) {
                val actionList = arrayListOf<List<BasicAction>>()

                // Each action is tagged with its section type and name before the adapter sees it.
                t?.warmActions?.forEach { action ->
                    action.actionType = BasicAction.g()
                    action.actionTypeName = BasicAction.c()
                }

                t?.trainningActions?.forEach { action ->
                    action.actionType = BasicAction.f()
                    action.actionTypeName = BasicAction.b()
                }

                t?.relaxActions?.forEach { action ->
                    action.actionType = BasicAction.d()
                    action.actionTypeName = BasicAction.a()
                }

                // Groups are added as warm-up, training, then relax, which sets their order in the
                // list. Missing sections are skipped, so there can be fewer than three groups.
                t?.warmActions?.let { it ->
                    actionList.add(it)
                }
                t?.trainningActions?.let { it ->
                    actionList.add(it)
                }
                t?.relaxActions?.let { it ->
                    actionList.add(it)
                }

                adapter?.a(actionList)
            }
        })

        // The plan arrives inside a nested Bundle keyed by the Bundle class name.
        viewModel?.e()?.b(intent.getBundleExtra(Bundle::class.java.simpleName)?.getParcelable<TrainingPlanModel>(TrainingPlanModel::class.java.simpleName))

        // Without a plan the screen closes at once and the start button is never wired.
        if (viewModel?.e()?.a() == null) {
            finish()
            return
        }

        tvStart.setOnClickListener {
            Logger.a(null)

            (viewModel?.c()?.a() as Action?)?.let {

            }

            val intent = Intent()
            intent.setClass(this@ActionListActivity, TrainingActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(Action::class.java.simpleName, viewModel?.c()?.a() as Action?)
            intent.putExtra(Bundle::class.java.simpleName, bundle)
            // Falls back to plan id 1 when no plan is loaded.
            intent.putExtra("KEY_DAY_OF_PLAN", PlanHelper.b(viewModel?.e()?.a()?.planId ?: 1))
            intent.putExtra("KEY_ID_OF_PLAN", viewModel?.e()?.a()?.planId)
            intent.putExtra(Bundle::class.java.simpleName, bundle)
            startActivity(intent)

            ActivityTracker.c()
        }
    }

    class ProgressFormatter(private val activity: ActionListActivity) : CircleProgressBar.c {
        override fun a(progress: Int, max: Int): String {
            return activity.getString(2131886378, progress, max)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(2131623938, menu)

        menu?.run {
            this.getItem(0)?.isVisible = viewModel?.d()?.a() != 0
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        MenuHelper.a(item)
        when (item.itemId) {
            R.id.action_overflow -> {
                val dialogs = PickerDialog()

                dialogs.a(object : ActionDialogs.OnClickListener {
                    override fun a(i: Int, any: Any?) {
                        when (i) {
                            R.id.btnPositive -> {
                                // Reset the plan's progress to the first day
                                viewModel?.e()?.a()?.run {
                                    // The reset day is saved before it is posted, so the observer
                                    // redraws day 1 from the stored value.
                                    PlanHelper.b(this.planId, 0)
                                    viewModel?.d()?.b(0)
                                }
                            }
                        }
                    }
                })

                dialogs.e(Gravity.CENTER)
                dialogs.g(40)
                dialogs.a(h())
            }

            else -> finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
