/*
 * Shows a weekly workout report: totals for calories, actions and minutes, a bar chart that plots
 * either calories or minutes for each day, and a row of check marks for the days that count toward
 * a weekly goal. setData gets the StatisticsViewModel and registers LiveData observers that turn
 * its per-day record lists into totals and bar entries. setHistory styles the chart and wires the
 * toggle and week-navigation taps, which write back into the view model. The isCalChart flag links
 * the two: the toggles set it, and its observer rescales the left axis and replays chartData so
 * the bars are rebuilt with the chosen metric.
 */
package com.selvelix.fit.workout.ui.report

import a9.GoalManager
import a9.ListUtils
import a9.ScreenUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.base.FragmentSupport

import java.util.ArrayList

import k7.StringDecoder

import kotlin.math.max

import kotlinx.android.synthetic.main.statistics_content.*

class StatisticsFragment : FragmentSupport() {
    /** The report page that holds this one, also when the page is restored. */
    val root: ReportFragment get() = requireParentFragment() as ReportFragment

    companion object {
        /**
         * The argument is not used; the new page reaches its parent through root instead.
         */
        fun create(fragment: ReportFragment):StatisticsFragment{
            return StatisticsFragment()
        }
    }

   // Lazy, so the resources are read only when the x-axis formatter first runs, once the fragment
   // is attached.
   private val weekArray: Array<String> by lazy {
        resources.getStringArray(R.array.days_of_the_week_arrays)
    }

    // Assigned in setData; the click listeners set up in setHistory read it, so setData has to run
    // first.
    internal lateinit var viewModel: StatisticsViewModel

    private fun setData() {
        // Only ever made visible here, never hidden, so a goal of 0 leaves the layout's default
        // visibility.
        if(GoalManager.getWeeklyGoal()!=0){
            goalRoot.visibility = View.VISIBLE
        }
        tvTotalDay.text = GoalManager.getTotalDays().toString()
        // Scoped to this fragment, so the same view model survives configuration changes while
        // this fragment is kept.
        viewModel = ViewModelProviders.of(this).get(StatisticsViewModel::class.java)
        viewModel.chartData.observe(viewLifecycleOwner, Observer {
            var tmpList= mutableListOf<BarEntry>()
            var count=0
            var time=0
            var cost=0.0f
            // Each outer element is one bar (one day); its index becomes the bar's x value and the
            // weekArray label.
            for (index in 0 until it.size) {
                var totalCost = 0f
                it[index].forEach {
                    cost+=it.cal.toFloat()
                    time += it.costTime.toFloat().toInt()
                    // The bar total takes calories or costTime depending on the flag. The page
                    // totals add up both metrics whatever the flag is.
                    totalCost+=if(viewModel.isCalChart.value==true) it.cal.toFloat() else it.costTime.toFloat().toInt().toFloat()
                    count+=it.actionCount
                    // The running bar total is truncated after every record, e.g. calories 12.7
                    // then 3.6 give 12, then 15.6, then 15.
                    totalCost=totalCost.toInt().toFloat()
                }
                ListUtils.print(StringDecoder.decode("") + totalCost)
                // calories are plotted as they are, time is converted from ms to minutes
                tmpList.add(BarEntry(index.toFloat(), if (viewModel.isCalChart.value == true) totalCost else totalCost/60000))
            }
            tvTotalCal.text=cost.toInt().toString()
            tvTotalAction.text=count.toString()
            // Rounds to the nearest whole minute with a floor of 1, e.g. time 90000 gives 1.5 +
            // 0.5 = 2, while time 0 gives 0.5, truncated to 0, raised to 1.
            var totalTime=max(1,(time/60000.0f + 0.5f).toInt() )
            tvTotalTime.text=totalTime.toString()
            ListUtils.printValue(StringDecoder.decode(""),time)
            ListUtils.printValue(StringDecoder.decode(""),totalTime)

            // On later emissions the existing dataset's values are replaced in place, so the
            // styling below is applied only on the first draw.
            if (chartView.data != null && chartView.data.dataSetCount > 0) {
                var set = chartView.data.getDataSetByIndex(0) as BarDataSet
                set.values = tmpList
                chartView.data.notifyDataChanged()
                chartView.notifyDataSetChanged()
                chartView.invalidate()
            } else {
                // create a dataset and give it a type
                var dataSet =
                    BarDataSet(tmpList, StringDecoder.decode(""))
                dataSet.setColor(resources.getColor(R.color.white_60))
                dataSet.setDrawValues(false)

                // create a data object with the data sets
                var list = ArrayList<IBarDataSet>()
                list.add(dataSet)
                var data = BarData(list)
                // With x values one apart, 0.5 leaves a gap half a bar wide between neighbours.
                data.barWidth = 0.5f

                // set data
                chartView.data = data
                chartView.setFitBars(true)
                chartView.invalidate()
            }
        })
        viewModel.reportDate.observe(viewLifecycleOwner,
            Observer {
                // Safe calls because the period pair or either end may be null, which leaves the
                // placeholders unfilled with null.
                tvDate?.setText(
                    getString(
                        R.string.time_period,
                        it?.first?.dateStr,
                        it?.second?.dateStr
                    )
                )
            }
        )

        // Time mode shows 0–60 in steps of 10 and calorie mode 0–300 in steps of 50. A null flag
        // would fail the unboxing in !it.
        viewModel.isCalChart.observe(viewLifecycleOwner, Observer {
            if(!it){
                chartView.axisLeft.setGranularity(10f)
                chartView.axisLeft.setAxisMaximum(60f)
            }else{
                chartView.axisLeft.setGranularity(50f)
                chartView.axisLeft.setAxisMaximum(300f)
            }
            // Reassigning the same value re-notifies the chartData observer, so the bars are
            // recomputed with the metric just selected.
            viewModel.chartData.value=viewModel.chartData.value
        })
        viewModel.weeklyDate.observe(viewLifecycleOwner, Observer {
            if(GoalManager.isGoalSet()){
                flGetGoal.visibility=View.VISIBLE
                ibEdit.setOnClickListener(SetGoalClickListener(this))
                var tvIdList = arrayOf(R.id.tvMon,R.id.tvTue,R.id.tvWed,R.id.tvThu,R.id.tvFri,R.id.tvSat,R.id.tvSun)
                // The map's size is the number of completed days, shown against the weekly goal.
                view?.findViewById<TextView>(R.id.tvWeeklyCompleteTarget)?.setText(getString(R.string.weekly_complete_target, it.size, GoalManager.getWeeklyGoal()))
                // days with a completed workout get a check mark, the others show their date
                for(index in 0..6){
                    // Map keys run 1..7 in the order of tvIdList, Monday first, so index 0 checks
                    // key 1. A completed day that equals viewModel.dayOfWeek gets the today
                    // variant of the check mark.
                    if(it.containsKey(index+1)){
                        view?.findViewById<TextView>(tvIdList[index])?.setBackgroundResource(if(index+1==viewModel.dayOfWeek)R.drawable.icon_day_checked_today else R.drawable.icon_day_checked)
                        view?.findViewById<TextView>(tvIdList[index])?.text=""
                    }else{
                        // weeklyDateStr is read by the same 0..6 index, so it must hold seven
                        // entries.
                        view?.findViewById<TextView>(tvIdList[index])?.text=viewModel.weeklyDateStr[index]
                    }
                }
            }
        })
        // Called after every observer is registered, so whatever these calls publish reaches all
        // of them.
        viewModel.currentWeek()
        viewModel.getWeekDay()
    }

    private fun setHistory() {
        ListUtils.printCaller()
        //no description text
        chartView.description.isEnabled = false

        chartView.axisRight.setDrawGridLines(false)
        chartView.axisRight.setDrawLabels(false)
        chartView.setMaxVisibleValueCount(7)

        // scaling can now only be done on x- and y-axis separately
        chartView.setPinchZoom(false)

        chartView.setDrawBarShadow(false)

        chartView.setDrawGridBackground(false)

        // With touch off, the chart cannot be zoomed or scrolled and the view model fully controls
        // what is visible.
        chartView.setTouchEnabled(false)
        //图表数据动画显示时间
        chartView.animateY(1500)

        chartView.setDrawGridBackground(false)

        var legend = chartView.legend

        // modify the legend ...
        legend.isEnabled = false

        chartView.axisLeft.setDrawGridLines(false)
        chartView.axisLeft.setDrawZeroLine(false)
        chartView.axisLeft.setTextColor(resources.getColor(R.color.white))
        // Zero bottom space together with a minimum of 0 makes the bars start exactly on the axis.
        chartView.axisLeft.setSpaceBottom(0f)
        chartView.axisLeft.setGranularity(10f)
        chartView.axisLeft.setAxisMinimum(0f)
        // These starting bounds match time mode; the isCalChart observer overwrites them whenever
        // it runs.
        chartView.axisLeft.setAxisMaximum(60f)
        chartView.axisLeft.setXOffset(10f)

        chartView.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chartView.xAxis.setDrawAxisLine(false)
        chartView.xAxis.setTextColor(resources.getColor(R.color.white))
        chartView.xAxis.setGridColor(resources.getColor(R.color.white_50))
        chartView.xAxis.textSize = 12f
        chartView.xAxis.setAxisLineColor(resources.getColor(R.color.white_50))
        //x轴向上移动0.8格
        chartView.setExtraBottomOffset(ScreenUtils.dp2px(0.8f))
        chartView.xAxis.valueFormatter = object : ValueFormatter(){
            override fun getFormattedValue(f: Float): String {
                // The x value of a bar is its day index, so 0 maps to the first entry of
                // days_of_the_week_arrays.
                return weekArray[f.toInt()]
            }
        }
        chartView.axisRight.isEnabled = false
        tvTime.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // Acts only when calorie mode is active, so a repeat tap on the selected button
                // does nothing.
                if(viewModel.isCalChart.value==true){
                    viewModel.isCalChart.value=false
                    tvTime.setTextColor(resources.getColor(R.color.white2))
                    tvTime.setBackgroundResource(R.drawable.icon_chart_bg_selected)
                    tvCal.setBackgroundResource(android.R.color.transparent)
                    tvCal.setTextColor(resources.getColor(R.color.white_60))
                    tvChartType.text=getString(R.string.time_minutes)
                }
            }
        })
        tvCal.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // The != true test also matches null, so the first tap on the calorie button works
                // before any mode is set.
                if(viewModel.isCalChart.value!=true){
                    viewModel.isCalChart.value=true
                    tvTime.setBackgroundResource(android.R.color.transparent)
                    tvTime.setTextColor(resources.getColor(R.color.white_60))
                    tvCal.setBackgroundResource(R.drawable.icon_chart_bg_selected)
                    tvCal.setTextColor(resources.getColor(R.color.white2))
                    tvChartType.text=getString(R.string.cal)
                }
            }
        })
        // Only asks the view model for the previous or next week; the observers above redraw the
        // page from what it publishes.
        ivStart.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.lastWeek()
            }
        })
        ivEnd.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                viewModel.nextWeek()
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // LiveData delivers to these observers only once the view lifecycle is started, which is
        // after this method, so their axis bounds replace the ones setHistory sets.
        setData()
        setHistory()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.statistics_content, container, false)
    }

}
