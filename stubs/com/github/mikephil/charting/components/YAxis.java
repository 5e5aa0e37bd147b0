/* Stand-in for MPAndroidChart (not served): the members the statistics page calls; the chart draws its bars itself. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean mDrawZeroLine = false;
    private float mSpacePercentBottom = 10f;

    public void setDrawZeroLine(boolean enabled) { mDrawZeroLine = enabled; }
    public void setSpaceBottom(float percent) { mSpacePercentBottom = percent; }
}
