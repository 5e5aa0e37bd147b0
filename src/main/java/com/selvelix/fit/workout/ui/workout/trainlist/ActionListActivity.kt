/*
 * Shows one day of a training plan and starts that day's workout. The plan arrives as a parcelable
 * in the launching intent and is stored in the view model. Three chained observers handle it: the
 * plan observer sets the day, the day observer sets that day's action, and the action observer
 * fills the list adapter. The overflow menu lets the user reset the plan to its first day, which
 * runs the day and action steps again.
 */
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
import com.selvelix.fit.workout.ui.base.BaseDialogFragment
import kotlinx.android.synthetic.main.action_list_activity_layout.*
import a9.ListUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import sa.PickerDialog
import trainer.TrainingViewModel
import helper.ActivityTracker
import helper.TrainingPlans.PlanHelper
import com.selvelix.fit.workout.adapter.workout.ActionListAdapter as ActionGroupAdapter

class ActionListActivity : ActivitySupport() {

    private var adapter: ActionGroupAdapter? = null
    private var viewModel: TrainingViewModel? = null

    /**
     * The extra tracker call runs after the normal finish on every close path, including the
     * finish inside onCreate when no plan is available.
     */
    override fun finish() {
        super.finish()
        ActivityTracker.switchAny()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(2131558437)


        val toolBar = findViewById<Toolbar>(R.id.toolbar)

        toolBar.navigationIcon = getDrawable(2131230926)

        viewModel = ViewModelProviders.of(this).get(TrainingViewModel::class.java)

        // The adapter starts empty and only gets rows once the action observer publishes grouped
        // lists.
        adapter = ActionGroupAdapter(this, 2131558503, arrayListOf())
        trainRV.layoutManager = LinearLayoutManager(this)
        trainRV.adapter = adapter

        viewModel?.plan?.observe(this, object : Observer<TrainingPlanModel> {
            override fun onChanged(t: TrainingPlanModel) {
                toolbar_layout.setBackgroundResource(PlanHelper.planBackground(t))

                toolbar_layout.isTitleEnabled = false
                toolbar.title = "${t.category} ${t.levelName}"
                toolbar.setTitleTextAppearance(this@ActionListActivity, 2131951856)
                this@ActionListActivity.setSupportActionBar(toolbar)

                progress_circular.max = t.days

                // Setting the day here is what starts the rest of the chain: the day observer
                // reacts, then the action observer.
                viewModel?.day?.value = PlanHelper.dayOfPlan(t.planId)
            }
        })

        viewModel?.day?.observe(this, object : Observer<Int?> {

            override fun onChanged(t: Int?) {
                // The stored day is zero-based and must not be null, because the non-null
                // assertion throws otherwise. For example, a stored day of 0 shows as day 1 and
                // fills one step of a ring whose maximum is the plan's day count.
                val dayInt = t!! + 1

                // The first menu item is hidden on day 0. invalidateOptionsMenu makes
                // onPrepareOptionsMenu apply the same rule again after the menu is rebuilt.
                toolbar.menu.getItem(0).isVisible = t != 0
                invalidateOptionsMenu()

                tvDate.text = getString(2131886375, dayInt)
                tvTime.text = getString(2131886376, viewModel?.plan?.value?.getAllTimeByDay(t))
                tvKCal.text = getString(2131886374, viewModel?.plan?.value?.getAllCalByDay(t))
                progress_circular.setProgressFormatter(ProgressFormatter(this@ActionListActivity))
                progress_circular.progress = dayInt

                // The zero-based day is used directly as an index into the plan's actions list.
                viewModel?.action?.value = viewModel?.plan?.value?.actions?.get(t)
            }
        })

        viewModel?.action?.observe(this, object : Observer<Action?> {
            override fun onChanged(t: Action?) {
                val actionList = arrayListOf<List<BasicAction>>()

                // Each group's items are tagged with their type and type name in place, so the
                // adapter can tell warm-up, training and relax entries apart.
                t?.warmActions?.forEach { action ->
                    action.actionType = BasicAction.warmType()
                    action.actionTypeName = BasicAction.warmTypeName()
                }

                t?.trainningActions?.forEach { action ->
                    action.actionType = BasicAction.trainingType()
                    action.actionTypeName = BasicAction.trainingTypeName()
                }

                t?.relaxActions?.forEach { action ->
                    action.actionType = BasicAction.relaxType()
                    action.actionTypeName = BasicAction.relaxTypeName()
                }

                // Groups are added in the order warm-up, training, relax. A null group is skipped,
                // so the adapter can receive fewer than three lists.
                t?.warmActions?.let { it ->
                    actionList.add(it)
                }
                t?.trainningActions?.let { it ->
                    actionList.add(it)
                }
                t?.relaxActions?.let { it ->
                    actionList.add(it)
                }

                adapter?.setData(actionList)
            }
        })

        // The plan is looked up under the class simple names as keys. Because the view model is
        // kept across activity recreation, a plan set earlier can remain even when the intent has
        // none.
        intent.getBundleExtra(Bundle::class.java.simpleName)?.getParcelable<TrainingPlanModel>(TrainingPlanModel::class.java.simpleName)?.let { viewModel?.plan?.value = it }

        // Without a plan the screen closes before the start button is wired.
        if (viewModel?.plan?.value == null) {
            finish()
            return
        }

        tvStart.setOnClickListener {
            ListUtils.check(null)

            val intent = Intent()
            intent.setClass(this@ActionListActivity, TrainingActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(Action::class.java.simpleName, viewModel?.action?.value)
            intent.putExtra(Bundle::class.java.simpleName, bundle)
            // The day is read again from PlanHelper instead of the view model. If there is no
            // plan, plan id 1 is used for that lookup.
            intent.putExtra("KEY_DAY_OF_PLAN", PlanHelper.dayOfPlan(viewModel?.plan?.value?.planId ?: 1))
            intent.putExtra("KEY_ID_OF_PLAN", viewModel?.plan?.value?.planId)
            intent.putExtra(Bundle::class.java.simpleName, bundle)
            startActivity(intent)

            ActivityTracker.switchAny()
        }
    }

    /**
     * Gives the progress ring text built from the current progress and the maximum, for example 3
     * and 30.
     */
    class ProgressFormatter(private val activity: ActionListActivity) : CircleProgressBar.ProgressFormatter {
        override fun format(progress: Int, max: Int): String {
            return activity.getString(2131886378, progress, max)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The menu is cleared before it is inflated, because this runs each time the menu is
        // invalidated and would otherwise add duplicate items.
        menu?.clear()
        menuInflater.inflate(2131623938, menu)

        menu?.run {
            this.getItem(0)?.isVisible = viewModel?.day?.value != 0
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        ListUtils.check(item)
        when (item.itemId) {
            R.id.action_overflow -> {
                val dialogs = PickerDialog()

                dialogs.setDialogActionListener(object : BaseDialogFragment.DialogActionListener {
                    // Only the positive button does anything. It saves day 0 for the plan and sets
                    // the live day to 0, which refreshes the header, the progress ring and the
                    // action list through the observers.
                    override fun onAction(i: Int, any: Any?) {
                        when (i) {
                            R.id.btnPositive -> {
                                // Reset the plan's progress to the first day
                                viewModel?.plan?.value?.run {
                                    PlanHelper.saveDayOfPlan(this.planId, 0)
                                    viewModel?.day?.value = 0
                                }
                            }
                        }
                    }
                })

                dialogs.setGravity(Gravity.CENTER)
                dialogs.setMargin(40)
                dialogs.show(supportFragmentManager)
            }

            else -> finish()
        }

        return super.onOptionsItemSelected(item)
    }
}
