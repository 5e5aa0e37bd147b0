/*
 * Shows a month calendar and, below it, the training records for the selected day. setData runs
 * from onActivityCreated. It gets CalendarViewModel and mirrors its reportData into the list
 * adapter. It then sends the chosen date's timestamp to the view model, starting with today and
 * again on every date change. The text in tvCurrentDate is the value that each timestamp is parsed
 * from.
 */
package com.selvelix.fit.workout.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvelix.fit.workout.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.selvelix.fit.workout.adapter.itemdecoration.BasicItemDecoration
import com.selvelix.fit.workout.adapter.report.TrainRecordItemAdapter
import a9.DateFormats
import a9.ListUtils
import k7.StringDecoder
import kotlinx.android.synthetic.main.fragment_calendar.*
import java.text.SimpleDateFormat
import java.util.Date

class CalendarFragment : Fragment() {
    private lateinit var viewModel: CalendarViewModel
    /**
     * Created lazily, so context is read on first use inside setData, after the fragment is
     * attached.
     */
    private val trainRecordItemAdapter: TrainRecordItemAdapter by lazy {
        TrainRecordItemAdapter(context, R.layout.adapter_train_record_item, ArrayList())
    }

    companion object {
        fun newInstance(root: ReportFragment): CalendarFragment {
            return CalendarFragment()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_calendar, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setData()
    }

    private fun setData(){
        viewModel = ViewModelProviders.of(this).get(CalendarViewModel::class.java)
        // Each emission replaces the adapter's whole list. The observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.reportData.observe(viewLifecycleOwner, Observer { data->
            trainRecordItemAdapter.datas.clear()
            trainRecordItemAdapter.datas.addAll(data)
            trainRecordItemAdapter.notifyDataSetChanged()
        })

        //calendar
        tvCurrentDate.text = DateFormats.dateFormat().format(Date())
        // Today is formatted and then parsed back with the same format, so the timestamp keeps
        // only the fields that format holds; if parse returns null, the current time is used
        // instead.
        viewModel.setReportDate(DateFormats.dateFormat().parse(tvCurrentDate.text.toString())?.time?: Date().time)
        calendarView.setSelectedDate(CalendarDay.today())
        calendarView.setTileWidthDp(45)
        calendarView.setTileHeightDp(31)
        calendarView.setOnDateChangedListener(object : OnDateSelectedListener{
            override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
                tvCurrentDate.text = if (selected) {
                    SimpleDateFormat(StringDecoder.decode("")).format(date.date)
                } else {
                    StringDecoder.decode("")
                }

                ListUtils.logTrace()
                viewModel.setReportDate(DateFormats.dateFormat().parse(tvCurrentDate.text.toString())?.time?: Date().time)
            }
        })

        //setRv
        trainRecordRv.layoutManager = LinearLayoutManager(context)
        trainRecordRv.addItemDecoration(BasicItemDecoration())
        trainRecordRv.isNestedScrollingEnabled = false
        trainRecordRv.adapter = trainRecordItemAdapter
    }
}
