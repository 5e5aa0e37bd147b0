/*
 * Report page whose title comes from its view model, above a pager holding the statistics page and
 * then the calendar. refreshHome shows or hides the statistics page's goal area depending on
 * whether a weekly goal is saved.
 */
package com.selvelix.fit.workout.ui.report

import a9.GoalManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.selvelix.fit.workout.R
import com.selvelix.fit.workout.ui.base.FragmentSupport

/** The report page: weekly statistics and the calendar of past trainings, one swipe apart. */
class ReportFragment : FragmentSupport() {
    /**
     * Created once and reused, so refreshHome reaches the same statistics page that sits in the
     * pager.
     */
    private val statisticsFragment by lazy { StatisticsFragment.create(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val reportViewModel = ViewModelProviders.of(this).get(ReportViewModel::class.java)
        reportViewModel.text.observe(viewLifecycleOwner, Observer { view.findViewById<TextView>(R.id.tvTitle).text = it })
        view.findViewById<ViewPager>(R.id.viewPager).adapter = FmPagerAdapter(childFragmentManager,
            listOf(statisticsFragment, CalendarFragment.newInstance(this)))
    }

    /** Shows the weekly goal once one is set. */
    fun refreshHome() {
        // Does nothing until the statistics page has a view. A saved goal of 0, which is also the
        // value when none is saved, hides the area.
        statisticsFragment.view?.findViewById<View>(R.id.goalRoot)?.visibility =
            if (GoalManager.getWeeklyGoal() != 0) View.VISIBLE else View.GONE
    }
}
