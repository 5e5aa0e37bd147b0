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
import com.selvelix.fit.workout.a.materialcalendarview.CalendarDay
import com.selvelix.fit.workout.a.materialcalendarview.MaterialCalendarView
import com.selvelix.fit.workout.adapter.itemdecoration.BasicItemDecoration
import com.selvelix.fit.workout.adapter.report.TrainRecordItemAdapter
import common.DateFormats
import common.ListUtils
import decoder.StringDecoder
import kotlinx.android.synthetic.main.fragment_calendar.*
import l7.o_2
import wa.f_2
import ya.b_2
import java.util.Date

class CalendarFragment(root: ReportFragment) : Fragment() {
    private lateinit var viewModel: CalendarViewModel
    private val trainRecordItemAdapter: TrainRecordItemAdapter by lazy {
        TrainRecordItemAdapter(context, R.layout.adapter_train_record_item, ArrayList())
    }

    companion object {
        fun newInstance(root: ReportFragment): CalendarFragment {
            return CalendarFragment(root)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_calendar, container, false)

        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setData()
    }

    private fun setData(){
        viewModel = ViewModelProviders.of(this).get(CalendarViewModel::class.java)
        viewModel.reportData.observe(viewLifecycleOwner, Observer { data->
            trainRecordItemAdapter.datas.clear()
            trainRecordItemAdapter.datas.addAll(data)
            trainRecordItemAdapter.notifyDataSetChanged()
        })

        //calendar
        tvCurrentDate.text = DateFormats.dateFormat().format(Date())
        viewModel.setReportDate(DateFormats.dateFormat().parse(tvCurrentDate.text.toString())?.time?: Date().time)
        calendarView.setSelectedDate(f_2.M())
        calendarView.tileWidthDp = 45
        calendarView.tileHeightDp = 31
        calendarView.setOnDateChangedListener(object : o_2{
            override fun a(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
                tvCurrentDate.text = if (selected) {
                    b_2.g(StringDecoder.decode("")).a(date.d())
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
